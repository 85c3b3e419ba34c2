package com.stark.guesstv.lib.module.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.stark.guesstv.lib.module.constant.GuessType;

/**
 * The highest unlocked pass id of each mode (1 at first), kept in SharedPreferences.
 */
public class GtPrefUtil {

    public static int getTvPass() {
        return getPass(GuessType.TV);
    }

    public static int getActorPass() {
        return getPass(GuessType.ACTOR);
    }

    public static int getPass(GuessType type) {
        return prefs().getInt(type.name(), 1);
    }

    /** Progress only grows: a lower pass than the stored one is ignored. */
    public static void savePass(GuessType type, int pass) {
        if (pass > getPass(type)) {
            prefs().edit().putInt(type.name(), pass).apply();
        }
    }

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("gt_pass", Context.MODE_PRIVATE);
    }
}
