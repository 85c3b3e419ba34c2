package flc.ast;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.provider.MediaStore;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import cast.CastScreenManager;
import castreceiver.CastReceiver;
import mediastore.MediaStoreProvider;

/**
 * What the cast jobs run on: a media-store folder with 12 pictures, 2 videos and 2 audio files
 * (newest last), two receivers, nothing connected.
 */
public class CastEnv {
    public static final String TV = "客厅电视", BOX = "卧室盒子";

    public static File setUp() throws Exception {
        File dir = Files.createTempDirectory("media").toFile();
        String[] names = {"a1.mp3", "a2.mp3", "v1.mp4", "v2.mp4", "p01.jpg", "p02.jpg", "p03.jpg", "p04.jpg",
                "p05.jpg", "p06.jpg", "p07.jpg", "p08.jpg", "p09.jpg", "p10.jpg", "p11.jpg", "p12.jpg"};
        for (int i = 0; i < names.length; i++) {
            File f = new File(dir, names[i]);
            Files.write(f.toPath(), new byte[]{1});
            f.setLastModified(1_700_000_000_000L + i * 60_000L);
        }
        System.setProperty("media.dir", dir.getPath());
        System.setProperty("lelink.receivers", TV + "," + BOX);
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        Utils.init(RuntimeEnvironment.getApplication());
        CastScreenManager.getInstance().connectedInfo = null;
        CastReceiver.played.clear();
        return dir;
    }

    /** Runs the main looper until done (background work and the SDK's callbacks land there). */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(getMainLooper()).idle();
    }

    public static String toast() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }
}
