/*
 * Keeps final references to the six views of an event-list layout: two containers, two ImageViews,
 * a RecyclerView and a TextView. The constructor sets them once from views that a subclass has
 * looked up and cast.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class BaseEventListBinding extends ViewDataBinding {
    public final StkEvent1Container event1;
    public final StkEvent5Container event5;
    public final ImageView backIcon;
    public final ImageView deleteIcon;
    public final RecyclerView list;
    public final TextView emptyText;

    /**
     * Forwards the component, the root and the local field count to ViewDataBinding, then stores
     * the view arguments unchanged. They cannot be swapped later.
     */
    public BaseEventListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container event1, StkEvent5Container event5, ImageView backIcon
        , ImageView deleteIcon, RecyclerView list, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1 = event1;
        this.event5 = event5;
        this.backIcon = backIcon;
        this.deleteIcon = deleteIcon;
        this.list = list;
        this.emptyText = emptyText;
    }

}
