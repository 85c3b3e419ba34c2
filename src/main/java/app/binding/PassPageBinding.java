/*
 * Binds the pass page layout. Seven view ids fill slots 1 to 7 of an eight-slot array from
 * mapBindings, the LinearLayout root takes slot 0, and the private constructor passes the cast
 * slots to ActivityPassBinding. There are no variables or observed fields, so only the mDirtyFlags
 * word changes: invalidateAll raises it and executeBindings clears it.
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

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public class PassPageBinding extends ActivityPassBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvCurPass, 3);
        sViewsWithIds.put(R.id.tvCurPage, 4);
        sViewsWithIds.put(R.id.rvPass, 5);
        sViewsWithIds.put(R.id.ivPrePage, 6);
        sViewsWithIds.put(R.id.ivNextPage, 7);
    }

    public PassPageBinding(DataBindingComponent bindingComponent, View root) {
        // Looks up the layout's views once and passes them on
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private PassPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass signature: slot 7 is passed before slot 6, then slots 5, 4
        // and 3 in descending order. If two slots of the same type are swapped here, a view goes
        // to the wrong parameter and no error is raised.
        super(bindingComponent, root, 0,
            (StkEvent1Container) bindings[1],
            (ImageView) bindings[2],
            (StkTextView) bindings[7],
            (StkTextView) bindings[6],
            (StkRecycleView) bindings[5],
            (TextView) bindings[4],
            (TextView) bindings[3]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        // Leaves the binding dirty at 0x1 so that the first scheduled rebind clears it.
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
        // Always false, because no field of this binding is observed.
        return false;
    }
}
