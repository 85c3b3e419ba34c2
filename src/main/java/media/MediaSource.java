package media;

/**
 * Kinds of media the pickers load.
 */
public class MediaSource {
    public enum MediaType {
        PHOTO, VIDEO
    }
}
