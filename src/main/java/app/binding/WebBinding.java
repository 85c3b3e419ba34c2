/*
 * Finds the web page's views once and passes them to WebPageBinding, which keeps them as fields:
 * the back and collect icons, the title and the WebView. mapBindings fills five slots, slot 0
 * being the root LinearLayout whose tag is cleared and slots 1 to 4 set by the static id table.
 * With no variables in the layout, the dirty flag only records whether a rebind is pending, and
 * executeBindings clears it without changing any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import mydxx.hkys.vbre.R;

/**
 * Binds activity_web: back, title, collect and the WebView.
 */
public class WebBinding extends WebPageBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivCollect, 3);
        sViewsWithIds.put(R.id.webView, 4);
    }

    public WebBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private WebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the collect icon before the title, so slot 3 is passed ahead of
        // slot 2; the casts must stay in step with the id table.
        super(bindingComponent, root, 0,
            (ImageView) bindings[1],
            (ImageView) bindings[3],
            (TextView) bindings[2],
            (WebView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
