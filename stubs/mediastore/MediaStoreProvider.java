package mediastore;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Stand-in for Android's media store (Robolectric has none): the provider of authority "media" over
 * the files under the folder named by the system property "media.dir". A query on
 * content://media/external/{images,video,audio}/media lists that kind of file by extension with the
 * columns _id, _data, _display_name, date_modified (seconds) and _size, in the order
 * "column [DESC]" given. Register it with
 * Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY).
 */
public class MediaStoreProvider extends ContentProvider {
    private static final List<String> COLUMNS = Arrays.asList("_id", "_data", "_display_name", "date_modified", "_size");
    private static final Map<String, String> KINDS = Map.of("images", " jpg jpeg png gif webp bmp ",
            "video", " mp4 3gp mkv mov avi flv wmv webm ts ", "audio", " mp3 wav aac m4a flac ogg amr ");

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String exts = KINDS.get(uri.getPathSegments().get(1));
        String dir = System.getProperty("media.dir");
        List<Object[]> rows = new ArrayList<>();
        if (exts != null && dir != null) {
            try (Stream<Path> paths = Files.walk(Paths.get(dir))) {
                for (File f : paths.map(Path::toFile).sorted().collect(Collectors.toList())) {
                    String name = f.getName().toLowerCase();
                    if (f.isFile() && exts.contains(" " + name.substring(name.lastIndexOf('.') + 1) + " ")) {
                        rows.add(new Object[]{rows.size() + 1L, f.getPath(), f.getName(), f.lastModified() / 1000, f.length()});
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        if (sortOrder != null) {
            String[] order = sortOrder.trim().split("\\s+");
            int col = COLUMNS.indexOf(order[0]);
            int sign = order.length > 1 && order[1].equalsIgnoreCase("DESC") ? -1 : 1;
            rows.sort((a, b) -> sign * ((Comparable) a[col]).compareTo(b[col]));
        }
        String[] columns = projection != null ? projection : COLUMNS.toArray(new String[0]);
        MatrixCursor cursor = new MatrixCursor(columns);
        for (Object[] row : rows) {
            MatrixCursor.RowBuilder builder = cursor.newRow();
            for (String column : columns) {
                int col = COLUMNS.indexOf(column);
                builder.add(col < 0 ? null : row[col]);
            }
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * Writes do nothing here: insert gives null, and delete and update report 0 rows. Android's
     * media store adds, removes and changes entries.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
