/*
 * Fetches paged resource lists from a server and returns them through a ReqCallbackHolder. Each
 * public call goes to request, which runs the blocking get on an IO thread and observes the result
 * on the main thread. deliver then calls the callback only while the lifecycle owner is alive. get
 * builds the query string, checks for HTTP 200 and parses the JSON body with one shared Gson into
 * the Type the caller passes in.
 */
package stark.common.api;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import request.ReqCallbackHolder;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

/**
 * Client of the resource server: GETs a list url with its parameters as the query, off the main
 * thread, and hands the JSON list to the callback on the main thread unless the owner is destroyed.
 * The system property stk.res.host ("host:port"), when set, replaces the url's host.
 */
public class StkResApi {
    private static final Gson GSON = new Gson();

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, Object> params,
                                          ReqCallbackHolder<List<StkResBean>> callback) {
        request(owner, url, params, new TypeToken<List<StkResBean>>() {}.getType(), callback);
    }

    public static void getChildTagAndResource(LifecycleOwner owner, String url, Map<String, Object> params,
                                              ReqCallbackHolder<List<StkTagResBean>> callback) {
        request(owner, url, params, new TypeToken<List<StkTagResBean>>() {}.getType(), callback);
    }

    /**
     * Builds the paging parameters that get appends as "page" and "pageSize".
     */
    public static Map<String, Object> createParamMap(int page, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        return map;
    }

    private static <T> void request(LifecycleOwner owner, String url, Map<String, Object> params, Type type,
                                    ReqCallbackHolder<T> callback) {
        // get runs on the IO scheduler and both outcomes arrive on the main thread. An error
        // without a message falls back to its toString, so msg is never null when success is
        // false.
        Observable.fromCallable(() -> StkResApi.<T>get(url, params, type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> deliver(owner, callback, true, null, data),
                        e -> deliver(owner, callback, false,
                                e.getMessage() != null ? e.getMessage() : e.toString(), null));
    }

    private static <T> void deliver(LifecycleOwner owner, ReqCallbackHolder<T> callback, boolean success,
                                    String msg, T data) {
        // Results for a destroyed screen are dropped; the request itself has already run.
        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
            callback.onResult(success, msg, data);
        }
    }

    private static <T> T get(String url, Map<String, Object> params, Type type) throws IOException {
        String host = System.getProperty("stk.res.host");
        StringBuilder sb = new StringBuilder(host == null ? url : url.replaceFirst("//[^/]+", "//" + host));
        char sep = '?';
        // Parameters are appended unencoded, using toString of each value. The first gets '?' and
        // the rest '&', so url must not already contain a query. HashMap iteration order decides
        // the parameter order.
        for (Map.Entry<String, Object> param : params.entrySet()) {
            sb.append(sep).append(param.getKey()).append('=').append(param.getValue());
            sep = '&';
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(sb.toString()).openConnection();
        try {
            // A status other than 200 becomes an IOException, for example "HTTP 404 Not Found". It
            // reaches the callback with success false.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + conn.getResponseCode() + " " + conn.getResponseMessage());
            }
            try (Reader reader = new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8)) {
                // If Gson returns null, for example for an empty body, RxJava treats the null
                // result as an error, so the callback gets success false.
                return GSON.fromJson(reader, type);
            }
        } finally {
            conn.disconnect();
        }
    }
}
