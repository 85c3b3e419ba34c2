package com.stark.guesstv.lib.module.bean;

/**
 * One answer slot: the character that belongs there and the option the player put in it.
 */
public class GuessSelOption {
    public GuessOption option;
    public String rightContent;

    public GuessSelOption(String rightContent) {
        this.rightContent = rightContent;
    }

    public boolean hasFilled() {
        return option != null;
    }

    public boolean isFillRight() {
        return hasFilled() && option.content.equals(rightContent);
    }
}
