/*
 * Keeps the audio cast page's views as final fields: the back icon, the cast button, the text
 * shown when the list is empty, the event1 and event5 containers and the RecyclerView. It is
 * abstract; a subclass finds these views in the inflated layout and passes them in, and the
 * constructor stores each once after ViewDataBinding has taken the component, root and field
 * count.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * The audio cast page (activity_screen_audio): the audio list and the cast button.
 */
public abstract class ScreenAudioBinding extends ViewDataBinding {
    public final ImageView backIcon;
    public final TextView castButton;
    public final TextView emptyText;
    public final StkEvent1Container event1;
    public final StkEvent5Container event5;
    public final RecyclerView list;

    public ScreenAudioBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIcon, TextView castButton, TextView emptyText, StkEvent1Container event1, StkEvent5Container event5, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.castButton = castButton;
        this.emptyText = emptyText;
        this.event1 = event1;
        this.event5 = event5;
        this.list = list;
    }
}
