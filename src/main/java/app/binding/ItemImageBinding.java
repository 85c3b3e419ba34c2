/*
 * Binds a list item layout. mapBindings fills a five-slot array, with the FrameLayout root at slot
 * 0 and the four listed views at slots 1 to 4. The private constructor passes the cast views to
 * BaseItemImageBinding. There are no variables, so the binding only moves between dirty, scheduled
 * rebind and clean.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.itembinding.BaseItemImageBinding;

import mydxx.hkys.vbre.R;

import stark.common.basic.view.RoundImageView;

public class ItemImageBinding extends BaseItemImageBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * A nonzero value means a rebind is pending. After construction this class writes only 0x1 or
     * 0 here.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 1);
        sViewsWithIds.put(R.id.tvSelector, 2);
        sViewsWithIds.put(R.id.ivSee, 3);
        sViewsWithIds.put(R.id.tvTime, 4);
    }

    public ItemImageBinding(DataBindingComponent bindingComponent, View root) {
        // Looks up the layout's views once and passes them on
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RoundImageView must sit at slot 1. Slot 3 is passed before slot 2 to match the
        // superclass parameter order.
        super(bindingComponent, root, 0,
            (RoundImageView) bindings[1],
            (ImageView) bindings[3],
            (TextView) bindings[2],
            (TextView) bindings[4]
        );
        ((FrameLayout) bindings[0]).setTag(null);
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
            // Clearing the flag is the whole rebind. No view is written, so repeated calls change
            // nothing but the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
