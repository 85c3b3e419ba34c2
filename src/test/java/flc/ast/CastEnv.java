package flc.ast;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import cast.CastScreenManager;
import castreceiver.CastReceiver;
import mediastore.MediaStoreProvider;
import stark.common.basic.utils.FastClickUtil;

/**
 * The cast jobs' world: a media-store folder (audio a1, a2, videos v1, v2, pictures p01..p12, oldest
 * first), two receivers, nothing connected; and a user's taps.
 */
public class CastEnv {
    public static final String TV = "客厅电视", BOX = "卧室盒子";

    public static File setUp() throws Exception {
        File dir = Files.createTempDirectory("media").toFile();
        for (int i = 0; i < 16; i++) {
            File f = new File(dir, i < 2 ? "a" + (i + 1) + ".mp3" : i < 4 ? "v" + (i - 1) + ".mp4" : String.format("p%02d.jpg", i - 3));
            Files.write(f.toPath(), new byte[]{1});
            f.setLastModified(1_700_000_000_000L + i * 60_000L);
        }
        System.setProperty("media.dir", dir.getPath());
        System.setProperty("lelink.receivers", TV + "," + BOX);
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        CastScreenManager.getInstance().connectedInfo = null;
        CastReceiver.played.clear();
        resetTaps();
        return dir;
    }

    /** Robolectric restarts the clock for each test, but the tap debounce keeps the last tap's time. */
    public static void resetTaps() throws ReflectiveOperationException {
        Field lastTap = FastClickUtil.class.getDeclaredField("sLastClickTime");
        lastTap.setAccessible(true);
        lastTap.setLong(null, -1000);
    }

    /** Runs the main looper until done: background work and the cast SDK's callbacks land there. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** A user's tap: the click, then the frames that follow it. */
    public static void tap(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    public static String toast() {
        return text(ShadowToast.getLatestToast().getView(), android.R.id.message);
    }
}
