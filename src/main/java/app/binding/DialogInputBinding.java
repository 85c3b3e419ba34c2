/*
 * Binds the input dialog layout. mapBindings fills a six-slot array, with the root StkLinearLayout
 * at slot 0 and the five listed views at slots 1 to 5. The private constructor casts the slots
 * into BaseInputDialogBinding. A rebind only resets mDirtyFlags, because no view is bound to data.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mydxx.hkys.vbre.R;

import stark.common.basic.view.container.StkLinearLayout;

public class DialogInputBinding extends BaseInputDialogBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etInput, 1);
        sViewsWithIds.put(R.id.ivClear, 2);
        sViewsWithIds.put(R.id.tvLeft, 3);
        sViewsWithIds.put(R.id.viewVDivider, 4);
        sViewsWithIds.put(R.id.tvRight, 5);
    }

    public DialogInputBinding(DataBindingComponent bindingComponent, View root) {
        // Looks up the layout's views once and passes them on
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view at slot 4 is passed last, after the views from slots 1, 2, 3 and 5. After this
        // call the root's tag is set to a fixed string rather than cleared.
        super(bindingComponent, root, 0,
            (EditText) bindings[1],
            (ImageView) bindings[2],
            (TextView) bindings[3],
            (TextView) bindings[5],
            (View) bindings[4]
        );
        ((StkLinearLayout) bindings[0]).setTag("layout/dialog_com_general_evt_0");
        // Stores this binding on the root view so that the binding can be looked up from that
        // view.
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
        // Reports every variable id as set and stores nothing.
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
