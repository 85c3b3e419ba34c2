/*
 * Exposes the page container and three tab views as final fields; MainTabBinding fills them from
 * its id table.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The launcher screen: the page container and the three tabs.
 */
public abstract class BaseMainBinding extends ViewDataBinding {
    public final FrameLayout flContent;
    public final TextView tvTabHome;
    public final TextView tvTabDrama;
    public final TextView tvTabGuess;

    /**
     * MainTabBinding passes slot 1 here as flContent and slots 2 to 4 as tvTabHome, tvTabDrama and
     * tvTabGuess, in this parameter order.
     */
    public BaseMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContent, TextView tvTabHome, TextView tvTabDrama, TextView tvTabGuess) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.tvTabHome = tvTabHome;
        this.tvTabDrama = tvTabDrama;
        this.tvTabGuess = tvTabGuess;
    }
}
