package com.stark.guesstv.lib.module.bean;

/**
 * One candidate character; selected while it sits in an answer slot.
 */
public class GuessOption {
    public String content;
    private boolean selected;

    public GuessOption(String content) {
        this.content = content;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
