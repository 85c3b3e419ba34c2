/*
 * Binds the answer navigation layout. mapBindings fills a four-slot array with the StkLinearLayout
 * root at slot 0 and three listed views at slots 1 to 3. The private constructor passes them,
 * cast, to BaseAnswerNavBinding. The binding has no variables, so its rebind cycle only sets and
 * clears mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mydxx.hkys.vbre.R;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

public class NavAnswerBinding extends BaseAnswerNavBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAnswer, 1);
        sViewsWithIds.put(R.id.tvBack, 2);
        sViewsWithIds.put(R.id.tvNext, 3);
    }

    public NavAnswerBinding(DataBindingComponent bindingComponent, View root) {
        // Looks up the layout's views once and passes them on
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private NavAnswerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must hold a StkTextView, and slots 2 and 3 must hold ImageViews. If a layout view
        // has another type, its cast throws ClassCastException here.
        super(bindingComponent, root, 0,
            (StkTextView) bindings[1],
            (ImageView) bindings[2],
            (ImageView) bindings[3]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Replaces the flags rather than OR-ing a bit into them, because one bit is all this
        // binding tracks.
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
        // Returns hasPendingBindings to false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
