package com.king.image.imageviewer;

import com.king.image.imageviewer.loader.ImageLoader;

import java.util.List;

/**
 * Stand-in for the jenly ImageViewer library's viewer settings, under the obfuscated name the app
 * uses: a = the pictures, b = the loader, c = the theme, d = the screen orientation. Read by
 * {@link ImageViewerActivity}.
 */
public enum c_2 {
    INSTANCE;
    public List<?> a;
    public ImageLoader b;
    public int c;
    public int d;
}
