package com.stark.guesstv.lib.module.dongman;

import com.google.gson.reflect.TypeToken;
import com.stark.guesstv.lib.module.GtDataProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * The anime levels of the asset guess/dm.json, in file order: a level's position is its index.
 */
public class DmDataProvider {
    private static List<DmBean> sDmBeans;

    /** A new list on every call, always in the same order. */
    public static List<DmBean> getDmBeans() {
        if (sDmBeans == null) {
            sDmBeans = GtDataProvider.readJson("guess/dm.json", new TypeToken<List<DmBean>>() {
            }.getType());
        }
        return new ArrayList<>(sDmBeans);
    }
}
