/*
 * Wraps an item layout with a FrameLayout root, a device-name text and a selector image, and hands
 * both views to BaseScreenPicBinding. mapBindings collects the views, the private constructor
 * casts them, and the binding is then marked dirty. executeBindings only resets the flag because
 * no variables are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mydxx.hkys.vbre.R;

public class DeviceItemBinding extends BaseScreenPicBinding {

    /**
     * Id-to-slot map. Slot 0 is the root, so two ids plus the root give the array size of 3 passed
     * below.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tvDeviceName, 1);
        viewIdMap.put(R.id.ivSelector, 2);
    }

    public long dirtyFlags;

    public DeviceItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private DeviceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (the selector image) is passed before slot 1 (the name text), following the
        // superclass parameter order.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        // The root's layout tag is cleared first, then the root is registered here so the binding
        // can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Returns true only after invalidateAll has set the flag and before executeBindings clears it.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The value is ignored for every id, and the call still reports it as handled.
     */
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

}
