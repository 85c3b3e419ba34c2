package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;

import utils.StoragePathUtil;

/**
 * Paths of the app's files.
 */
public class FileUtil {

    /** The path of name in folder (e.g. "/play_record") under the app's folder, which is created. */
    public static String generateFilePath(String folder, String name) {
        String dir = StoragePathUtil.getAppDir() + folder;
        FileUtils.createOrExistsDir(dir);
        return dir + "/" + name;
    }
}
