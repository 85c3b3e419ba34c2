package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

/**
 * The app's resources, without a Context at hand.
 */
public class ResUtil {

    public static String getStr(int resId) {
        return Utils.getApp().getString(resId);
    }
}
