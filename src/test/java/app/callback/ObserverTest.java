/*
 * Feeds results to two observers and records each call that reaches the ReqCallbackHolder as a
 * "success message data" string. The tests check that the observer passes on the bean's value,
 * passes failures with null data, and calls nothing when built with a null callback.
 */
package app.callback;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import request.ReqCallbackHolder;
import stark.common.apis.juhe.bean.JhCharConvertBean;
import stark.common.apis.juhe.bean.JhComRetBean;

public class ObserverTest {
    private final List<String> got = new ArrayList<>();
    /**
     * One string per call, e.g. true, null and the bean's "繁體" become "true null 繁體".
     */
    private final ReqCallbackHolder<Object> callback = (s, m, d) -> got.add(s + " " + m + " " + d);

    @Test
    public void charConvertObserverGivesOutstr() {
        JhCharConvertBean bean = new JhCharConvertBean();
        bean.outstr = "繁體";
        new CharConvertObserver(callback).onResult(true, null, bean);
        new CharConvertObserver(callback).onResult(false, "timeout", null);
        // Adds nothing to got, which the final two-entry list confirms.
        new CharConvertObserver(null).onResult(true, null, bean); // skipped
        assertEquals(Arrays.asList("true null 繁體", "false timeout null"), got);
    }

    @Test
    public void comRetObserverDispatchesTheResult() {
        JhComRetBean bean = new JhComRetBean();
        bean.result = 42;
        new ComRetObserver7(callback).onResult(true, "ok", bean);
        new ComRetObserver7(callback).onResult(false, "no data", null);
        new ComRetObserver7(null).onResult(true, "ok", bean); // skipped
        // The 42 comes from bean.result, not from the bean itself.
        assertEquals(Arrays.asList("true ok 42", "false no data null"), got);
    }
}
