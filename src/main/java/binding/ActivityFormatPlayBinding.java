/*
 * Keeps the format page's views as final fields for the screen to drive: the event1 container, the
 * back and play icons, the VideoView, the current and total time labels, the title, the save
 * button and the format RecyclerView. It is abstract; a subclass finds each view in the inflated
 * layout and passes it in, and the constructor stores them once after ViewDataBinding has taken
 * the component, root and field count.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * The format page (activity_format_play): the video, its times and the format list.
 */
public abstract class ActivityFormatPlayBinding extends ViewDataBinding {
    public final StkEvent1Container event1;
    public final ImageView ivBack;
    public final ImageView ivVideoPlay;
    public final RecyclerView rvFormat;
    public final TextView tvCurrentTime;
    public final TextView tvSave;
    public final TextView tvTitle;
    public final TextView tvTotalTime;
    public final VideoView videoView;

    public ActivityFormatPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container event1, ImageView ivBack, ImageView ivVideoPlay, RecyclerView rvFormat, TextView tvCurrentTime, TextView tvSave, TextView tvTitle, TextView tvTotalTime, VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1 = event1;
        this.ivBack = ivBack;
        this.ivVideoPlay = ivVideoPlay;
        this.rvFormat = rvFormat;
        this.tvCurrentTime = tvCurrentTime;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
        this.tvTotalTime = tvTotalTime;
        this.videoView = videoView;
    }
}
