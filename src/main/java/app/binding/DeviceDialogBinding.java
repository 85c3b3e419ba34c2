/*
 * Builds the binding for dialog_connect: the id table places each named view in a slot of the
 * array mapBindings fills, the private constructor passes those slots on to ConnectDialogBinding,
 * and a synchronized dirty flag tracks whether a rebind is pending. Nothing is bound from
 * variables, so a rebind only clears the flag.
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

/**
 * Binds dialog_connect.
 */
public class DeviceDialogBinding extends ConnectDialogBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.tvWifiName, 2);
        sViewsWithIds.put(R.id.llSearch, 3);
        sViewsWithIds.put(R.id.tvSearching, 4);
        sViewsWithIds.put(R.id.llFail, 5);
        sViewsWithIds.put(R.id.tvReSearch, 6);
        sViewsWithIds.put(R.id.llDevice, 7);
        sViewsWithIds.put(R.id.rvList, 8);
        sViewsWithIds.put(R.id.tvRefresh, 9);
    }

    public DeviceDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at 0 plus the nine ids at 1 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private DeviceDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here is the parent's, not the slots': ivClose from slot 1 comes first, then
        // llDevice from slot 7, down to tvWifiName from slot 2 last.
        super(bindingComponent, root, 0,
            (ImageView) bindings[1],
            (LinearLayout) bindings[7],
            (LinearLayout) bindings[5],
            (LinearLayout) bindings[3],
            (RecyclerView) bindings[8],
            (TextView) bindings[6],
            (TextView) bindings[9],
            (TextView) bindings[4],
            (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's layout tag was cleared just above; setRootTag then links the root view to
        // this binding so the binding can be found from the view.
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
