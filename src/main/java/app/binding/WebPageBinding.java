/*
 * Abstract holder for a web page screen: back and collect images, a title text and a WebView, each
 * stored as a final field by the constructor.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding extends ViewDataBinding {

    public final ImageView ivBack;

    public final ImageView ivCollect;

    public final TextView tvTitle;

    public final WebView webView;

    /**
     * ivBack and ivCollect share the ImageView type, so a subclass must pass them in that order or
     * the two fields swap silently.
     */
    public WebPageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivCollect, TextView tvTitle, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivCollect = ivCollect;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

}
