/*
 * Drives the cast screens end to end under Robolectric. Each test builds the media folder and two
 * receivers through CastEnv.setUp, connects to the TV, opens a picker or the audio screen and taps
 * through it like a user. What reaches the TV is read back from CastReceiver.played, whose entries
 * join receiver name, type code and file path, so assertPlayed takes only bare file names. The
 * expected names also show that the lists run newest first: picture row 0 is p12 and row 3 is p09.
 */
package flc.ast.activity;

import static flc.ast.CastEnv.TV;
import static flc.ast.CastEnv.setUp;
import static flc.ast.CastEnv.tap;
import static flc.ast.CastEnv.text;
import static flc.ast.CastEnv.toast;
import static flc.ast.CastEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;

import cast.CastScreenManager;
import castreceiver.CastReceiver;
import mydxx.hkys.vbre.R;

@RunWith(RobolectricTestRunner.class)
public class CastScreensTest {
    private File dir;
    private Activity activity;
    private RecyclerView list;

    /** Connected to the TV, opens the screen as the home tab does and waits for the media list. */
    private void open(Class<? extends Activity> screen, int type, int count) throws Exception {
        // setUp comes before connecting, since it clears the connected receiver and the played
        // list.
        dir = setUp();
        CastScreenManager.getInstance().sourceSdk.connect(new LelinkServiceInfo(TV));
        // Both picker statics are set before the activity is built, so its setup sees this test's
        // values and not those left by an earlier test.
        SelectResActivity.sType = type;
        SelectResActivity.isPlay = false;
        activity = Robolectric.buildActivity(screen).setup().get();
        list = activity.findViewById(R.id.rvList);
        // The list fills asynchronously; waitFor runs the main looper until the expected row count
        // appears, giving up after about 200 rounds.
        waitFor(() -> list.getChildCount() == count);
    }

    private void assertPlayed(int type, String... names) throws Exception {
        waitFor(() -> CastReceiver.played.size() == names.length);
        for (int i = 0; i < names.length; i++) {
            // The names array is rewritten in place into full entries: for type 103 and "p09.jpg"
            // that is TV, a space, 103, a space, then the path of p09.jpg in the temp folder.
            names[i] = TV + " " + type + " " + new File(dir, names[i]);
        }
        assertEquals(Arrays.asList(names), CastReceiver.played);
    }

    @Test
    public void pickedPicturesAreCastFirstThenAsTapped() throws Exception {
        open(SelectResActivity.class, 2, 12);
        tap(list.getChildAt(3));
        tap(list.getChildAt(0));
        tap(activity.findViewById(R.id.ivSend));
        // Robolectric only records the started intent, so the picture screen is built from it by
        // hand.
        Activity screen = Robolectric.buildActivity(ScreenPicActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // Waiting for the first cast before tapping keeps the receiver's order fixed: the first
        // pick, p09, goes out on opening, and strip row 1, p12, follows.
        waitFor(() -> CastReceiver.played.size() == 1);
        tap(((RecyclerView) screen.findViewById(R.id.rvList)).getChildAt(1));
        assertPlayed(103, "p09.jpg", "p12.jpg");
    }

    @Test
    public void oneVideoIsSent() throws Exception {
        open(SelectResActivity.class, 0, 2);
        tap(activity.findViewById(R.id.ivSend));
        // Sending with nothing picked only shows the hint and casts nothing.
        assertEquals(activity.getString(R.string.select_tips), toast());
        tap(list.getChildAt(0));
        // A second pick replaces the first: row 0 is v2 and row 1 is v1, and only v1 is played.
        tap(list.getChildAt(1));
        tap(activity.findViewById(R.id.ivSend));
        assertPlayed(102, "v1.mp4");
        assertEquals(activity.getString(R.string.screen_success), toast());
    }

    @Test
    public void pickedAudioIsCast() throws Exception {
        open(ScreenAudioActivity.class, 0, 2);
        tap(activity.findViewById(R.id.tvCast));
        assertEquals(activity.getString(R.string.screen_audio_tips), toast());
        tap(list.getChildAt(1));
        tap(activity.findViewById(R.id.tvCast));
        assertPlayed(101, "a1.mp3");
        // the store's seconds show as the file's day
        assertEquals(new SimpleDateFormat("yyyy/MM/dd").format(1_700_000_000_000L), text(list.getChildAt(1), R.id.tvDate));
    }

    @Test
    public void picturesAreNumberedInPickOrderUpToNine() throws Exception {
        open(SelectResActivity.class, 2, 12);
        // Ten taps against a cap of nine: the first nine get badges 1 to 9 in tap order, and the
        // tenth, row 6, stays blank.
        int[] rows = {5, 0, 2, 11, 7, 1, 3, 9, 4, 6};
        for (int row : rows) {
            tap(list.getChildAt(row));
        }
        assertEquals("最多可选择 9/9 张图片", text(activity.getWindow().getDecorView(), R.id.tvSelPic));
        for (int i = 0; i < rows.length; i++) {
            assertEquals(i < 9 ? "" + (i + 1) : "", text(list.getChildAt(rows[i]), R.id.tvSelector));
        }
        // untapping the second and removing the first from the strip renumbers the rest
        tap(list.getChildAt(0));
        // Untapping row 0 (pick 2) and dropping strip item 0 (row 5, pick 1) leaves seven picks,
        // so row 2, once third, becomes 1 and row 4, once ninth, becomes 7.
        tap(((RecyclerView) activity.findViewById(R.id.rvSelectPic)).getChildAt(0));
        assertEquals(Arrays.asList("", "1", "7"), Arrays.asList(text(list.getChildAt(5), R.id.tvSelector),
                text(list.getChildAt(2), R.id.tvSelector), text(list.getChildAt(4), R.id.tvSelector)));
        assertEquals("最多可选择 7/9 张图片", text(activity.getWindow().getDecorView(), R.id.tvSelPic));
    }
}
