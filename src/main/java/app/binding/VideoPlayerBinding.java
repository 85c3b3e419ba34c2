/*
 * Abstract holder that keeps the page's StandardGSYVideoPlayer as the final field videoPlayer.
 * VideoPlayBinding finds the player and passes it in.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class VideoPlayerBinding extends ViewDataBinding {

    public final StandardGSYVideoPlayer videoPlayer;

    public VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, StandardGSYVideoPlayer videoPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoPlayer = videoPlayer;
    }

}
