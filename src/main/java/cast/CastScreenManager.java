/*
 * Creates the cast SDK wrapper once, binds the SDK and registers its browse and connect callbacks
 * in the constructor. Every callback is re-posted to the main thread, where connectedInfo is
 * updated and the single listener, if set, is called.
 */
package cast;

import android.os.Handler;
import android.os.Looper;

import com.hpplay.sdk.source.api.IConnectListener;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;

/**
 * Starts the cast SDK once, keeps the connected device and hands the SDK's browse and connection
 * callbacks to {@link #listener} on the main thread.
 */
public class CastScreenManager {
    private static CastScreenManager instance;
    /**
     * Posting through the main looper lets listeners touch views directly and keeps every write to
     * connectedInfo on one thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    public final LelinkSourceSDK sourceSdk = LelinkSourceSDK.getInstance();
    /**
     * Written only inside the posted runnables, so it lags the SDK until the posted work runs;
     * isConnected reads it.
     */
    public LelinkServiceInfo connectedInfo;
    /**
     * One listener at a time: assigning replaces the previous one, and while it is null events are
     * dropped though connectedInfo still changes.
     */
    public CastListener listener;

    /**
     * Synchronized so that concurrent first calls build one instance, which binds the SDK and
     * registers the callbacks just once.
     */
    public static synchronized CastScreenManager getInstance() {
        if (instance == null) {
            instance = new CastScreenManager();
        }
        return instance;
    }

    private CastScreenManager() {
        sourceSdk.bindSdk();
        sourceSdk.setBrowseResultListener((type, infos) -> mHandler.post(() -> {
            if (listener != null) listener.onBrowse(type, infos);
        }));
        sourceSdk.setConnectListener(new IConnectListener() {
            @Override
            public void onConnect(LelinkServiceInfo info, int protocol) {
                mHandler.post(() -> {
                    connectedInfo = info;
                    if (listener != null) listener.onConnected(info, protocol);
                });
            }

            @Override
            public void onDisconnect(LelinkServiceInfo info, int what, int extra) {
                mHandler.post(() -> {
                    connectedInfo = null;
                    if (listener != null) listener.onDisconnected(info, what, extra);
                });
            }
        });
    }

    public boolean isConnected() {
        return connectedInfo != null;
    }

    public interface CastListener {
        void onConnected(LelinkServiceInfo info, int protocol);

        void onDisconnected(LelinkServiceInfo info, int what, int extra);

        void onBrowse(int type, List<LelinkServiceInfo> infos);
    }
}
