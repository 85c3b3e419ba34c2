/*
 * Tests DramaFragment in a bare FragmentActivity against the local resource server that ServerRule
 * runs for each test. The fragment loads its data asynchronously, so each test idles the main
 * looper until the adapters or a toast appear before asserting. The tests cover the paged grid and
 * its indicator, a banner click that opens DramaMoreActivity, a banner built from edited server
 * data, and the error shown when the server is down.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.youth.banner.Banner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import flc.ast.activity.DramaMoreActivity;
import mydxx.hkys.vbre.R;
import resserver.ResourceServer;
import resserver.ServerRule;

@RunWith(RobolectricTestRunner.class)
public class DramaFragmentTest {
    /**
     * Starts the server on a free port before each test, points stk.res.host at it, and stops it
     * afterwards.
     */
    @Rule
    public ServerRule server = new ServerRule();

    private FragmentActivity openTab() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new DramaFragment()).commitNow();
        return activity;
    }

    @Test
    public void tabShowsPagedGridAndBannerOpensATag() throws Exception {
        FragmentActivity activity = openTab();
        RecyclerView grid = activity.findViewById(R.id.rvList);
        RecyclerView dots = activity.findViewById(R.id.rvIndicator);
        Banner<?, ?> banner = activity.findViewById(R.id.banner);
        // Waits until the indicator has pages and the banner has an adapter, since either can
        // finish loading first.
        ServerRule.idleUntil(() -> dots.getAdapter().getItemCount() > 0 && banner.getAdapter() != null);
        // 15 resources make two full pages of six and one partial page
        assertEquals(15, grid.getAdapter().getItemCount());
        assertEquals(3, dots.getAdapter().getItemCount());

        // The ViewPager2's first child is its internal RecyclerView. The test clicks the view
        // holder of the banner's current item.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        pages.findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DramaMoreActivity.class.getName(), intent.getComponent().getClassName());
        // The title is read from a static field of DramaMoreActivity that the click sets, not from
        // the intent.
        assertEquals("剧情热门", DramaMoreActivity.sTitle);
    }

    @Test
    public void bannerShowsOneImagePerServedTag() throws Exception {
        // Edits the server's private static tags object by reflection before the tab opens.
        // Removing element 2 of that key's array leaves two entries, so the banner shows two
        // images.
        Field tags = ResourceServer.class.getDeclaredField("tags");
        tags.setAccessible(true);
        ((JsonObject) tags.get(null)).getAsJsonArray("CLT0eOBhruU").remove(2);
        Banner<?, ?> banner = openTab().findViewById(R.id.banner);
        ServerRule.idleUntil(() -> banner.getAdapter() != null);
        assertEquals(2, banner.getRealCount());
    }

    @Test
    public void tabWithTheServerDownShowsTheError() throws Exception {
        // Stops the server before the tab loads, so the request fails and the error message
        // reaches a toast.
        ResourceServer.stop();
        openTab();
        ServerRule.idleUntil(() -> ShadowToast.getLatestToast() != null);
        // Reads the message TextView inside the toast's view to get its text.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertTrue(message.getText().toString().contains("refused"));
    }
}
