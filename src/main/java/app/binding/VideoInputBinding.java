/*
 * Binds the video input layout, which includes an item_header layout with its own
 * ItemHeaderBinding. mapBindings uses sIncludes to build that header binding into slot 2, inside
 * the LinearLayout at slot 1. The private constructor hands it to BaseVideoInputBinding along with
 * the other cast views. Invalidation, pending checks, the lifecycle owner and rebinds all pass
 * through to the header, and a whole-header change sets bit 0x1 of mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mydxx.hkys.vbre.R;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class VideoInputBinding extends BaseVideoInputBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Sized 7 like the bindings array. setIncludes declares that the view at slot 1 contains
        // the include named item_header, inflated from R.layout.item_header, and that its binding
        // goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
            new String[]{"item_header"},
            new int[]{2},
            new int[]{R.layout.item_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1, 3);
        sViewsWithIds.put(R.id.etInput, 4);
        sViewsWithIds.put(R.id.event5, 5);
        sViewsWithIds.put(R.id.tvPlayVideo, 6);
    }

    public VideoInputBinding(DataBindingComponent bindingComponent, View root) {
        // Looks up the layout's views once and passes them on
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private VideoInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the header binding, which is the id that
        // onFieldChange switches on.
        super(bindingComponent, root, 1,
            (EditText) bindings[4],
            (StkEvent1Container) bindings[3],
            (StkEvent5Container) bindings[5],
            (ItemHeaderBinding) bindings[2],
            (StkTextView) bindings[6]
        );
        // Makes this binding the header's container, so a rebind that the header requests is
        // forwarded here.
        this.setContainedBinding(header);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is this binding's own dirty bit, kept separate from the header's bit
                // 0x1.
                mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags may be clear while the header still has work pending, so both
        // are checked.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ItemHeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(ItemHeaderBinding binding, int fieldId) {
        switch (fieldId) {
            // a change of the whole included binding
            case 0: {
                synchronized(this) {
                        // Example: after construction the flags are 0x2. A whole-header change
                        // makes them 0x3, and the next executeBindings sets them to 0. Returning
                        // true makes ViewDataBinding request a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
