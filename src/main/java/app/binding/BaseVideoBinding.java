/*
 * Holds final references to two ImageViews, three TextViews and a VideoView. The constructor sets
 * them once from views that a subclass has found and cast.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseVideoBinding extends ViewDataBinding {
    public final ImageView ivPlay;
    public final ImageView ivVideo;
    public final TextView tvTitle;
    public final TextView tvTotal;
    public final TextView tvUp;
    public final VideoView video;

    /**
     * The leading three arguments go to ViewDataBinding, and the six views are stored as given.
     */
    public BaseVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPlay, ImageView ivVideo, TextView tvTitle, TextView tvTotal
        , TextView tvUp, VideoView video) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlay = ivPlay;
        this.ivVideo = ivVideo;
        this.tvTitle = tvTitle;
        this.tvTotal = tvTotal;
        this.tvUp = tvUp;
        this.video = video;
    }

}
