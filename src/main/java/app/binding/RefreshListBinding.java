package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * A list under a SmartRefreshLayout with an included header. header is a binding, not a view, so a
 * subclass has to forward invalidation and lifecycle to it.
 */
public abstract class RefreshListBinding extends ViewDataBinding {

    public final StkEvent1Container event1;

    public final SmartRefreshLayout freshLayout;

    public final ItemHeaderBinding header;

    public final RecyclerView rvList;

    public RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container event1, SmartRefreshLayout freshLayout, ItemHeaderBinding header, RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1 = event1;
        this.freshLayout = freshLayout;
        this.header = header;
        this.rvList = rvList;
    }

}
