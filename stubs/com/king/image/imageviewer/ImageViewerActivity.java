package com.king.image.imageviewer;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * Stand-in for the jenly ImageViewer library's viewer screen: shows the first picture of
 * {@link ViewerSpec#INSTANCE} full screen with its loader, theme and orientation; the picture is
 * the shared element "shared_element".
 */
public class ImageViewerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ViewerSpec spec = ViewerSpec.INSTANCE;
        setTheme(spec.theme);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(spec.orientation);
        ImageView image = new ImageView(this);
        image.setTransitionName("shared_element");
        setContentView(image);
        spec.imageLoader.loadImage(this, image, spec.listData.get(0));
    }
}
