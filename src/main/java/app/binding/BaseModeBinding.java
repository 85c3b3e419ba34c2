/*
 * Keeps final references to an ImageView, a FrameLayout container and two TextViews. A subclass
 * supplies them already cast.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseModeBinding extends ViewDataBinding {
    public final ImageView ivMode;
    public final FrameLayout container;
    public final TextView tvAnswer;
    public final TextView tvZm;

    /**
     * Forwards the component, the root and the field count to ViewDataBinding before it stores the
     * four views.
     */
    public BaseModeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivMode, FrameLayout container, TextView tvAnswer, TextView tvZm) {
        super(_bindingComponent, _root, _localFieldCount);
  this.ivMode = ivMode;
  this.container = container;
  this.tvAnswer = tvAnswer;
  this.tvZm = tvZm;
    }

}
