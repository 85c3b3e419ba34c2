/*
 * Builds the binding for dialog_bottom: the id table gives rename, share, delete and cancel slots
 * 1 to 4, mapBindings fills them from the inflated tree, and the constructor reorders them into
 * BottomDialogBinding's parameters. One synchronized flag marks a pending rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import mydxx.hkys.vbre.R;

/**
 * Binds dialog_bottom.
 */
public class MenuDialogBinding extends BottomDialogBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tvRename, 1);
        sViewsWithIds.put(R.id.tvShare, 2);
        sViewsWithIds.put(R.id.tvDelete, 3);
        sViewsWithIds.put(R.id.tvCancel, 4);
    }

    public MenuDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private MenuDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in as 4, 3, 1, 2 because the parent takes tvCancel, tvDelete, tvRename, tvShare
        // in that order; passing them in slot order would compile and mislabel all four.
        super(bindingComponent, root, 0,
            (TextView) bindings[4],
            (TextView) bindings[3],
            (TextView) bindings[1],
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
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing to 0 is the whole binding pass, as the layout has no expressions;
            // hasPendingBindings turns false from here.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
