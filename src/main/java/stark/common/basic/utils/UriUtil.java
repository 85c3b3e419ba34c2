/*
 * Checks whether a Uri uses the content scheme; a Uri with no scheme gives false.
 */
package stark.common.basic.utils;

import android.content.ContentResolver;
import android.net.Uri;

/**
 * Kinds of Uri.
 */
public class UriUtil {

    public static boolean isContentSchemeUri(Uri uri) {
        return ContentResolver.SCHEME_CONTENT.equals(uri.getScheme());
    }
}
