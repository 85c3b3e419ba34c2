/*
 * Exposes the home tab's ten text views as final fields, each set once by the constructor;
 * HomePageBinding fills them from its own id table.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The home tab: the cast device status and the entries to every job.
 */
public abstract class BaseHomeBinding extends ViewDataBinding {
    public final TextView tvStatus;
    public final TextView tvConnect;
    public final TextView tvCastPic;
    public final TextView tvCastVideo;
    public final TextView tvConvert;
    public final TextView tvLocalVideo;
    public final TextView tvCastAudio;
    public final TextView tvLinkPlay;
    public final TextView tvRecord;
    public final TextView tvCollect;

    /**
     * With ten TextView parameters, only position tells them apart: HomePageBinding passes slots 1
     * through 10 in this order, matching its table from tvStatus at 1 to tvCollect at 10, so
     * reordering either side swaps the fields silently.
     */
    public BaseHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvStatus, TextView tvConnect, TextView tvCastPic, TextView tvCastVideo, TextView tvConvert, TextView tvLocalVideo, TextView tvCastAudio, TextView tvLinkPlay, TextView tvRecord, TextView tvCollect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvStatus = tvStatus;
        this.tvConnect = tvConnect;
        this.tvCastPic = tvCastPic;
        this.tvCastVideo = tvCastVideo;
        this.tvConvert = tvConvert;
        this.tvLocalVideo = tvLocalVideo;
        this.tvCastAudio = tvCastAudio;
        this.tvLinkPlay = tvLinkPlay;
        this.tvRecord = tvRecord;
        this.tvCollect = tvCollect;
    }
}
