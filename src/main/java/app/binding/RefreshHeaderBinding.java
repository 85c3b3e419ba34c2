/*
 * Binds a page with a LinearLayout root that nests the item_header layout as its own binding,
 * beside an event container, a SmartRefreshLayout and a RecyclerView. Invalidation, pending
 * checks, execution and the lifecycle owner are all forwarded to the nested header, so the two act
 * as one. The header is watched as local field 0: a report with field id 0 ORs 1 into dirtyFlags,
 * while invalidateAll sets it to 2.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import mydxx.hkys.vbre.R;

import stark.common.basic.view.container.StkEvent1Container;

public class RefreshHeaderBinding extends RefreshListBinding {

    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewIdMap;

    static {
        // Declares one included layout, placed in slot 1 inside the root at slot 0. The 5 is the
        // total slot count and must match the count given to mapBindings below.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0, new String[]{"item_header"}, new int[]{1}, new int[]{R.layout.item_header});
        // Plain views take slots 2 to 4, after the nested header in slot 1.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.event1, 2);
        viewIdMap.put(R.id.freshLayout, 3);
        viewIdMap.put(R.id.rvList, 4);
    }

    public long dirtyFlags;

    public RefreshHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    private RefreshHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one slot that onFieldChange handles as id 0. Slot
        // 1 arrives already as an ItemHeaderBinding, not a view.
        super(bindingComponent, root, 1, (StkEvent1Container) bindings[2], (SmartRefreshLayout) bindings[3],
                (ItemHeaderBinding) bindings[1], (RecyclerView) bindings[4]);
        this.dirtyFlags = -1L;
        // Links the nested header binding to this one as its container. This needs the header
        // field, which super has just set.
        setContainedBinding(this.header);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is handled. Any other id returns false and leaves the
        // flags untouched.
        switch (localFieldId) {
            case 0:
                return onChangeHeader((ItemHeaderBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeader(ItemHeaderBinding Header, int fieldId) {
        // Only a change reported as field id 0 sets dirty value 1. Other ids report no change.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the header's pending bindings right after this one's flag is cleared, so a single
        // pass updates both.
        ViewDataBinding.executeBindingsOn(this.header);
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The parent still counts as pending when its own flag is clear but the header has unbound
        // work.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Uses value 2, while header changes OR in 1. Either nonzero value makes
            // hasPendingBindings true.
            this.dirtyFlags = 2L;
        }
        // Invalidates the header too, so both bind on the next pass.
        this.header.invalidateAll();
        requestRebind();
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the nested binding so both share one lifecycle.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
