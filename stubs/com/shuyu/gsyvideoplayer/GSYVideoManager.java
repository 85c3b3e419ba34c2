package com.shuyu.gsyvideoplayer;

import android.widget.VideoView;

/**
 * Stand-in for GSYVideoPlayer's video manager (not served by any registry): holds the video StandardGSYVideoPlayer plays and frees it.
 */
public class GSYVideoManager {
    public static VideoView current;

    public static void releaseAllVideos() {
        if (current != null) {
            current.stopPlayback();
            current = null;
        }
    }
}
