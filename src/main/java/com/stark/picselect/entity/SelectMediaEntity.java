package com.stark.picselect.entity;

/**
 * A picture or video of the device offered by a picker.
 */
public class SelectMediaEntity {
    private final String path;

    public SelectMediaEntity(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
