/*
 * Binds the guess page layout. Seven view ids fill slots 1 to 7 of an eight-slot array from
 * mapBindings, and the root StkNestedScrollView takes slot 0. The private constructor hands the
 * cast views to BaseGuessItBinding. Dirty tracking is a single flag word, and no view updates sit
 * behind it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mydxx.hkys.vbre.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkNestedScrollView;

public class GuessItBinding extends BaseGuessItBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvCount, 3);
        sViewsWithIds.put(R.id.ivGuessIt, 4);
        sViewsWithIds.put(R.id.ivActor, 5);
        sViewsWithIds.put(R.id.ivDm, 6);
        sViewsWithIds.put(R.id.event5, 7);
    }

    public GuessItBinding(DataBindingComponent bindingComponent, View root) {
        // Looks up the layout's views once and passes them on
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private GuessItBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order. The containers from slots 1 and 7
        // come first, then the ImageViews from slots 5, 6 and 4, then the TextViews from slots 3
        // and 2.
        super(bindingComponent, root, 0,
            (StkEvent1Container) bindings[1],
            (StkEvent5Container) bindings[7],
            (ImageView) bindings[5],
            (ImageView) bindings[6],
            (ImageView) bindings[4],
            (TextView) bindings[3],
            (TextView) bindings[2]
        );
        ((StkNestedScrollView) bindings[0]).setTag(null);
        this.setRootTag(root);
        // Leaves mDirtyFlags at 0x1 with a rebind scheduled, so hasPendingBindings reports true
        // until executeBindings runs.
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
        // The superclass was given zero local fields, so no field change is tracked and the answer
        // is always false.
        return false;
    }
}
