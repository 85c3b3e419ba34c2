package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * A list item with an image and one more view (item_device, item_screen_pic).
 */
public abstract class BaseScreenPicBinding extends ViewDataBinding {
    public final ImageView image;
    public final View label;

    public BaseScreenPicBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, View label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.label = label;
    }
}
