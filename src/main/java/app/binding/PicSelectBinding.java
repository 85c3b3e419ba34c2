/*
 * Abstract holder for the views of a picture-selection page, each stored once as a final field by
 * the constructor. PicPickerBinding resolves the views from its layout and passes them in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class PicSelectBinding extends ViewDataBinding {

    public final StkEvent1Container event1;

    public final StkEvent5Container event5;

    public final ImageView ivBack;

    public final ImageView ivSend;

    public final LinearLayout llBottom;

    /**
     * Two StkRecycleView lists are kept, rvList and rvSelectPic, and they are told apart only by
     * the order in which they are passed.
     */
    public final StkRecycleView rvList;

    public final StkRecycleView rvSelectPic;

    public final StkTextView tvNext;

    public final TextView tvSelPic;

    public final TextView tvTitle;

    /**
     * Parameter order is alphabetical by field name. A subclass that passed views in a different
     * order would swap fields of the same type, such as ivBack and ivSend or rvList and
     * rvSelectPic, without a compile error.
     */
    public PicSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container event1, StkEvent5Container event5, ImageView ivBack, ImageView ivSend, LinearLayout llBottom, StkRecycleView rvList, StkRecycleView rvSelectPic, StkTextView tvNext, TextView tvSelPic, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1 = event1;
        this.event5 = event5;
        this.ivBack = ivBack;
        this.ivSend = ivSend;
        this.llBottom = llBottom;
        this.rvList = rvList;
        this.rvSelectPic = rvSelectPic;
        this.tvNext = tvNext;
        this.tvSelPic = tvSelPic;
        this.tvTitle = tvTitle;
    }

}
