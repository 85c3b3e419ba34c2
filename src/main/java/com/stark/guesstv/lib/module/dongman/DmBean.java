package com.stark.guesstv.lib.module.dongman;

/**
 * One anime level: the answer and its picture (an asset under guess/).
 */
public class DmBean {
    private String name;
    private String img;

    public String getName() {
        return name;
    }

    /** A Glide model for the picture. */
    public String getImgPath() {
        return "file:///android_asset/guess/" + img;
    }
}
