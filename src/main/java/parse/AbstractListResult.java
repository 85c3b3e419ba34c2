package parse;

/**
 * Base type of a parsed list result of type T.
 */
public abstract class AbstractListResult<T> {
}
