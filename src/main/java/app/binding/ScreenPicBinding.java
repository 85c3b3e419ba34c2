/*
 * Binds a screen picture layout. mapBindings fills a three-slot array with the FrameLayout root at
 * slot 0 and two listed views at slots 1 and 2. The private constructor casts these to a
 * RoundImageView and a LinearLayout for BaseScreenPicBinding. A rebind only resets mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mydxx.hkys.vbre.R;

import stark.common.basic.view.RoundImageView;

public class ScreenPicBinding extends BaseScreenPicBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Two ids plus the root give the size 3 passed to mapBindings. An id mapped to slot 3
        // would need a size of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivScreenPicIcon, 1);
        sViewsWithIds.put(R.id.ivScreenPicSee, 2);
    }

    public ScreenPicBinding(DataBindingComponent bindingComponent, View root) {
        // Looks up the layout's views once and passes them on
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ScreenPicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (RoundImageView) bindings[1],
            (LinearLayout) bindings[2]
        );
        ((FrameLayout) bindings[0]).setTag(null);
        // Marks the root as belonging to this binding so that the binding can be recovered from
        // the view.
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
        // Takes any id and value, stores nothing and reports success.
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
        return false;
    }
}
