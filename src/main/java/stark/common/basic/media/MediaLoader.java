/*
 * Queries the media store's external audio table for path, display name and modification time,
 * newest first, and turns each row into an AudioBean; callers get a new list, empty when nothing
 * matches.
 */
package stark.common.basic.media;

import android.database.Cursor;
import android.provider.MediaStore;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.bean.AudioBean;

/**
 * Lists the device's audio files from the media store, newest first.
 */
public class MediaLoader {
    public static List<AudioBean> loadAudio() {
        List<AudioBean> list = new ArrayList<>();
        String[] columns = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.DATE_MODIFIED};
        try (Cursor cursor = Utils.getApp().getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                columns, null, null, MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            // The query may return null; the null check then skips the loop and the empty list is
            // returned, while try-with-resources closes any cursor it got.
            while (cursor != null && cursor.moveToNext()) {
                // the store keeps seconds, the bean milliseconds
                list.add(new AudioBean(cursor.getString(0), cursor.getString(1), cursor.getLong(2) * 1000));
            }
        }
        return list;
    }
}
