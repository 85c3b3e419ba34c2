/*
 * Exposes the link play page's input, two event containers, play button and nested header binding
 * as final fields, set once through the constructor by a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * The link play page (activity_link_play): the included header, a URL input and a play button.
 */
public abstract class BaseVideoInputBinding extends ViewDataBinding {
    public final EditText etInput;
    public final StkEvent1Container event1;
    public final StkEvent5Container event5;
    /**
     * A nested binding rather than a view, so the title bar's own views are reached through this
     * object's fields; HeaderBarBinding, which binds item_header, is a subclass of this type.
     */
    public final ItemHeaderBinding header;
    public final StkTextView tvPlayVideo;

    public BaseVideoInputBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etInput, StkEvent1Container event1, StkEvent5Container event5, ItemHeaderBinding header, StkTextView tvPlayVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.event1 = event1;
        this.event5 = event5;
        this.header = header;
        this.tvPlayVideo = tvPlayVideo;
    }
}
