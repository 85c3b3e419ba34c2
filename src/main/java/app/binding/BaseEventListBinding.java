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
    public final ImageView ivBack;
    public final ImageView ivDel;
    public final RecyclerView rvList;
    public final TextView tvNoData;

    public BaseEventListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container event1, StkEvent5Container event5, ImageView ivBack
        , ImageView ivDel, RecyclerView rvList, TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1 = event1;
        this.event5 = event5;
        this.ivBack = ivBack;
        this.ivDel = ivDel;
        this.rvList = rvList;
        this.tvNoData = tvNoData;
    }

}
