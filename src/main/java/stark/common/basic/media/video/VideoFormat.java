package stark.common.basic.media.video;

/**
 * The video formats a video can be converted to, each with its file suffix.
 */
public enum VideoFormat {
    MP4(".mp4"), MOV(".mov"), MKV(".mkv"), AVI(".avi"), FLV(".flv"), WMV(".wmv"), _3GP(".3gp");

    private final String suffix;

    VideoFormat(String suffix) {
        this.suffix = suffix;
    }

    /**
     * The suffix with its dot, e.g. ".mp4".
     */
    public String getSuffix() {
        return suffix;
    }
}
