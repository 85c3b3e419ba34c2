/*
 * Abstract holder for a screen with two event containers, a switch image and a nested header.
 * SettingsBinding fills it from its layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class ListHeaderBinding extends ViewDataBinding {

    public final StkEvent1Container event1;

    public final StkEvent5Container event5;

    /**
     * This field holds the nested header's binding, not a view. The owning subclass forwards
     * invalidation, pending checks and the lifecycle owner to it.
     */
    public final ItemHeaderBinding header;

    public final ImageView ivSwitch;

    public ListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container event1, StkEvent5Container event5, ItemHeaderBinding header, ImageView ivSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1 = event1;
        this.event5 = event5;
        this.header = header;
        this.ivSwitch = ivSwitch;
    }

}
