package stark.common.basic.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies files between the app's private storage and the public (shared) storage.
 */
public class FileP2pUtil {

    /**
     * Copies a private video into the public Movies folder, where the gallery finds it.
     *
     * @return the Uri of the copy, or null when the copy failed
     */
    public static Object copyPrivateVideoToPublic(Context context, String path) {
        try {
            File src = new File(path);
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, src.getName());
            File dest = null;
            Uri uri = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
                uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                dest = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), src.getName());
                dest.getParentFile().mkdirs();
            }
            try (InputStream in = new FileInputStream(src);
                 OutputStream out = dest == null ? resolver.openOutputStream(uri) : new FileOutputStream(dest)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
            }
            if (dest != null) {
                values.put(MediaStore.MediaColumns.DATA, dest.getPath());
                uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            }
            return uri;
        } catch (Exception e) {
            return null;
        }
    }
}
