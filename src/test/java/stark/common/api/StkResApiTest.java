package stark.common.api;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import resserver.ServerRule;

@RunWith(RobolectricTestRunner.class)
public class StkResApiTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void resultReachesALiveOwnerOnlyAndPagesByQuery() throws Exception {
        String url = "http://api.example/api/tag/getTagResourceList/hotPlot01";
        ActivityController<FragmentActivity> live = Robolectric.buildActivity(FragmentActivity.class).setup();
        ActivityController<FragmentActivity> gone = Robolectric.buildActivity(FragmentActivity.class).setup();
        List<String> names = new ArrayList<>();
        StkResApi.getTagResourceList(live.get(), url, StkResApi.createParamMap(3, 10),
                (ok, msg, data) -> data.forEach(res -> names.add(res.getName())));
        StkResApi.getTagResourceList(gone.get(), url, StkResApi.createParamMap(1, 10),
                (ok, msg, data) -> names.add("delivered after destroy"));
        gone.destroy();
        ServerRule.idleUntil(() -> names.size() >= 5);
        Thread.sleep(300);
        shadowOf(getMainLooper()).idle();
        assertEquals(5, names.size());
        assertTrue(names.get(0).endsWith(" 21"));
    }
}
