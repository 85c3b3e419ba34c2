package stark.common.basic.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

/**
 * A screen with a presenter: the presenter is created and given the view before initView runs.
 */
public abstract class BaseMvpActivity<P extends BasePresenter, DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {
    protected P mPresenter;

    public abstract P createPresenter();

    public abstract IView getIView();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        mPresenter = createPresenter();
        mPresenter.attachView(getIView());
        super.onCreate(savedInstanceState);
    }
}
