/*
 * Lists cast receivers found by the casting SDK and connects or disconnects one when it is tapped.
 * initView replaces the shared CastScreenManager's callback, so setCastScreenManager and
 * setWifiName must both be called before the dialog shows. Browse results and connect or
 * disconnect events switch setStatus among three panels: searching, failed and device list. While
 * searching, a Handler ticks a seconds counter in the label. Connection status text is passed to
 * the listener.
 */
package flc.ast.dialog;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.ConnectDialogBinding;
import app.ui.adapter.DeviceAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import flc.ast.fragment.HomeFragment.ConnectHandler;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cast.CastScreenManager;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import mydxx.hkys.vbre.R;

import stark.common.basic.base.BaseSmartDialog;

public class ConnectDialog extends BaseSmartDialog<ConnectDialogBinding> implements View.OnClickListener {
    public ConnectDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_connect;
    }

    /**
     * Must be set before initView runs: it is used there without a null check, and its listener
     * field is overwritten, replacing any callback installed earlier.
     */
    private CastScreenManager mCastScreenManager;

    public void setCastScreenManager(CastScreenManager castScreenManager) {
        mCastScreenManager = castScreenManager;
    }

    /**
     * May be null, in which case status text is not reported; when set, it is used only through a
     * cast to HomeFragment's ConnectHandler.
     */
    private ConnectListener listener;

    public void setListener(ConnectListener listener) {
        this.listener = listener;
    }

    private DeviceAdapter mDeviceAdapter;
    private String mCurrentName;
    private Handler mHandler;
    private boolean hasScan;
    /**
     * Read once in initView, so setting it after the dialog is shown does not change the label.
     */
    private String mWifiName;

    public void setWifiName(String wifiName) {
        mWifiName = wifiName;
    }

    @Override
    public void initView(View view) {
        // mCurrentName holds the device last clicked to connect, not one confirmed connected;
        // any disconnect callback clears it.
        // hasScan stays false until a browse result arrives, or is set at once when opened connected.
        mCurrentName = "";
        hasScan = false;
        // Bound to the looper of the thread running initView, so the timer task updates views on
        // that thread.
        mHandler = new Handler();
        mDataBinding.tvWifiName.setText(mWifiName);

        mDataBinding.ivClose.setOnClickListener(this);
        mDataBinding.tvReSearch.setOnClickListener(this);
        mDataBinding.tvRefresh.setOnClickListener(this);

        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mDeviceAdapter = new DeviceAdapter();
        mDataBinding.rvList.setAdapter(mDeviceAdapter);

        mDeviceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                LelinkServiceInfo deviceInfo = mDeviceAdapter.getItem(position);
                // Names are compared, so tapping any entry whose name equals mCurrentName takes
                // the disconnect branch.
                if (deviceInfo.getName().equals(mCurrentName)) {
                    // Clicking the current device disconnects it
                    LelinkServiceInfo connectedInfo = mCastScreenManager.connectedInfo;
                    if (connectedInfo != null) {
                        mCastScreenManager.sourceSdk.disconnect(connectedInfo);
                    }
                } else {
                    // The name is stored right after asking to connect, before any callback. A
                    // second tap on the same entry while connecting therefore goes to the
                    // disconnect branch, which does nothing while connectedInfo is still null.
                    mCastScreenManager.sourceSdk.connect(deviceInfo);
                    mCurrentName = deviceInfo.getName();
                }
            }
        });

        mCastScreenManager.listener = new CastScreenManager.CastListener() {
            @Override
            public void onConnected(LelinkServiceInfo info, int extra) {
                // extra picks the protocol label shown in the toast; any value other than the
                // three listed gets the default label.
                String prtText = "";
                switch (extra) {
                    case 3:
                        prtText += "DLNA 协议";
                        break;
                    case 4:
                        prtText += "IM协议";
                        break;
                    case 1:
                        prtText += "乐联协议";
                        break;
                    default:
                        prtText += "未知协议";
                        break;
                }
                ToastUtils.showLong("已连接设备" + info.getName() + "," + "连接协议为：" + prtText);
                // Highlights the entry whose name was last clicked, or preset when opened
                // connected, which need not be info's name.
                mDeviceAdapter.selectedName = mCurrentName;
                mDeviceAdapter.notifyDataSetChanged();
                if (null != listener) {
                    ((ConnectHandler) listener).showStatus(info.getName());
                }
            }

            @Override
            public void onDisconnected(LelinkServiceInfo info, int what, int extra) {
                String message = "已断开设备" + info.getName();
                // The SDK's what and extra codes pick a more specific message; any other what
                // keeps the generic text built above.
                if (what == 212012) {
                    message = info.getName() + "等待用户确认";
                } else if (what == 212000) {
                    switch (extra) {
                        case 212015:
                            message = info.getName() + "已被加入投屏黑名单";
                            break;
                        case 212013:
                            message = info.getName() + "连接被拒绝";
                            break;
                        case 212014:
                            message = info.getName() + "防骚扰响应超时";
                            break;
                        default:
                            message = info.getName() + "连接断开";
                            break;
                    }
                } else if (what == 212010) {
                    if (extra == 212018) {
                        message = info.getName() + "不在线";
                    } else {
                        message = info.getName() + "连接失败";
                    }
                }

                // Every disconnect callback clears the highlight and the current name, whichever device it names.
                mDeviceAdapter.selectedName = "";
                mCurrentName = "";
                mDeviceAdapter.notifyDataSetChanged();
                ToastUtils.showLong(message);
                if (null != listener) {
                    ((ConnectHandler) listener).showStatus(getContext().getString(R.string.device_not_yet_connected));
                }
            }

            @Override
            public void onBrowse(int type, List<LelinkServiceInfo> infos) {
                // Type 1 carries a device list and shows it; -1, -2 and 3 switch to the failure
                // panel. Any other type leaves the panels as they are, but the scan is still
                // marked done below.
                switch (type) {
                    case 1:
                        setStatus(2);
                        // Each result replaces the adapter's whole contents rather than adding to
                        // them.
                        mDeviceAdapter.setList(infos);
                        break;
                    case -1:
                    case -2:
                        setStatus(1);
                        ToastUtils.showLong("认证失败");
                        break;
                    case 3:
                        setStatus(1);
                        ToastUtils.showLong("搜索超时");
                        break;
                }

                // Re-enables the re-search button after every browse callback, whether it
                // succeeded or not.
                hasScan = true;
            }
        };

        // When already connected, no browse starts, re-search is open and the list holds only the connected device.
        // connectedInfo must be set whenever isConnected is true.
        if (mCastScreenManager.isConnected()) {
            setStatus(2);
            List<LelinkServiceInfo> infos = new ArrayList<>();
            infos.add(mCastScreenManager.connectedInfo);
            mCurrentName = mCastScreenManager.connectedInfo.getName();
            hasScan = true;
            // selectedName is set before setList, so the single connected entry is drawn
            // highlighted.
            mDeviceAdapter.selectedName = mCurrentName;
            mDeviceAdapter.notifyDataSetChanged();
            mDeviceAdapter.setList(infos);
        } else {
            setStatus(0);
            // Results arrive later through onBrowse, which is why the callback above is installed
            // before the browse starts.
            mCastScreenManager.sourceSdk.startBrowse();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivClose) {
            dismiss();
        } else if (id == R.id.tvReSearch) {
            // Ignores taps while a search is still running, so no second startBrowse is issued
            // before the first reports back.
            if (!hasScan) {
                return;
            }
            hasScan = false;
            setStatus(0);
            mCastScreenManager.sourceSdk.startBrowse();
        } else if (id == R.id.tvRefresh) {
            // Refresh on the failure panel reuses the re-search path, including its hasScan guard.
            mDataBinding.tvReSearch.performClick();
        }
    }

    /**
     * Status 0 shows the searching panel and starts the timer, 1 shows the failure panel and 2 the
     * device list; both 1 and 2 stop the timer. Any other value hides all three panels.
     */
    private void setStatus(int status) {
        mDataBinding.llSearch.setVisibility(View.GONE);
        mDataBinding.llFail.setVisibility(View.GONE);
        mDataBinding.llDevice.setVisibility(View.GONE);
        switch (status) {
            case 0:
                mDataBinding.llSearch.setVisibility(View.VISIBLE);
                startRecordTime();
                break;
            case 1:
                mDataBinding.llFail.setVisibility(View.VISIBLE);
                stopRecordTime();
                break;
            case 2:
                mDataBinding.llDevice.setVisibility(View.VISIBLE);
                stopRecordTime();
                break;
        }
    }

    /**
     * Seconds shown for the current search; both startRecordTime and stopRecordTime reset it to 0.
     */
    private int mRecordTime;
    private final Runnable mUpdateRecordTimeTask = new Runnable() {
        @Override
        public void run() {
            // post runs the task at once, so the label first reads (1s), then (2s) one second
            // later, and so on.
            mRecordTime++;
            mDataBinding.tvSearching.setText(getContext().getString(R.string.searching) + " (" + mRecordTime + "s) ...");
            // Reschedules itself each second; removeCallbacks in stopRecordTime is the only place
            // that ends the loop.
            mHandler.postDelayed(this, 1000);
        }
    };

    private void startRecordTime() {
        mRecordTime = 0;
        // Starts the first tick at once rather than after a one-second delay.
        mHandler.post(mUpdateRecordTimeTask);
    }

    private void stopRecordTime() {
        mRecordTime = 0;
        mHandler.removeCallbacks(mUpdateRecordTimeTask);
        // Restores the plain searching label without the seconds suffix.
        mDataBinding.tvSearching.setText(getContext().getString(R.string.searching));
    }

    /**
     * Declares no methods; the status callback is reached by casting the listener to
     * HomeFragment.ConnectHandler.
     */
    public interface ConnectListener {

    }
}
