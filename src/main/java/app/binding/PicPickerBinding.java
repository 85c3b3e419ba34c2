/*
 * Binds a picture-picking page with a NestedScrollView root to the ten PicSelectBinding fields:
 * two event containers, back and send images, a bottom bar, two StkRecycleView lists and three
 * text views. mapBindings fills eleven slots. The private constructor casts them in superclass
 * order, clears the root tag and marks the binding dirty. No variables are declared, so every bind
 * pass only resets dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mydxx.hkys.vbre.R;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public class PicPickerBinding extends PicSelectBinding {

    /**
     * Ten ids map to slots 1 to 10. Slot 0 is the root NestedScrollView, which gives the array
     * size of 11.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.event1, 1);
        viewIdMap.put(R.id.ivBack, 2);
        viewIdMap.put(R.id.tvTitle, 3);
        viewIdMap.put(R.id.ivSend, 4);
        viewIdMap.put(R.id.rvSelectPic, 5);
        viewIdMap.put(R.id.llBottom, 6);
        viewIdMap.put(R.id.tvSelPic, 7);
        viewIdMap.put(R.id.rvList, 8);
        viewIdMap.put(R.id.tvNext, 9);
        viewIdMap.put(R.id.event5, 10);
    }

    public long dirtyFlags;

    public PicPickerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private PicPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the superclass. event5 comes from slot 10 as the second
        // argument, and rvList (slot 8) is passed before rvSelectPic (slot 5). Any cast fails if a
        // layout view has a different type.
        super(bindingComponent, root, 0, (StkEvent1Container) bindings[1], (StkEvent5Container) bindings[10], (ImageView) bindings[2],
                (ImageView) bindings[4], (LinearLayout) bindings[6], (StkRecycleView) bindings[8], (StkRecycleView) bindings[5],
                (StkTextView) bindings[9], (TextView) bindings[7], (TextView) bindings[3]);
        // Starts with every bit set, so the binding counts as pending until invalidateAll sets it
        // to 1.
        this.dirtyFlags = -1L;
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Reports pending work only between invalidateAll and the next executeBindings.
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
     * Nothing is stored, and the value is ignored for every id.
     */
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

}
