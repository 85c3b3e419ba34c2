/*
 * Checks the drama screens: a tag list that refreshes and pages in more items, the web page of one
 * resource with its collect toggle, and the collection list with open, remove and clear. Nothing
 * is navigated for real; each test reads the intent a screen started, checks that it targets
 * WebActivity, and builds that activity from it. Collect state is checked through a new
 * CollectManager rather than the screen's own, and each test resets or replaces the shared
 * CollectManager.instance before opening a screen.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import collect.CollectManager;
import mydxx.hkys.vbre.R;
import resserver.ServerRule;
import stark.common.basic.base.BaseNoModelWebViewActivity;
import stark.common.bean.StkResBean;

@RunWith(RobolectricTestRunner.class)
public class DramaActivitiesTest {
    @Rule
    public ServerRule server = new ServerRule();

    private static StkResBean bean(String url) {
        // The URL is pasted into single-quoted JSON that Gson reads leniently, so it must not
        // contain a single quote.
        return new Gson().fromJson("{url:'" + url + "'}", StkResBean.class);
    }

    private static Intent opened(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each started screen can be read
        // only once.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void tagListRefreshesAndLoadsMorePages() throws Exception {
        // Both statics are read when the activity is built, so they are set first.
        DramaMoreActivity.sHashId = "hotPlot01";
        DramaMoreActivity.sTitle = "剧情热门";
        DramaMoreActivity activity = Robolectric.buildActivity(DramaMoreActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvList);
        SmartRefreshLayout refresh = activity.findViewById(R.id.freshLayout);
        assertEquals("剧情热门", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        // Each round expects a total item count: a refresh gives 10, two load-mores bring 20 then
        // 25, so the last page holds only 5, and a final refresh drops back to 10.
        for (int expected : new int[]{10, 20, 25, 10}) {
            // A count of 10 picks a refresh; any other count picks a load-more.
            ServerRule.idleUntil(expected == 10 ? refresh::autoRefresh : refresh::autoLoadMore);
            // Waiting for laid-out children as well makes sure row 0 exists for the click after
            // the loop.
            ServerRule.idleUntil(() -> list.getAdapter().getItemCount() == expected && list.getChildCount() > 0);
            assertEquals(expected, list.getAdapter().getItemCount());
        }
        list.getChildAt(0).performClick();
        // Row 0 of the refreshed first page opens resource 1 of the tag.
        assertTrue(opened(activity).getStringExtra("url").endsWith("/page/hotPlot01/1"));
    }

    @Test
    public void resourcePageCollectsAndUncollects() {
        // Clears the shared manager before the page opens, so state from an earlier test is not
        // reused.
        CollectManager.instance = null;
        WebActivity.stkResBean = bean("http://127.0.0.1:1/page/hotPlot01/3");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The page is opened through BaseNoModelWebViewActivity.start from a plain host, and the
        // intent it starts, carrying URL and title, is then fed to WebActivity.
        BaseNoModelWebViewActivity.start(host, WebActivity.class, WebActivity.stkResBean.getUrl(), "热门剧集 3", null);
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, opened(host)).setup().get();
        assertEquals("热门剧集 3", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(WebActivity.stkResBean.getUrl(), shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());

        View collect = activity.findViewById(R.id.ivCollect);
        // Each click flips both the icon's selected state and the stored collection.
        collect.performClick();
        assertTrue(collect.isSelected() && new CollectManager().isCollect(WebActivity.stkResBean));
        collect.performClick();
        assertFalse(collect.isSelected() || new CollectManager().isCollect(WebActivity.stkResBean));
    }

    @Test
    public void myCollectionOpensRemovesAndClears() {
        CollectManager.instance = new CollectManager();
        // The fourth add repeats resource 1, yet the list shows three rows, so a repeated URL is
        // kept once.
        for (String n : new String[]{"1", "2", "3", "1"}) {
            CollectManager.instance.add(bean("http://127.0.0.1:1/page/x/" + n));
        }
        MyCollectActivity activity = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvList);
        assertEquals(3, list.getAdapter().getItemCount());
        // Rows follow insertion order, so row 1 is resource 2.
        list.getChildAt(1).performClick();
        assertTrue(opened(activity).getStringExtra("url").endsWith("/page/x/2"));

        // Row 0 is resource 1; its collect icon removes it from the list and the store and shows
        // the cancel toast.
        list.getChildAt(0).findViewById(R.id.ivCollect).performClick();
        assertEquals(2, list.getAdapter().getItemCount());
        assertFalse(new CollectManager().isCollect(bean("http://127.0.0.1:1/page/x/1")));
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.cancel_collect), toast.getText().toString());

        activity.findViewById(R.id.ivDel).performClick();
        // Clearing asks first; tvRight on the dialog confirms.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvRight).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvNoData).getVisibility());
        assertTrue(new CollectManager().getCollectList().isEmpty());
    }
}
