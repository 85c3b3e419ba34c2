package com.king.image.imageviewer;

import com.king.image.imageviewer.loader.ImageLoader;

import java.util.List;

/**
 * Stand-in for the jenly ImageViewer library's viewer settings: the pictures, their loader, the
 * theme and the screen orientation. Read by {@link ImageViewerActivity}.
 */
public enum ViewerSpec {
    INSTANCE;
    public List<?> listData;
    public ImageLoader imageLoader;
    public int theme;
    public int orientation;
}
