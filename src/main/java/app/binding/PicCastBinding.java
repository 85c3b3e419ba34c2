/*
 * Finds the picture cast page's views once and passes them to ScreenPicBinding, which keeps them
 * as fields. mapBindings fills a five-slot array: slot 0 is the root LinearLayout, whose tag is
 * cleared, and slots 1 to 4 come from the id table in the static block. The layout has no
 * variables, so the dirty flag only records whether a rebind is pending, and executeBindings
 * clears it without changing any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import mydxx.hkys.vbre.R;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Binds activity_screen_pic.
 */
public class PicCastBinding extends databinding.ScreenPicBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set and stays non-zero until executeBindings runs, so a new binding
     * always reports pending work.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.event1, 2);
        sViewsWithIds.put(R.id.ivPic, 3);
        sViewsWithIds.put(R.id.rvList, 4);
    }

    public PicCastBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PicCastBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes event1 first, so slot 2 is passed ahead of slot 1; the casts must
        // match the slot numbers in the id table.
        super(bindingComponent, root, 0,
            (StkEvent1Container) bindings[2],
            (ImageView) bindings[1],
            (ImageView) bindings[3],
            (RecyclerView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
