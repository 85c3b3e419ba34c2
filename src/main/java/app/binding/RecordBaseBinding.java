/*
 * Holds the views of a video recording page as final fields, so a screen reaches the camera
 * preview, the back, reversal, flash and shot buttons and the record time label without looking
 * them up. It is abstract: a subclass finds the views in the inflated layout and hands them to the
 * constructor, which stores each one once, while the component, root and field count go straight
 * to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * A video recording page: camera preview, shot and flash buttons, and the record time.
 */
public abstract class RecordBaseBinding extends ViewDataBinding {
    public final CameraView cameraView;
    public final StkEvent1Container event1;
    public final ImageView ivBack;
    public final ImageView ivReversal;
    public final ImageView ivShotFlashLamp;
    public final ImageView ivVideoShot;
    public final TextView tvRecordTime;

    public RecordBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, CameraView cameraView, StkEvent1Container event1, ImageView ivBack, ImageView ivReversal, ImageView ivShotFlashLamp, ImageView ivVideoShot, TextView tvRecordTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraView = cameraView;
        this.event1 = event1;
        this.ivBack = ivBack;
        this.ivReversal = ivReversal;
        this.ivShotFlashLamp = ivShotFlashLamp;
        this.ivVideoShot = ivVideoShot;
        this.tvRecordTime = tvRecordTime;
    }
}
