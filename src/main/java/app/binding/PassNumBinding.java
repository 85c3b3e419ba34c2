/*
 * Binds a page with a LinearLayout root to the six ListWithHeaderBinding fields. The public
 * constructor asks mapBindings for seven slots. The private one casts each slot to its view type,
 * passes them to the superclass, clears the root tag, registers the root and marks everything
 * dirty. No variables or observable fields are bound, so executeBindings only clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mydxx.hkys.vbre.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;

public class PassNumBinding extends ListWithHeaderBinding {

    /**
     * Slot 0 is the root LinearLayout, so the six ids fill slots 1 to 6.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivBack, 1);
        viewIdMap.put(R.id.tvPrompt, 2);
        viewIdMap.put(R.id.event1, 3);
        viewIdMap.put(R.id.tvPassNum, 4);
        viewIdMap.put(R.id.ivImage, 5);
        viewIdMap.put(R.id.rvList, 6);
    }

    public long dirtyFlags;

    public PassNumBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private PassNumBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are reordered to fit the superclass parameter list. For example, event1 sits
        // in slot 3 but is the first view argument, and tvPrompt from slot 2 comes last.
        super(bindingComponent, root, 0, (StkEvent1Container) bindings[3], (ImageView) bindings[1], (RoundImageView) bindings[5],
                (RecyclerView) bindings[6], (TextView) bindings[4], (TextView) bindings[2]);
        // -1 sets every bit, and invalidateAll below narrows it to 1.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets the single dirty value and schedules a rebind, and executeBindings later clears it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns false because nothing is observed, so no field change can mark this binding dirty.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object value) {
        return true;
    }

}
