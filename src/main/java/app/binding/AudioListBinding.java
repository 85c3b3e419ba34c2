/*
 * Wires activity_screen_audio into the view fields of its parent binding: the static table tells
 * mapBindings which array slot each view id fills, the private constructor casts those slots into
 * the parent's constructor, and one dirty flag records whether a rebind is pending. No variables
 * or observed fields exist here, so executeBindings only clears the flag.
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

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * Binds activity_screen_audio.
 */
public class AudioListBinding extends ScreenAudioBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Only bit 0x1 is ever set afterwards; any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.event1, 2);
        sViewsWithIds.put(R.id.rvList, 3);
        sViewsWithIds.put(R.id.tvNoData, 4);
        sViewsWithIds.put(R.id.tvCast, 5);
        sViewsWithIds.put(R.id.event5, 6);
    }

    public AudioListBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 7 slots, one past the highest index in sViewsWithIds; slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AudioListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: tvCast sits at slot 5, so
        // bindings[5] is the second view passed; a view of another type under an id throws
        // ClassCastException here.
        super(bindingComponent, root, 0,
            (ImageView) bindings[1],
            (TextView) bindings[5],
            (TextView) bindings[4],
            (StkEvent1Container) bindings[2],
            (StkEvent5Container) bindings[6],
            (RecyclerView) bindings[3]);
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
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
