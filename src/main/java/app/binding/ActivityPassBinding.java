/*
 * Gives callers the pass page's views as final fields instead of lookups at each use; since the
 * class is abstract, a subclass locates the views and hands them to the constructor once.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * The pass page (activity_pass): a pass grid with page buttons and labels.
 */
public abstract class ActivityPassBinding extends ViewDataBinding {
    public final StkEvent1Container event1;
    public final ImageView backIcon;
    public final StkTextView nextPageIcon;
    public final StkTextView prePageIcon;
    public final StkRecycleView list;
    public final TextView pageText;
    public final TextView passText;

    /**
     * Views arrive by position; pageText and passText share a type, as do the two page icons, so
     * swapping them still compiles yet points the fields at the wrong views.
     */
    public ActivityPassBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container event1, ImageView backIcon, StkTextView nextPageIcon, StkTextView prePageIcon, StkRecycleView list, TextView pageText, TextView passText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1 = event1;
        this.backIcon = backIcon;
        this.nextPageIcon = nextPageIcon;
        this.prePageIcon = prePageIcon;
        this.list = list;
        this.pageText = pageText;
        this.passText = passText;
    }
}
