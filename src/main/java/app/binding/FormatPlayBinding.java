/*
 * Builds the binding for activity_format_play from views that mapBindings collects by id, passing
 * them to ActivityFormatPlayBinding from the binding package, and tracks a pending rebind with one
 * synchronized flag. The layout has no variables, so setVariable stores nothing and
 * executeBindings only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import mydxx.hkys.vbre.R;

import stark.common.basic.view.container.StkEvent1Container;

import binding.ActivityFormatPlayBinding;

/**
 * Binds activity_format_play.
 */
public class FormatPlayBinding extends ActivityFormatPlayBinding {
    /**
     * Nine ids mapped to slots 1 to 9; slot 0 is the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvSave, 3);
        sViewsWithIds.put(R.id.event1, 4);
        sViewsWithIds.put(R.id.videoView, 5);
        sViewsWithIds.put(R.id.ivVideoPlay, 6);
        sViewsWithIds.put(R.id.tvCurrentTime, 7);
        sViewsWithIds.put(R.id.tvTotalTime, 8);
        sViewsWithIds.put(R.id.rvFormat, 9);
    }

    public FormatPlayBinding(DataBindingComponent bindingComponent, View root) {
        // The 10 must stay one more than the highest slot in the table, or bindings[9] below falls
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FormatPlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in alphabetical order of the id names, event1 from slot 4 first and
        // videoView from slot 5 last, which is the parent's parameter order; the VideoView cast
        // fails if videoView is some other view type.
        super(bindingComponent, root, 0,
            (StkEvent1Container) bindings[4],
            (ImageView) bindings[1],
            (ImageView) bindings[6],
            (RecyclerView) bindings[9],
            (TextView) bindings[7],
            (TextView) bindings[3],
            (TextView) bindings[2],
            (TextView) bindings[8],
            (VideoView) bindings[5]);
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
