package com.stark.guesstv.lib.module.constant;

/**
 * The two guess modes; each has its own passes and its own stored progress.
 */
public enum GuessType {
    TV, ACTOR
}
