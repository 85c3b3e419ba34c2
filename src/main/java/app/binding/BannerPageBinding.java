/*
 * Binds the banner page layout to typed view fields. mapBindings fills a seven-slot array from the
 * static id table, and the private constructor casts each slot into BaseBannerBinding. The layout
 * has no variables and no observed fields, so the only state is mDirtyFlags: invalidateAll sets it
 * and executeBindings clears it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

import mydxx.hkys.vbre.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkNestedScrollView;

public class BannerPageBinding extends BaseBannerBinding {
    /**
     * Maps each layout view id to its slot in the array that mapBindings returns. Slot 0 is kept
     * for the root, so six ids use slots 1 to 6, and the array size passed below is 7.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Field initializers run after the superclass constructor, so this starts with all bits set.
     * The constructor's invalidateAll then replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.rvList, 4);
        sViewsWithIds.put(R.id.rvIndicator, 5);
        sViewsWithIds.put(R.id.event5, 6);
    }

    public BannerPageBinding(DataBindingComponent bindingComponent, View root) {
        // Looks up the layout's views once and passes them on
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private BannerPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 3 is the first
        // argument. If the layout view in a slot has another type, its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0,
            (Banner) bindings[3],
            (StkEvent1Container) bindings[1],
            (StkEvent5Container) bindings[6],
            (RecyclerView) bindings[5],
            (RecyclerView) bindings[4],
            (TextView) bindings[2]
        );
        ((StkNestedScrollView) bindings[0]).setTag(null);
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
        return false;
    }
}
