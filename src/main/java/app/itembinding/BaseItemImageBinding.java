/*
 * Keeps a picker item's views as final fields: the rounded thumbnail, the preview icon, the
 * selection label and the time label. A subclass finds them in the inflated item and passes them
 * to the constructor.
 */
package app.itembinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * A picker item (item_select_res): thumbnail, preview button, order badge and duration.
 */
public abstract class BaseItemImageBinding extends ViewDataBinding {
    public final RoundImageView ivImage;
    public final ImageView ivSee;
    public final TextView tvSelector;
    public final TextView tvTime;

    public BaseItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView ivImage, ImageView ivSee, TextView tvSelector, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.ivSee = ivSee;
        this.tvSelector = tvSelector;
        this.tvTime = tvTime;
    }
}
