package androidx.databinding;

/** Stand-in for androidx data binding's runtime (not served by any registry): the component type the bindings take. */
public interface DataBindingComponent {
}
