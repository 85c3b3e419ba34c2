package stark.common.bean;

/**
 * A resource of the resource server: its page url, name and thumbnail url.
 */
public class StkResBean {
    private String url;
    private String name;
    private String thumbUrl;

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }
}
