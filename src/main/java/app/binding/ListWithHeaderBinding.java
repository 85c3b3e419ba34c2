/*
 * Abstract holder for a page with a back image, a rounded image, prompt and pass-number texts, an
 * event container and a RecyclerView list. PassNumBinding supplies the views, and this constructor
 * stores each one as a final field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkEvent1Container;

public abstract class ListWithHeaderBinding extends ViewDataBinding {

    public final StkEvent1Container event1;

    public final ImageView ivBack;

    public final RoundImageView ivImage;

    public final RecyclerView rvList;

    public final TextView tvPassNum;

    public final TextView tvPrompt;

    /**
     * Parameters are in alphabetical field order. tvPassNum and tvPrompt share a type, so passing
     * them the other way round would compile and swap the two fields.
     */
    public ListWithHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container event1, ImageView ivBack, RoundImageView ivImage, RecyclerView rvList, TextView tvPassNum, TextView tvPrompt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1 = event1;
        this.ivBack = ivBack;
        this.ivImage = ivImage;
        this.rvList = rvList;
        this.tvPassNum = tvPassNum;
        this.tvPrompt = tvPrompt;
    }

}
