package stark.common.apis.juhe.bean;

/**
 * Result of a character conversion: the converted text.
 */
public class JhCharConvertBean {
    public String outstr;
}
