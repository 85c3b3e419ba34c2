/*
 * Keeps the page dot's ImageView as one final field, set once by the constructor;
 * IndicatorItemBinding passes the root view itself.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * A page dot (item_indicator).
 */
public abstract class ItemIndicatorBinding extends ViewDataBinding {
    public final ImageView image;

    public ItemIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
}
