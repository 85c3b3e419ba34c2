/*
 * Abstract base that holds a rounded image view and a name text view for one layout.
 * ImageNameItemBinding finds these views and passes them to this constructor, which stores each
 * one in a final field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class AvatarNameBinding extends ViewDataBinding {

    public final RoundImageView image;

    public final TextView name;

    public AvatarNameBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView image, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.name = name;
    }

}
