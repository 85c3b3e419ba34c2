package com.king.image.imageviewer;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * Stand-in for the jenly ImageViewer library's viewer screen: shows the first picture of
 * {@link c_2#INSTANCE} full screen with its loader, theme and orientation; the picture is the
 * shared element "shared_element".
 */
public class ImageViewerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        c_2 spec = c_2.INSTANCE;
        setTheme(spec.c);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(spec.d);
        ImageView image = new ImageView(this);
        image.setTransitionName("shared_element");
        setContentView(image);
        spec.b.loadImage(this, image, spec.a.get(0));
    }
}
