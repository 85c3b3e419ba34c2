/*
 * Holds typed references to six views of the banner page. The constructor assigns them once, so a
 * subclass only has to find and cast the views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class BaseBannerBinding extends ViewDataBinding {
    public final Banner banner;
    public final StkEvent1Container event1;
    public final StkEvent5Container event5;
    public final RecyclerView rvIndicator;
    public final RecyclerView rvList;
    public final TextView tvTitle;

    /**
     * Stores each view as given. The fields are final, so a binding always refers to the views it
     * was built with. Only the first three arguments reach ViewDataBinding.
     */
    public BaseBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Banner banner, StkEvent1Container event1, StkEvent5Container event5
        , RecyclerView rvIndicator, RecyclerView rvList, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.event1 = event1;
        this.event5 = event5;
        this.rvIndicator = rvIndicator;
        this.rvList = rvList;
        this.tvTitle = tvTitle;
    }

}
