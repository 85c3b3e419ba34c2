package androidx.databinding;

import android.view.View;

import mydxx.hkys.vbre.R;

/**
 * The app's layout → binding table, which an Android build generates under this name and the
 * data-binding runtime looks up.
 */
public class DataBinderMapperImpl {

    /** The layout id of a root tag "layout/<name>_0". */
    public int getLayoutId(String tag) {
        try {
            return R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw new IllegalArgumentException("Not a binding layout: " + tag, e);
        }
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View root, int layoutId) {
        switch (layoutId) {
            default:
                throw new IllegalArgumentException("No binding for layout " + layoutId);
        }
    }
}
