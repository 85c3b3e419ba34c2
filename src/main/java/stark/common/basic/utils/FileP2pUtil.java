package stark.common.basic.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

/**
 * Copies files between the app's private storage and the public (shared) storage.
 */
public class FileP2pUtil {

    /**
     * Copies a private video into the public Movies folder and has the media store index it, so the
     * gallery shows it.
     *
     * @return the Uri of the copy, or null when the copy failed
     */
    public static Object copyPrivateVideoToPublic(Context context, String path) {
        File dest = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), FileUtils.getFileName(path));
        if (!FileUtils.copy(path, dest.getPath())) {
            return null;
        }
        MediaScannerConnection.scanFile(context, new String[]{dest.getPath()}, null, null);
        return Uri.fromFile(dest);
    }
}
