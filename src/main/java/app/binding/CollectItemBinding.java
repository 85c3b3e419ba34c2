/*
 * Binds a list-item layout with a LinearLayout root and five views that have ids to the
 * ProfileItemBinding fields. The public constructor collects the views through mapBindings. The
 * private constructor casts them, hands them to the superclass and marks the binding dirty. No
 * variables are bound, so a bind pass only clears dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mydxx.hkys.vbre.R;

import stark.common.basic.view.RoundImageView;

public class CollectItemBinding extends ProfileItemBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * the ids fill slots 1 to 5 and the array size passed below is 6.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivImage, 1);
        viewIdMap.put(R.id.ivCollect, 2);
        viewIdMap.put(R.id.tvScore, 3);
        viewIdMap.put(R.id.tvCount, 4);
        viewIdMap.put(R.id.tvName, 5);
    }

    public long dirtyFlags;

    public CollectItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings runs before any field exists, so its result is passed on to the private
        // constructor in one call.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private CollectItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 2 (ivCollect)
        // comes before slot 1 (ivImage). The three TextView slots (4, 5, 3) fill count, name and
        // score.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (RoundImageView) bindings[1], (TextView) bindings[4],
                (TextView) bindings[5], (TextView) bindings[3]);
        // Starts with every bit set, and invalidateAll below replaces that with 1 to ask for one
        // first bind pass.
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

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object value) {
        return true;
    }

}
