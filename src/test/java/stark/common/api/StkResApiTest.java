package stark.common.api;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import resserver.ServerRule;

@RunWith(RobolectricTestRunner.class)
public class StkResApiTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void resultIsDroppedOnceTheOwnerIsDestroyed() throws Exception {
        String url = "http://resource.example/api/tag/getChildTagList/CLT0eOBhruU";
        List<String> got = new ArrayList<>();
        ActivityController<FragmentActivity> gone = Robolectric.buildActivity(FragmentActivity.class).setup();
        StkResApi.getChildTagAndResource(gone.get(), url, new HashMap<>(), (ok, msg, data) -> got.add("gone"));
        gone.destroy();
        FragmentActivity live = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StkResApi.getChildTagAndResource(live, url, new HashMap<>(), (ok, msg, data) -> got.add("live"));
        Thread.sleep(500);
        ServerRule.idleUntil(() -> !got.isEmpty());
        assertEquals(List.of("live"), got);
    }
}
