package com.king.image.imageviewer.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for the jenly ImageViewer library's picture loader type.
 */
public interface ImageLoader {
    void loadImage(Context context, ImageView imageView, Object data);
}
