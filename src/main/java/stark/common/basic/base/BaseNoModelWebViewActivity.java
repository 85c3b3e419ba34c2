package stark.common.basic.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * A web page screen: shows the url and title it was started with; its back view goes back in
 * the page history, and closes the screen at the first page.
 */
public abstract class BaseNoModelWebViewActivity<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TITLE = "title";

    public static void start(Context context, Class<? extends Activity> cls, String url, String title, Object extra) {
        context.startActivity(new Intent(context, cls).putExtra(EXTRA_URL, url).putExtra(EXTRA_TITLE, title));
    }

    /** Loads the activity's url into webView, puts its title into titleView and wires backView. */
    static void showPage(Activity activity, WebView webView, TextView titleView, View backView) {
        titleView.setText(activity.getIntent().getStringExtra(EXTRA_TITLE));
        backView.setOnClickListener(v -> activity.onBackPressed());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(activity.getIntent().getStringExtra(EXTRA_URL));
    }

    public abstract View getBackView();

    public abstract WebView getWebView();

    public abstract TextView getTitleView();

    @Override
    public void initView() {
        showPage(this, getWebView(), getTitleView(), getBackView());
    }

    @Override
    public void onBackPressed() {
        if (getWebView().canGoBack()) {
            getWebView().goBack();
        } else {
            super.onBackPressed();
        }
    }
}
