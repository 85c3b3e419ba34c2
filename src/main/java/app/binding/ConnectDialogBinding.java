package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The cast device dialog (dialog_connect): a ivClose, b-d the device, failed and searching panels,
 * e the device list, f tvReSearch, g tvRefresh, h the searching label, i the Wi-Fi name.
 */
public abstract class ConnectDialogBinding extends ViewDataBinding {
    public final ImageView a;
    public final LinearLayout b;
    public final LinearLayout c;
    public final LinearLayout d;
    public final RecyclerView e;
    public final TextView f;
    public final TextView g;
    public final TextView h;
    public final TextView i;

    public ConnectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView a, LinearLayout b, LinearLayout c, LinearLayout d, RecyclerView e, TextView f, TextView g, TextView h, TextView i) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
