/*
 * Builds the binding for fragment_home: the id table gives the ten text views slots 1 to 10,
 * mapBindings fills an 11-slot array from the inflated tree, and the constructor passes those
 * slots in order to BaseHomeBinding. One synchronized flag marks a pending rebind, cleared by
 * executeBindings, which binds no values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import mydxx.hkys.vbre.R;

/**
 * Binds fragment_home.
 */
public class HomePageBinding extends BaseHomeBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tvStatus, 1);
        sViewsWithIds.put(R.id.tvConnect, 2);
        sViewsWithIds.put(R.id.tvCastPic, 3);
        sViewsWithIds.put(R.id.tvCastVideo, 4);
        sViewsWithIds.put(R.id.tvConvert, 5);
        sViewsWithIds.put(R.id.tvLocalVideo, 6);
        sViewsWithIds.put(R.id.tvCastAudio, 7);
        sViewsWithIds.put(R.id.tvLinkPlay, 8);
        sViewsWithIds.put(R.id.tvRecord, 9);
        sViewsWithIds.put(R.id.tvCollect, 10);
    }

    public HomePageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private HomePageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go through in numeric order, matching BaseHomeBinding's parameters from tvStatus
        // to tvCollect; moving an id to another slot number means moving its argument too.
        super(bindingComponent, root, 0,
            (TextView) bindings[1],
            (TextView) bindings[2],
            (TextView) bindings[3],
            (TextView) bindings[4],
            (TextView) bindings[5],
            (TextView) bindings[6],
            (TextView) bindings[7],
            (TextView) bindings[8],
            (TextView) bindings[9],
            (TextView) bindings[10]);
        ((NestedScrollView) bindings[0]).setTag(null);
        // The root cast just above expects a NestedScrollView, so it fails if the layout's root
        // changes type; setRootTag then ties that root to this binding.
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
