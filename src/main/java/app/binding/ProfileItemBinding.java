/*
 * Abstract holder for an item with a collect image, a rounded image and count, name and score
 * texts. CollectItemBinding supplies these views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ProfileItemBinding extends ViewDataBinding {

    public final ImageView ivCollect;

    public final RoundImageView ivImage;

    public final TextView tvCount;

    public final TextView tvName;

    public final TextView tvScore;

    /**
     * Three TextView parameters share a type, so callers must keep the count, name, score order or
     * the fields silently swap.
     */
    public ProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCollect, RoundImageView ivImage, TextView tvCount, TextView tvName, TextView tvScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCollect = ivCollect;
        this.ivImage = ivImage;
        this.tvCount = tvCount;
        this.tvName = tvName;
        this.tvScore = tvScore;
    }

}
