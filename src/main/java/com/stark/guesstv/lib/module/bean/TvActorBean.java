package com.stark.guesstv.lib.module.bean;

/**
 * One pass of a guess mode: its number, the answer and the picture (an asset under guess/).
 */
public class TvActorBean {
    public int id;
    public String name;
    public String imgName;
}
