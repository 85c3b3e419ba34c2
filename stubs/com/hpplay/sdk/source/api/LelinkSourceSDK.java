package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import castreceiver.CastReceiver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the Lelink cast SDK's source side, over {@link CastReceiver}: browse (type 1 with
 * the receivers found, 3 on timeout when there are none), connect (protocol 1; a receiver not on the
 * network fails with 212010/212018), disconnect (212000) and play requests handed to the
 * connected receiver. Work and callbacks run on the SDK's own thread, started by bindSdk.
 */
public class LelinkSourceSDK {
    private static final LelinkSourceSDK INSTANCE = new LelinkSourceSDK();
    private ExecutorService worker;
    private IBrowseListener browseListener;
    private IConnectListener connectListener;
    private String connectedName;

    public static LelinkSourceSDK getInstance() {
        return INSTANCE;
    }

    public void bindSdk() {
        worker = Executors.newSingleThreadExecutor(r -> {
            Thread thread = new Thread(r, "lelink");
            thread.setDaemon(true);
            return thread;
        });
    }

    public void setBrowseResultListener(IBrowseListener listener) {
        browseListener = listener;
    }

    public void setConnectListener(IConnectListener listener) {
        connectListener = listener;
    }

    public void startBrowse() {
        worker.execute(() -> {
            try {
                Thread.sleep(500);
            } catch (InterruptedException ignored) {
            }
            List<LelinkServiceInfo> infos = new ArrayList<>();
            for (String name : CastReceiver.onNetwork()) infos.add(new LelinkServiceInfo(name));
            browseListener.onBrowse(infos.isEmpty() ? 3 : 1, infos);
        });
    }

    public void connect(LelinkServiceInfo info) {
        worker.execute(() -> {
            // One connection at a time: a new attempt drops the old one, whatever its outcome.
            connectedName = CastReceiver.onNetwork().contains(info.getName()) ? info.getName() : null;
            if (connectedName != null) {
                connectListener.onConnect(info, 1);
            } else {
                connectListener.onDisconnect(info, 212010, 212018);
            }
        });
    }

    public void disconnect(LelinkServiceInfo info) {
        worker.execute(() -> {
            connectedName = null;
            connectListener.onDisconnect(info, 212000, 0);
        });
    }

    public void startPlayMedia(LelinkPlayerInfo info) {
        worker.execute(() -> CastReceiver.play(connectedName, info));
    }
}
