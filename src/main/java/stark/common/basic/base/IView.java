package stark.common.basic.base;

/**
 * The view side of a presenter in BaseMvpActivity.
 */
public interface IView {
}
