package stark.common.basic.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;

import mydxx.hkys.vbre.R;

/**
 * A web page screen of its own, for a link and a title; back goes back in the page history, then
 * closes.
 */
public class BaseWebviewActivity extends Activity {
    private WebView mWebView;

    public static void open(Context context, String url, String title) {
        BaseNoModelWebViewActivity.start(context, BaseWebviewActivity.class, url, title, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_webview);
        mWebView = findViewById(R.id.webView);
        BaseNoModelWebViewActivity.showPage(this, mWebView, findViewById(R.id.tvTitle), findViewById(R.id.ivBack));
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
