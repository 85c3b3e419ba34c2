/*
 * Binds an item layout with a LinearLayout root, a rounded image and a name text to the
 * AvatarNameBinding fields. The public constructor gathers the views through mapBindings, and the
 * private constructor casts and stores them, then requests a first bind. Binding state is a single
 * dirty flag, because no variables or observed fields exist.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mydxx.hkys.vbre.R;

import stark.common.basic.view.RoundImageView;

public class ImageNameItemBinding extends AvatarNameBinding {

    /**
     * ivImage goes to slot 1 and tvName to slot 2. Slot 0 is the root, which gives an array of 3.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivImage, 1);
        viewIdMap.put(R.id.tvName, 2);
    }

    public long dirtyFlags;

    public ImageNameItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private ImageNameItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast fails at construction if the layout's ivImage is not a RoundImageView or tvName
        // is not a TextView.
        super(bindingComponent, root, 0, (RoundImageView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll sets the flag to 1 and requestRebind schedules executeBindings, which
        // clears the flag again.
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
     * The flag is set under the lock, but requestRebind is called outside it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object value) {
        return true;
    }

}
