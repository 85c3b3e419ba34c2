package player;

import android.widget.VideoView;

/**
 * Stand-in for GSYVideoPlayer's video manager (not served by any registry), under the app's name for
 * it: holds the video StandardGSYVideoPlayer plays and frees it.
 */
public class PlayerHolder {
    public static VideoView current;

    public static void release() {
        if (current != null) {
            current.stopPlayback();
            current = null;
        }
    }
}
