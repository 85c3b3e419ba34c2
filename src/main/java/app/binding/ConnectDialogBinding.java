/*
 * Exposes the cast device dialog's close icon, three LinearLayout groups, device list and four
 * text views as final fields, each set once by the constructor; DeviceDialogBinding supplies them
 * from its id table.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The cast device dialog (dialog_connect).
 */
public abstract class ConnectDialogBinding extends ViewDataBinding {
    public final ImageView ivClose;
    public final LinearLayout llDevice;
    public final LinearLayout llFail;
    public final LinearLayout llSearch;
    public final RecyclerView rvList;
    public final TextView tvReSearch;
    public final TextView tvRefresh;
    public final TextView tvSearching;
    public final TextView tvWifiName;

    /**
     * DeviceDialogBinding fills these from slots 1, 7, 5, 3, 8, 6, 9, 4 and 2 in turn; with three
     * LinearLayouts and four TextViews in the list, swapping same-typed parameters compiles but
     * crosses the fields.
     */
    public ConnectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, LinearLayout llDevice, LinearLayout llFail, LinearLayout llSearch, RecyclerView rvList, TextView tvReSearch, TextView tvRefresh, TextView tvSearching, TextView tvWifiName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.llDevice = llDevice;
        this.llFail = llFail;
        this.llSearch = llSearch;
        this.rvList = rvList;
        this.tvReSearch = tvReSearch;
        this.tvRefresh = tvRefresh;
        this.tvSearching = tvSearching;
        this.tvWifiName = tvWifiName;
    }
}
