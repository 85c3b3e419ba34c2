/*
 * Lists the device's pictures or videos from the media store as SelectMediaEntity objects, newest
 * modified first. PHOTO queries the images table and any other type queries videos. Only the file
 * path column (DATA) is read, and each row's path becomes one entity.
 */
package medialoader;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

import media.MediaSource.MediaType;

/**
 * Lists the device's pictures or videos from the media store, newest first.
 */
public class MediaLoader {
    public static List<SelectMediaEntity> loadMedia(Context context, MediaType type) {
        Uri uri = type == MediaType.PHOTO ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        List<SelectMediaEntity> list = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA},
                null, null, MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            // If the query returns a null cursor, the loop does not run and an empty list is
            // returned.
            while (cursor != null && cursor.moveToNext()) {
                list.add(new SelectMediaEntity(cursor.getString(0)));
            }
        }
        return list;
    }
}
