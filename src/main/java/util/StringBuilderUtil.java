package util;

/**
 * Starts a text built piece by piece.
 */
public class StringBuilderUtil {

    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }
}
