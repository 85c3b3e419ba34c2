package collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stark.common.bean.StkResBean;

@RunWith(RobolectricTestRunner.class)
public class CollectManagerTest {
    private static StkResBean bean(String url, String name) {
        return new Gson().fromJson("{url:'" + url + "',name:'" + name + "'}", StkResBean.class);
    }

    @Test
    public void collectionIsKeyedByUrlAndSurvivesANewManager() {
        CollectManager manager = new CollectManager();
        manager.add(bean("http://h/page/a/1", "A"));
        manager.add(bean("http://h/page/a/1", "A again"));
        manager.add(bean("http://h/page/a/2", "B"));
        assertEquals(2, manager.getCollectList().size());

        CollectManager restarted = new CollectManager();
        assertTrue(restarted.isCollect(bean("http://h/page/a/1", "other name")));
        assertEquals("B", restarted.getCollectList().get(1).getName());

        restarted.del(bean("http://h/page/a/1", "other name"));
        assertFalse(new CollectManager().isCollect(bean("http://h/page/a/1", "A")));
        restarted.delAll();
        assertTrue(new CollectManager().getCollectList().isEmpty());
    }
}
