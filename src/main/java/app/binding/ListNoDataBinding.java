/*
 * Binds the no-data list layout to the six view fields of BaseEventListBinding. mapBindings fills
 * a seven-slot array with the NestedScrollView root at slot 0, and the private constructor casts
 * each slot. No data flows into the views, so invalidateAll, hasPendingBindings and
 * executeBindings only raise, read and clear mDirtyFlags.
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

public class ListNoDataBinding extends BaseEventListBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // The constructor indexes by these slot numbers. If a number changes here without the
        // matching cast there, a view goes to the wrong field or the cast throws
        // ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivDel, 3);
        sViewsWithIds.put(R.id.rvList, 4);
        sViewsWithIds.put(R.id.tvNoData, 5);
        sViewsWithIds.put(R.id.event5, 6);
    }

    public ListNoDataBinding(DataBindingComponent bindingComponent, View root) {
        // Looks up the layout's views once and passes them on
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ListNoDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the second container sits at slot 6 but is the second argument, because
        // argument order follows BaseEventListBinding rather than the slots.
        super(bindingComponent, root, 0,
            (StkEvent1Container) bindings[1],
            (StkEvent5Container) bindings[6],
            (ImageView) bindings[2],
            (ImageView) bindings[3],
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
        // Schedules a rebind instead of running executeBindings immediately.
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
        // Accepts any variable id without storing it.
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
