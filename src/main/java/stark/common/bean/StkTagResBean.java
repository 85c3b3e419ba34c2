package stark.common.bean;

/**
 * A tag of the resource server: the hash id its resource list is asked by, and its name.
 */
public class StkTagResBean {
    private String hashid;
    private String name;

    public String getHashid() {
        return hashid;
    }

    public String getName() {
        return name;
    }
}
