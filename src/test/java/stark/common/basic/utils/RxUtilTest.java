/*
 * Checks that RxUtil.create delivers a failed background step to accept as null, and that it does
 * so on the main looper.
 */
package stark.common.basic.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RxUtilTest {

    /** A failed background step (RxJava refuses a null result) still reaches accept, as null, on the main thread. */
    @Test
    public void errorReachesAcceptAsNullOnMainThread() throws InterruptedException {
        List<Object> got = new ArrayList<>();
        RxUtil.create(new RxUtil.Callback<Object>() {
            @Override
            public void doBackground(ObservableEmitter<Object> emitter) {
                // In RxJava 3 a null onNext is turned into a NullPointerException error, so the
                // stream fails here.
                emitter.onNext(null);
            }

            @Override
            public void accept(Object o) {
                got.add(o);
                // Records whether accept ran on the main looper.
                got.add(Looper.myLooper() == Looper.getMainLooper());
            }
        });
        // Up to 200 tries of 10 ms, idling the main looper each time so the posted result is
        // delivered.
        for (int i = 0; i < 200 && got.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One call: the value is null, and it arrived on the main thread.
        assertEquals(Arrays.asList(null, true), got);
    }
}
