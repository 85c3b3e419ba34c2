/*
 * Keeps final references to the input dialog's EditText, an ImageView and two TextViews. The
 * constructor fills them in once.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseInputDialogBinding extends ViewDataBinding {
    public final EditText etInput;
    public final ImageView ivClear;
    public final TextView tvLeft;
    public final TextView tvRight;

    /**
     * The three leading arguments go to ViewDataBinding. The view values come from a subclass that
     * has already cast them.
     */
    public BaseInputDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etInput, ImageView ivClear, TextView tvLeft, TextView tvRight, View viewVDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.ivClear = ivClear;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }

}
