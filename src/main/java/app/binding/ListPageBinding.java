/*
 * Binds the list page layout. mapBindings fills a seven-slot array from the six-id table, with the
 * NestedScrollView root at slot 0, and the private constructor casts the slots into
 * BaseListPageBinding. invalidateAll raises mDirtyFlags and schedules a rebind, and
 * executeBindings clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mydxx.hkys.vbre.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class ListPageBinding extends BaseListPageBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Here the two ImageViews take slots 1 and 2 and the first container takes slot 3, unlike
        // in ListNoDataBinding. The constructor's indices must follow this table.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivDel, 2);
        sViewsWithIds.put(R.id.event1, 3);
        sViewsWithIds.put(R.id.rvList, 4);
        sViewsWithIds.put(R.id.tvNoData, 5);
        sViewsWithIds.put(R.id.event5, 6);
    }

    public ListPageBinding(DataBindingComponent bindingComponent, View root) {
        // Looks up the layout's views once and passes them on
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ListPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: the first argument is the container from slot 3, and the third is the
        // ImageView from slot 1, because arguments follow the superclass signature.
        super(bindingComponent, root, 0,
            (StkEvent1Container) bindings[3],
            (StkEvent5Container) bindings[6],
            (ImageView) bindings[1],
            (ImageView) bindings[2],
            (RecyclerView) bindings[4],
            (TextView) bindings[5]
        );
        ((NestedScrollView) bindings[0]).setTag(null);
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
        // Reads the flags under the same lock that invalidateAll and executeBindings use when they
        // write them.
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
        // There is nothing to evaluate, so a rebind only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
