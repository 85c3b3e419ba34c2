/*
 * Reads the guess passes from an asset once and serves them by mode, and decodes pass pictures
 * from the guess asset folder on demand. readJson is the shared parser, also used for other JSON
 * assets.
 */
package com.stark.guesstv.lib.module;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.stark.guesstv.lib.module.bean.TvActorBean;
import com.stark.guesstv.lib.module.constant.GuessType;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

/**
 * The passes of each mode, read once from the asset guess/passes.json, and their pictures.
 */
public class GtDataProvider {
    private static Map<String, List<TvActorBean>> sPasses;

    public static List<TvActorBean> getTvActorBeans(GuessType type) {
        // Parsed on the first call only; later calls reuse the map.
        if (sPasses == null) {
            sPasses = readJson("guess/passes.json", new TypeToken<Map<String, List<TvActorBean>>>() {
            }.getType());
        }
        // Keys are enum names such as TV or ACTOR; a mode missing from the file gives null.
        return sPasses.get(type.name());
    }

    public static Bitmap getGuessImgBitmap(String imgName) {
        try (InputStream in = Utils.getApp().getAssets().open("guess/" + imgName)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            // A missing picture returns null rather than failing, so callers must check the
            // result.
            return null;
        }
    }

    /** Parses a JSON asset into the given type. */
    public static <T> T readJson(String assetPath, Type type) {
        try (InputStream in = Utils.getApp().getAssets().open(assetPath)) {
            return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), type);
        } catch (IOException e) {
            // Unlike the picture lookup, a missing JSON asset fails with an unchecked exception
            // carrying the IOException.
            throw new IllegalStateException("Missing asset " + assetPath, e);
        }
    }
}
