package stark.common.basic.adaptermutil;

/**
 * A placeholder like StkEmptyProvider's that takes one grid cell instead of the row.
 */
public class StkSingleSpanProvider<T> extends StkEmptyProvider<T> {

    public StkSingleSpanProvider(int sizeDp) {
        super(sizeDp);
    }
}
