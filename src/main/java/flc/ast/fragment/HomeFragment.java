/*
 * Shows the cast device status and routes each entry tap on the home tab. On start it asks the
 * cast manager for the connected device's name, or shows a not-connected text when no device is
 * connected. Tapping connect opens ConnectDialog with the manager, the current Wi-Fi name and a
 * listener that writes the dialog's status back into the status label. The picture, video, convert
 * and local-video entries set SelectResActivity's static fields before starting it; the audio,
 * link-play and record entries start their own screens, and any other tap opens the collection.
 */
package flc.ast.fragment;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.view.View;

import app.binding.BaseHomeBinding;

import cast.CastScreenManager;

import flc.ast.activity.LinkPlayActivity;
import flc.ast.activity.MyCollectActivity;
import flc.ast.activity.PlayRecordActivity;
import flc.ast.activity.ScreenAudioActivity;
import flc.ast.activity.SelectResActivity;
import flc.ast.dialog.ConnectDialog;

import mydxx.hkys.vbre.R;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * The home tab: the cast device status, the connect dialog, and the entries to casting pictures,
 * a video or audio, converting or playing a local video, link play, play records and my collection.
 */
public class HomeFragment extends BaseNoModelFragment<BaseHomeBinding> implements View.OnClickListener {

    /** ConnectDialog's listener as the home tab takes it: the dialog reports the device status. */
    public interface ConnectHandler extends ConnectDialog.ConnectListener {
        /**
         * As the one abstract method, it lets the fragment pass its own showStatus as the dialog's
         * listener through a method reference.
         */
        void showStatus(String status);
    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        CastScreenManager manager = CastScreenManager.getInstance();
        // connectedInfo is read only after isConnected has confirmed it is non-null.
        showStatus(manager.isConnected() ? manager.connectedInfo.getName() : getString(R.string.device_not_yet_connected));
        // All nine views share this fragment as click listener; onClick tells them apart by id.
        View[] entries = {mDataBinding.tvConnect, mDataBinding.tvCastPic, mDataBinding.tvCastVideo, mDataBinding.tvConvert,
                mDataBinding.tvLocalVideo, mDataBinding.tvCastAudio, mDataBinding.tvLinkPlay, mDataBinding.tvRecord, mDataBinding.tvCollect};
        for (View entry : entries) {
            entry.setOnClickListener(this);
        }
    }

    @Override
    public void initData() {

    }

    private void showStatus(String status) {
        mDataBinding.tvStatus.setText(status);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvConnect:
                ConnectDialog dialog = new ConnectDialog(mContext);
                dialog.setCastScreenManager(CastScreenManager.getInstance());
                WifiManager wifi = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                // Quote marks around the network name are stripped before the dialog shows it.
                dialog.setWifiName(wifi.getConnectionInfo().getSSID().replace("\"", ""));
                // The cast gives the method reference the ConnectHandler type, so each status the
                // dialog reports lands in tvStatus.
                dialog.setListener((ConnectHandler) this::showStatus);
                dialog.show();
                break;
            case R.id.tvCastPic:
                selectRes(2, false, R.string.home_cast_pic);
                break;
            case R.id.tvCastVideo:
                selectRes(0, false, R.string.home_cast_video);
                break;
            case R.id.tvConvert:
                selectRes(0, true, R.string.home_convert);
                break;
            case R.id.tvLocalVideo:
                selectRes(1, false, R.string.home_local_video);
                break;
            case R.id.tvCastAudio:
                startActivity(ScreenAudioActivity.class);
                break;
            case R.id.tvLinkPlay:
                startActivity(LinkPlayActivity.class);
                break;
            case R.id.tvRecord:
                startActivity(PlayRecordActivity.class);
                break;
            // Covers tvCollect, the one entry without a case; a new entry added to the list needs
            // its own case, or it too opens the collection.
            default:
                startActivity(MyCollectActivity.class);
                break;
        }
    }

    /** SelectResActivity picks pictures (2), one video (0; converted if play) or browses videos to play (1). */
    private void selectRes(int type, boolean play, int title) {
        // The choice travels in static fields rather than the intent, so all three must be set
        // before the screen starts; convert, for example, sets type 0, play true and the convert
        // title.
        SelectResActivity.sType = type;
        SelectResActivity.isPlay = play;
        SelectResActivity.sTitle = getString(title);
        startActivity(SelectResActivity.class);
    }
}
