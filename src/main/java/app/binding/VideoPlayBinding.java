/*
 * Binds a page with a LinearLayout root holding one StandardGSYVideoPlayer and hands the player to
 * VideoPlayerBinding as videoPlayer. mapBindings fills two slots, root and player. Construction
 * clears the root tag, registers the root and schedules a first bind, which only clears the dirty
 * flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import mydxx.hkys.vbre.R;

public class VideoPlayBinding extends VideoPlayerBinding {

    public static final SparseIntArray viewIdMap;

    static {
        // gsy_vv maps to slot 1. Slot 0 is the root, hence the size of 2.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.gsy_vv, 1);
    }

    public long dirtyFlags;

    public VideoPlayBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private VideoPlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast fails if the view with id gsy_vv is not a StandardGSYVideoPlayer.
        super(bindingComponent, root, 0, (StandardGSYVideoPlayer) bindings[1]);
        // Every bit is set until invalidateAll below sets the value to 1.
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

    /**
     * Pending from invalidateAll until executeBindings resets the flag.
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
