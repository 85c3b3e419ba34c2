/*
 * Binds the mode layout, whose FrameLayout root also serves as the container field. mapBindings
 * fills a four-slot array, with the root at slot 0 and three listed views at slots 1 to 3, and the
 * private constructor casts them into BaseModeBinding. Only mDirtyFlags changes on invalidation
 * and rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mydxx.hkys.vbre.R;

public class ModeBinding extends BaseModeBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvZm, 1);
        sViewsWithIds.put(R.id.tvAnswer, 2);
        sViewsWithIds.put(R.id.ivMode, 3);
    }

    public ModeBinding(DataBindingComponent bindingComponent, View root) {
        // Looks up the layout's views once and passes them on
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ModeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root itself, so the container and the root are the same view. The
        // other three arguments come from slots 3, 2 and 1, in that order.
        super(bindingComponent, root, 0,
            (ImageView) bindings[3],
            (FrameLayout) bindings[0],
            (TextView) bindings[2],
            (TextView) bindings[1]
        );
        // Goes through the container field because that field holds the root from slot 0.
        this.container.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so there is nothing to react to.
        return false;
    }
}
