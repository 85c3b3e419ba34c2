/*
 * Keeps the collected resources in a url-keyed map, loaded from the shared preferences when
 * constructed and written back as JSON after every change.
 */
package collect;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stark.common.bean.StkResBean;

/**
 * The collected resources, keyed by url in the order they were added, saved as JSON in the
 * shared preferences so they survive a restart.
 */
public class CollectManager {
    private static final String KEY = "collect_list";
    public static CollectManager instance;

    private final Map<String, StkResBean> collects;
    private final Gson gson = new Gson();

    public CollectManager() {
        // Nothing stored yields "{}", an empty map; the LinkedHashMap type keeps the order items
        // were added.
        collects = gson.fromJson(SPUtils.getInstance().getString(KEY, "{}"),
                new TypeToken<LinkedHashMap<String, StkResBean>>() {}.getType());
    }

    public boolean isCollect(StkResBean bean) {
        return collects.containsKey(bean.getUrl());
    }

    public void add(StkResBean bean) {
        // A bean whose url is already present replaces the old entry and keeps its original place
        // in the order.
        collects.put(bean.getUrl(), bean);
        save();
    }

    public void del(StkResBean bean) {
        collects.remove(bean.getUrl());
        save();
    }

    public void delAll() {
        collects.clear();
        save();
    }

    public List<StkResBean> getCollectList() {
        // A copy, so callers can change the list without touching the map.
        return new ArrayList<>(collects.values());
    }

    private void save() {
        // Each change rewrites the whole map as one JSON string.
        SPUtils.getInstance().put(KEY, gson.toJson(collects));
    }
}
