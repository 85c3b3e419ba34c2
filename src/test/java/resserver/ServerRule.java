package resserver;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Runs the resource server stand-in on a free port for a test and points the app at it. */
public class ServerRule extends ExternalResource {
    @Override
    protected void before() throws IOException {
        System.setProperty("stk.res.host", "127.0.0.1:" + ResourceServer.start(0));
    }

    @Override
    protected void after() {
        ResourceServer.stop();
        System.clearProperty("stk.res.host");
    }

    /** Runs the main looper until done holds (or about five seconds pass), moving its clock on. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
