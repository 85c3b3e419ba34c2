package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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

    private static String opened(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("url");
    }

    @Test
    public void tagListRefreshesAndLoadsMorePages() throws Exception {
        DramaMoreActivity.sHashId = "hotPlot01";
        DramaMoreActivity.sTitle = "剧情热门";
        DramaMoreActivity activity = Robolectric.buildActivity(DramaMoreActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvList);
        SmartRefreshLayout refresh = activity.findViewById(R.id.freshLayout);
        assertEquals("剧情热门", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        ServerRule.idleUntil(() -> list.getAdapter().getItemCount() == 10);
        for (int expected : new int[]{20, 25}) {
            ServerRule.idleUntil(refresh::autoLoadMore);
            ServerRule.idleUntil(() -> list.getAdapter().getItemCount() == expected);
            assertEquals(expected, list.getAdapter().getItemCount());
        }
        ServerRule.idleUntil(refresh::autoRefresh);
        ServerRule.idleUntil(() -> list.getAdapter().getItemCount() == 10);
        assertEquals(10, list.getAdapter().getItemCount());

        ServerRule.idleUntil(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        assertTrue(opened(activity).endsWith("/page/hotPlot01/1"));
    }

    @Test
    public void resourcePageCollectsAndUncollects() {
        CollectManager.instance = null;
        String url = "http://127.0.0.1:1/page/hotPlot01/3";
        WebActivity.stkResBean = new Gson().fromJson("{url:'" + url + "',name:'热门剧集 3'}", StkResBean.class);
        BaseNoModelWebViewActivity.start(RuntimeEnvironment.getApplication(), WebActivity.class, url, "热门剧集 3", null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("热门剧集 3", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(url, shadowOf((android.webkit.WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());

        View collect = activity.findViewById(R.id.ivCollect);
        collect.performClick();
        assertTrue(collect.isSelected());
        assertTrue(new CollectManager().isCollect(WebActivity.stkResBean));
        collect.performClick();
        assertFalse(collect.isSelected());
        assertTrue(new CollectManager().getCollectList().isEmpty());
    }

    @Test
    public void myCollectionOpensRemovesAndClears() {
        CollectManager.instance = new CollectManager();
        for (int n = 1; n <= 3; n++) {
            CollectManager.instance.add(new Gson().fromJson("{url:'http://127.0.0.1:1/page/x/" + n + "',name:'r" + n + "'}",
                    StkResBean.class));
        }
        MyCollectActivity activity = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvList);
        assertEquals(3, list.getAdapter().getItemCount());
        list.getChildAt(1).performClick();
        assertTrue(opened(activity).endsWith("/page/x/2"));

        list.getChildAt(0).findViewById(R.id.ivCollect).performClick();
        assertEquals(2, list.getAdapter().getItemCount());
        assertFalse(new CollectManager().isCollect(new Gson().fromJson("{url:'http://127.0.0.1:1/page/x/1'}", StkResBean.class)));
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.cancel_collect), toast.getText().toString());

        activity.findViewById(R.id.ivDel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvRight).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvNoData).getVisibility());
        assertTrue(new CollectManager().getCollectList().isEmpty());
    }
}
