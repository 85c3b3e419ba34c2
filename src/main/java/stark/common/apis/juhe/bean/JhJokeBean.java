package stark.common.apis.juhe.bean;

/**
 * One joke of a joke list.
 */
public class JhJokeBean {
}
