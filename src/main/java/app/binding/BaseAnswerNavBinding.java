package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

/**
 * The answer dialog (dialog_guess): the answer text, back and next.
 */
public abstract class BaseAnswerNavBinding extends ViewDataBinding {
    public final StkTextView a;
    public final ImageView b;
    public final ImageView c;

    public BaseAnswerNavBinding(Object _bindingComponent, View _root, int _localFieldCount, StkTextView a, ImageView b, ImageView c) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
