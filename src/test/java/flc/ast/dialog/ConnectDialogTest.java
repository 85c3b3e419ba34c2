/*
 * Tests ConnectDialog under Robolectric against the shared CastScreenManager, with the system
 * property lelink.receivers setting which receivers are on the network. Each ConnectHandler
 * callback is appended to status, so waitFor can count callbacks while discovery and connection
 * complete. The first test runs a full session: a failed tap, a connect, a reopen, a refresh and a
 * tap that disconnects. The second calls the manager's listener directly and checks the toast each
 * code produces.
 */
package flc.ast.dialog;

import static flc.ast.CastEnv.BOX;
import static flc.ast.CastEnv.TV;
import static flc.ast.CastEnv.setUp;
import static flc.ast.CastEnv.tap;
import static flc.ast.CastEnv.text;
import static flc.ast.CastEnv.toast;
import static flc.ast.CastEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cast.CastScreenManager;
import flc.ast.fragment.HomeFragment;
import mydxx.hkys.vbre.R;

@RunWith(RobolectricTestRunner.class)
public class ConnectDialogTest {
    /**
     * The singleton that both tests' dialogs use. The second test calls its listener field
     * directly, so no device search is involved.
     */
    private final CastScreenManager manager = CastScreenManager.getInstance();
    private final List<String> status = new ArrayList<>();
    private ConnectDialog dialog;
    private RecyclerView list;

    /** Opens the dialog as the home tab does. */
    private void open() {
        // Each call builds a new activity and dialog, so the second open starts from the manager's
        // state and not from the old dialog's.
        dialog = new ConnectDialog(Robolectric.buildActivity(Activity.class).setup().get());
        dialog.setCastScreenManager(manager);
        dialog.setWifiName("Home-5G");
        // Each string the handler receives is added to status, and the waits below count these
        // callbacks.
        dialog.setListener((HomeFragment.ConnectHandler) status::add);
        dialog.show();
        list = dialog.findViewById(R.id.rvList);
    }

    private boolean shown(int id) {
        return dialog.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void connectsReopensSearchesAgainAndDisconnects() throws Exception {
        setUp();
        open();
        assertEquals("Home-5G", text(list.getRootView(), R.id.tvWifiName));
        // Rows appear asynchronously. Two children means both receivers were found, with TV in row
        // 0 and BOX in row 1.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals(TV + BOX, text(list.getChildAt(0), R.id.tvDeviceName) + text(list.getChildAt(1), R.id.tvDeviceName));
        // the box is off the network: the tap fails; back on, a second tap connects it
        System.setProperty("lelink.receivers", TV);
        tap(list.getChildAt(1));
        waitFor(() -> status.size() == 1);
        assertEquals(BOX + "不在线", toast());
        System.setProperty("lelink.receivers", TV + "," + BOX);
        tap(list.getChildAt(1));
        waitFor(() -> status.size() == 2);
        assertEquals("已连接设备" + BOX + ",连接协议为：乐联协议", toast());
        dialog.dismiss();

        // opened again on the connected device: only it is listed, selected, and refresh searches again
        open();
        // Before a refresh, the reopened dialog lists only the connected box.
        waitFor(() -> list.getChildCount() == 1);
        assertTrue(list.getChildAt(0).findViewById(R.id.ivSelector).isSelected());
        tap(dialog.findViewById(R.id.tvRefresh));
        assertTrue(shown(R.id.llSearch));
        waitFor(() -> list.getChildCount() == 2);
        // Tapping the box that is already connected disconnects it instead of connecting again.
        tap(list.getChildAt(1));
        waitFor(() -> status.size() == 3);
        assertEquals(BOX + "连接断开", toast());
        String none = dialog.getContext().getString(R.string.device_not_yet_connected);
        // The failed first tap reports no device, the connect reports the box, and the disconnect
        // reports no device again.
        assertEquals(Arrays.asList(none, BOX, none), status);
        assertFalse(manager.isConnected());
    }

    @Test
    public void statusCodesShowTheirTexts() throws Exception {
        setUp();
        open();
        LelinkServiceInfo info = new LelinkServiceInfo(TV);
        String[] protocols = {"", "乐联协议", "未知协议", "DLNA 协议", "IM协议"};
        // p is both the protocol argument and the index of its expected name. Starting at 1 skips
        // the empty entry at index 0.
        for (int p = 1; p < 5; p++) {
            manager.listener.onConnected(info, p);
            assertEquals("已连接设备" + TV + ",连接协议为：" + protocols[p], toast());
        }
        // Each pair supplies the last two arguments of onDisconnected and is matched by index with
        // the texts on the next line.
        int[][] codes = {{212012, 0}, {212000, 212015}, {212000, 212013}, {212000, 212014}, {212000, 1}, {212010, 212018}, {212010, 1}, {1, 212013}};
        String[] texts = "等待用户确认 已被加入投屏黑名单 连接被拒绝 防骚扰响应超时 连接断开 不在线 连接失败 已断开设备".split(" ");
        for (int i = 0; i < codes.length; i++) {
            manager.listener.onDisconnected(info, codes[i][0], codes[i][1]);
            // For the first seven entries the device name comes before the text. For the last one,
            // from the pair {1, 212013}, it comes after.
            assertEquals(i < 7 ? TV + texts[i] : texts[i] + TV, toast());
        }
        manager.listener.onBrowse(3, null);
        assertEquals("搜索超时", toast());
        manager.listener.onBrowse(-2, null);
        assertEquals("认证失败", toast());
        // After these browse results the dialog shows its failure panel.
        assertTrue(shown(R.id.llFail));
    }
}
