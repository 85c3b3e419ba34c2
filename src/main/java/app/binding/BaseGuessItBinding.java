/*
 * Exposes the guess tab's two event containers, three image views and two text views as final
 * fields, set once by the constructor from views a subclass locates.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * The guess tab (fragment_guess): three game cards, a title and a viewer count.
 */
public abstract class BaseGuessItBinding extends ViewDataBinding {
    public final StkEvent1Container event1;
    public final StkEvent5Container event5;
    public final ImageView actorView;
    public final ImageView levelView;
    public final ImageView tvView;
    public final TextView watchingText;
    public final TextView titleView;

    /**
     * Same-typed parameters are matched only by position, so a subclass that swaps two of the
     * three ImageViews or the two TextViews still compiles but misroutes the fields.
     */
    public BaseGuessItBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container event1, StkEvent5Container event5, ImageView actorView, ImageView levelView, ImageView tvView, TextView watchingText, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1 = event1;
        this.event5 = event5;
        this.actorView = actorView;
        this.levelView = levelView;
        this.tvView = tvView;
        this.watchingText = watchingText;
        this.titleView = titleView;
    }
}
