/*
 * Binds a camera page with a LinearLayout root (a CameraView, an event container, four images and
 * a record-time text) and passes the views to RecordBaseBinding. mapBindings fills eight slots.
 * The private constructor casts them, clears the root tag, registers the root and requests the
 * first bind. No variables are bound, so executeBindings only resets dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

import mydxx.hkys.vbre.R;

import stark.common.basic.view.container.StkEvent1Container;

public class VideoRecordBinding extends RecordBaseBinding {

    public static final SparseIntArray viewIdMap;

    static {
        // Seven ids take slots 1 to 7 after the root in slot 0, so the size passed below is 8.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.event1, 1);
        viewIdMap.put(R.id.ivBack, 2);
        viewIdMap.put(R.id.tvRecordTime, 3);
        viewIdMap.put(R.id.ivShotFlashLamp, 4);
        viewIdMap.put(R.id.cameraView, 5);
        viewIdMap.put(R.id.ivVideoShot, 6);
        viewIdMap.put(R.id.ivReversal, 7);
    }

    public long dirtyFlags;

    public VideoRecordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private VideoRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The call order is cameraView (slot 5), event1 (1), ivBack (2), ivReversal (7),
        // ivShotFlashLamp (4), ivVideoShot (6), tvRecordTime (3). The four ImageView slots are
        // checked only by type, so their order here alone decides which superclass parameter each
        // fills.
        super(bindingComponent, root, 0, (CameraView) bindings[5], (StkEvent1Container) bindings[1], (ImageView) bindings[2],
                (ImageView) bindings[7], (ImageView) bindings[4], (ImageView) bindings[6], (TextView) bindings[3]);
        // Every bit is set until invalidateAll replaces it with 1.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets the flag under the lock, then schedules executeBindings, which clears it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns false because nothing is observed.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object value) {
        return true;
    }

}
