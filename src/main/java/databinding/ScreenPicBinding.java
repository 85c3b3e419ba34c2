/*
 * Keeps the picture cast page's views as final fields: the event1 container, the back icon, the
 * large picture and the thumbnail RecyclerView. It is abstract; a subclass finds the views and
 * passes them to the constructor.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * The picture cast page (activity_screen_pic): the large picture and the thumbnails.
 */
public abstract class ScreenPicBinding extends ViewDataBinding {
    public final StkEvent1Container event1;
    public final ImageView ivBack;
    public final ImageView ivPic;
    public final RecyclerView rvList;

    public ScreenPicBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container event1, ImageView ivBack, ImageView ivPic, RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1 = event1;
        this.ivBack = ivBack;
        this.ivPic = ivPic;
        this.rvList = rvList;
    }
}
