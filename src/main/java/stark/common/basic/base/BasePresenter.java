package stark.common.basic.base;

/**
 * A presenter of BaseMvpActivity; the activity attaches its view before initView.
 */
public class BasePresenter<V extends IView> {
    protected V view;

    public void attachView(V view) {
        this.view = view;
    }
}
