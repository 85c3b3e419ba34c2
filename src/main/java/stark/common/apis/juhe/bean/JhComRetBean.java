package stark.common.apis.juhe.bean;

/**
 * Common result of a request: the data it returned.
 */
public class JhComRetBean {
    public Object result;
}
