/*
 * Binds a page with a LinearLayout root that nests the item_header layout as its own binding,
 * beside two event containers and a switch image. mapBindings creates the nested header from the
 * includes table and setContainedBinding links it. From then on the header receives every
 * invalidate, execute, pending check and lifecycle owner this binding gets. Header reports with
 * field id 0 OR 1 into dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mydxx.hkys.vbre.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class SettingsBinding extends ListHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewIdMap;

    static {
        // Total of five slots, with the item_header include placed at slot 1 under the root in
        // slot 0.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0, new String[]{"item_header"}, new int[]{1}, new int[]{R.layout.item_header});
        // event1, ivSwitch and event5 fill slots 2, 3 and 4 in that order.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.event1, 2);
        viewIdMap.put(R.id.ivSwitch, 3);
        viewIdMap.put(R.id.event5, 4);
    }

    public long dirtyFlags;

    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (event5) is passed before slot 1 (the header), following the superclass parameter
        // order. The 1 is the local field count used for the header.
        super(bindingComponent, root, 1, (StkEvent1Container) bindings[2], (StkEvent5Container) bindings[4],
                (ItemHeaderBinding) bindings[1], (ImageView) bindings[3]);
        this.dirtyFlags = -1L;
        // Must run after super, which assigns header, to tie the nested binding to this one.
        setContainedBinding(this.header);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0 is routed to the header handler, and every other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeHeader((ItemHeaderBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeader(ItemHeaderBinding Header, int fieldId) {
        // Any field id other than 0 is ignored and leaves dirtyFlags unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The header binds in the same pass, after this binding's flag is reset.
        ViewDataBinding.executeBindingsOn(this.header);
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the nested header keeps the parent pending even when dirtyFlags is 0.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Value 2 here, versus 1 from onChangeHeader. Any nonzero value counts as pending.
            this.dirtyFlags = 2L;
        }
        // The header is invalidated before the rebind is requested, so one scheduled pass covers
        // both.
        this.header.invalidateAll();
        requestRebind();
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner right after this one.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
