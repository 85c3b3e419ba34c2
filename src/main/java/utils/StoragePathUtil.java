package utils;

import com.blankj.utilcode.util.PathUtils;

/**
 * The app's own folder, where the player's copies (play_record) live.
 */
public class StoragePathUtil {

    public static String getAppDir() {
        return PathUtils.getFilesPathExternalFirst();
    }
}
