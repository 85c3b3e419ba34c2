/*
 * Builds the binding for activity_guess: eleven ids are mapped to slots, mapBindings fills a
 * 12-slot array from the inflated tree, and the private constructor hands the slots to
 * ActivityGuessBinding in its parameter order. A synchronized flag records a pending rebind; as
 * the layout binds no variables, executeBindings only resets it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import mydxx.hkys.vbre.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

import binding.ActivityGuessBinding;

/**
 * Binds activity_guess.
 */
public class GuessPageBinding extends ActivityGuessBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivPrompt, 3);
        sViewsWithIds.put(R.id.event1, 4);
        sViewsWithIds.put(R.id.tvPassNum, 5);
        sViewsWithIds.put(R.id.ivImg, 6);
        sViewsWithIds.put(R.id.rvSelOption, 7);
        sViewsWithIds.put(R.id.rvOption, 8);
        sViewsWithIds.put(R.id.ivPrePage, 9);
        sViewsWithIds.put(R.id.ivNextPage, 10);
        sViewsWithIds.put(R.id.event5, 11);
    }

    public GuessPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    /**
     * Slots are passed alphabetically by id name rather than numerically: event1 (4), event5 (11),
     * ivBack (1), ivImg (6), ivNextPage (10), ivPrePage (9), ivPrompt (3), rvOption (8),
     * rvSelOption (7), tvPassNum (5), tvTitle (2); swapping two ImageView or RecyclerView
     * arguments would still compile.
     */
    private GuessPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (StkEvent1Container) bindings[4],
            (StkEvent5Container) bindings[11],
            (ImageView) bindings[1],
            (ImageView) bindings[6],
            (ImageView) bindings[10],
            (ImageView) bindings[9],
            (ImageView) bindings[3],
            (RecyclerView) bindings[8],
            (RecyclerView) bindings[7],
            (TextView) bindings[5],
            (TextView) bindings[2]);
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
        // Reports any variable as accepted while keeping none of them.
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
        // No observed fields are registered, since a field count of 0 was passed up, so no change
        // here ever asks for a rebind.
        return false;
    }
}
