/*
 * Exposes the four text views of the file menu as final fields, set once by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The file menu (dialog_bottom).
 */
public abstract class BottomDialogBinding extends ViewDataBinding {
    public final TextView tvCancel;
    public final TextView tvDelete;
    public final TextView tvRename;
    public final TextView tvShare;

    /**
     * MenuDialogBinding passes slots 4, 3, 1 and 2 here, which its table assigns to tvCancel,
     * tvDelete, tvRename and tvShare.
     */
    public BottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvDelete, TextView tvRename, TextView tvShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
        this.tvRename = tvRename;
        this.tvShare = tvShare;
    }
}
