/*
 * Exposes the answer dialog's text view and two image views as final fields, each set once by the
 * constructor from views that a subclass has already located and passes in by position.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

/**
 * The answer dialog (dialog_guess): the answer text, back and next.
 */
public abstract class BaseAnswerNavBinding extends ViewDataBinding {
    public final StkTextView tvAnswer;
    public final ImageView tvBack;
    public final ImageView tvNext;

    public BaseAnswerNavBinding(Object _bindingComponent, View _root, int _localFieldCount, StkTextView tvAnswer, ImageView tvBack, ImageView tvNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAnswer = tvAnswer;
        this.tvBack = tvBack;
        this.tvNext = tvNext;
    }
}
