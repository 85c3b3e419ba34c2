/*
 * Shows the resource held in the static `stkResBean` as a web page. The base web-view activity
 * drives the page through the back, web and title views returned here. A collect toggle is added
 * on top. State lives in the lazily created `CollectManager.instance`, and the icon's selected
 * state always mirrors `manager.isCollect` for this resource.
 */
package flc.ast.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import mydxx.hkys.vbre.R;

import app.binding.WebPageBinding;

import collect.CollectManager;

import stark.common.basic.base.BaseNoModelWebViewActivity;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.bean.StkResBean;

public class WebActivity extends BaseNoModelWebViewActivity<WebPageBinding> {

    /**
     * Must be set before the screen starts; both the page and the collect state read it.
     */
    public static StkResBean stkResBean;
    private CollectManager manager;

    @Override
    public int onCreate() {
        // A transparent status bar with dark text is set before the layout id is handed back.
        StatusBarUtils.setStatusBarTranslate(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_web;
    }

    @Override
    public void initData() {
        // The shared manager is created on first use and reused afterwards.
        if (CollectManager.instance == null) {
            CollectManager.instance = new CollectManager();
        }
        manager = CollectManager.instance;
        mDataBinding.ivCollect.setSelected(manager.isCollect(stkResBean));
        mDataBinding.ivCollect.setOnClickListener(this::onCollectClick);
    }

    @Override
    public View getBackView() {
        return mDataBinding.ivBack;
    }

    @Override
    public WebView getWebView() {
        return mDataBinding.webView;
    }

    @Override
    public TextView getTitleView() {
        return mDataBinding.tvTitle;
    }

    private void onCollectClick(View view) {
        // A selected icon means the resource is already collected, so a tap removes it; otherwise
        // a tap adds it.
        if (mDataBinding.ivCollect.isSelected()) {
            manager.del(stkResBean);
        } else {
            manager.add(stkResBean);
        }
        // The icon state is re-queried rather than flipped, so it shows what the manager actually
        // holds.
        mDataBinding.ivCollect.setSelected(manager.isCollect(stkResBean));
    }
}
