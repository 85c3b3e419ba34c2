/*
 * Binds a layout whose root is itself a single TextView and passes it to SingleTextBinding as its
 * only view. With no id map, mapBindings returns just the root in slot 0. Every bind method only
 * tracks a single dirty flag.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import common.SingleTextBinding;

public class TitleBinding
        extends SingleTextBinding
{

    public long dirtyFlags;

    public TitleBinding(DataBindingComponent bindingComponent, View root)
    {
        // mapBindings is called with one slot and no include or id table, so index 0 is the root
        // view cast to TextView. The cast fails if the root is some other view type.
        super(bindingComponent,
                root,
                0,
                (TextView) ViewDataBinding.mapBindings(bindingComponent,
                        root,
                        1,
                        null,
                        null)[0]);
        this.dirtyFlags = -1L;
        ((TextView) this.textView).setTag(null);
        // The root's layout tag is cleared first, then the binding is registered on the root so it
        // can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    public void executeBindings()
    {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * True only while invalidateAll's value has not yet been cleared by executeBindings.
     */
    public boolean hasPendingBindings()
    {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll()
    {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    /**
     * Ignores the value for every id and reports it as handled.
     */
    public boolean setVariable(int variableId, Object variable)
    {
        return true;
    }

}
