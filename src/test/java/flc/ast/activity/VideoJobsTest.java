/*
 * Runs the video jobs against a fake gallery: three clips written to DCIM and served through
 * MediaStoreProvider, with media.dir pointing at the folder above DCIM. SelectResActivity is the
 * shared picker; its static type and isPlay flag decide whether a row tap plays at once or waits
 * for next and opens the format converter. Screens are built from the intents the previous screen
 * started, list rows are forced through measure and layout before use, and await waits on
 * background work such as conversion and saving.
 */
package flc.ast.activity;

import static android.os.Environment.DIRECTORY_DCIM;
import static android.os.Environment.DIRECTORY_MOVIES;
import static android.os.Environment.getExternalStoragePublicDirectory;
import static formatter.FormatProviderTest.await;
import static formatter.FormatProviderTest.clip;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import flc.ast.CastEnv;
import mediastore.MediaStoreProvider;
import mydxx.hkys.vbre.R;
import utils.StoragePathUtil;

@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest {
    /**
     * DCIM under Robolectric's external storage; the played file's folder is checked against it.
     */
    private final File dcim = getExternalStoragePublicDirectory(DIRECTORY_DCIM);

    @Before
    public void setUp() throws Exception {
        for (String name : new String[]{"a.mp4", "b.mp4", "c.mkv"}) {
            clip(dcim, name);
        }
        // Pointing at DCIM's parent, set before the provider is registered, lets the provider list
        // the clips just written.
        System.setProperty("media.dir", dcim.getParent());
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static View row(Activity screen, int list, int position) {
        // Runs pending main-looper work so the adapter has its data, then measures and lays out
        // the list at 1080 by 1920 so rows exist as children; without layout getChildAt returns
        // null.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = screen.findViewById(list);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv.getChildAt(position);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static SelectResActivity picker(int type, boolean isPlay) throws Exception {
        SelectResActivity.sType = type;
        SelectResActivity.isPlay = isPlay;
        SelectResActivity picker = start(SelectResActivity.class, null);
        // The picker must list all three clips, mp4 and mkv alike, before a test goes on.
        await(() -> ((RecyclerView) picker.findViewById(R.id.rvList)).getAdapter().getItemCount() == 3);
        return picker;
    }

    /** Taps "next" past the picker's fast-click window. */
    private static void tapNext(Activity picker) {
        ShadowSystemClock.advanceBy(Duration.ofDays(1));
        picker.findViewById(R.id.tvNext).performClick();
    }

    @Test
    public void tappedVideoPlaysAndStandsInPlayRecords() throws Exception {
        SelectResActivity picker = picker(1, false);
        // Without isPlay the next button is hidden, and a row tap plays that clip right away.
        assertFalse(picker.findViewById(R.id.tvNext).isShown());
        row(picker, R.id.rvList, 0).performClick();
        VideoPlayActivity player = start(VideoPlayActivity.class, shadowOf(picker).getNextStartedActivity());
        // The player view wraps a platform VideoView as its first child, whose shadow keeps the
        // path and play state.
        VideoView video = (VideoView) ((ViewGroup) player.findViewById(R.id.gsy_vv)).getChildAt(0);
        File played = new File(shadowOf(video).getVideoPath());
        assertEquals(dcim, played.getParentFile());
        assertTrue(video.isPlaying());
        // The clip just played heads the play records list by name.
        assertEquals(played.getName(), text(row(start(PlayRecordActivity.class, null), R.id.rvList, 0), R.id.tvName));
    }

    @Test
    public void pickedVideoConvertsPlaysAndSavesToGallery() throws Exception {
        SelectResActivity picker = picker(0, true);
        assertTrue(picker.findViewById(R.id.tvNext).isShown());
        tapNext(picker);
        // Next with nothing picked only shows the hint.
        assertEquals(picker.getString(R.string.select_tips), CastEnv.toast());
        row(picker, R.id.rvList, 0).performClick();
        tapNext(picker);
        // The controller is kept so the screen can be paused, stopped and destroyed at the end.
        ActivityController<FormatPlayActivity> screen = Robolectric.buildActivity(FormatPlayActivity.class, shadowOf(picker).getNextStartedActivity()).setup();
        FormatPlayActivity converter = screen.get();
        VideoView video = converter.findViewById(R.id.videoView);
        assertEquals(FormatPlayActivity.resultPath, shadowOf(video).getVideoPath());
        converter.findViewById(R.id.ivVideoPlay).performClick();
        assertTrue(video.isPlaying());
        // Seeking to 1500 ms while playing and idling 600 ms lets the time label show 00:01, that
        // is 1.5 s rounded down.
        video.seekTo(1500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // Tapping the video pauses it; the later seek to 3000 ms leaves the label at 00:01, so the
        // label follows only playback.
        video.performClick();
        assertFalse(video.isPlaying());
        video.seekTo(3000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("00:01", text(converter.getWindow().getDecorView(), R.id.tvCurrentTime));

        List<String> formats = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            formats.add(text(row(converter, R.id.rvFormat, i), R.id.tvFormat));
        }
        // Six target formats in this order, so row 2 is mkv.
        assertEquals("[mp4, mov, mkv, flv, wmv, 3gp]", formats.toString());
        row(converter, R.id.rvFormat, 2).performClick();
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        // Conversion runs in the background and sets formatPath when done, by which time the
        // progress dialog is closed with its last message at 100 percent.
        await(() -> converter.formatPath != null);
        assertFalse(progress.isShowing());
        assertEquals(converter.getString(R.string.format_loading, 100, "%"), shadowOf(progress).getMessage().toString());
        assertTrue(converter.formatPath.endsWith(".mkv"));
        // The converted file replaces the clip in the player, and tapping the video starts it
        // again.
        assertEquals(converter.formatPath, shadowOf(video).getVideoPath());
        video.performClick();
        assertTrue(video.isPlaying());

        converter.findViewById(R.id.tvSave).performClick();
        // Saving copies the converted file into the public Movies folder under the same name,
        // toasts, and closes both the converter and the picker.
        await(converter::isFinishing);
        assertEquals(converter.getString(R.string.save_sys_gallery_tip), CastEnv.toast());
        assertTrue(picker.isFinishing());
        assertTrue(new File(getExternalStoragePublicDirectory(DIRECTORY_MOVIES), new File(converter.formatPath).getName()).exists());
        // closed while playing, the screen's time label is no longer updated
        screen.pause().stop().destroy();
        TextView time = converter.findViewById(R.id.tvCurrentTime);
        // Blanking the label and idling 600 ms shows that nothing writes to it any more.
        time.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("", time.getText().toString());
    }

    /**
     * Opens row 0's edit menu, taps one option and returns the dialog that option opened.
     */
    private static Dialog menu(Activity records, int option) {
        row(records, R.id.rvList, 0).findViewById(R.id.ivEdit).performClick();
        ShadowDialog.getLatestDialog().findViewById(option).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void recordsPlayRenameShareDeleteAndClear() throws Exception {
        // Play records live in play_record under the app's folder; two clips are placed there.
        File dir = new File(StoragePathUtil.getAppDir() + "/play_record");
        clip(dir, "a.mp4");
        clip(dir, "b.mp4");
        PlayRecordActivity records = start(PlayRecordActivity.class, null);
        View first = row(records, R.id.rvList, 0);
        first.performClick();
        assertEquals(VideoPlayActivity.class.getName(), shadowOf(records).getNextStartedActivity().getComponent().getClassName());
        // Opening a record sets the player's statics: the record flag and the full path of the
        // file.
        assertTrue(VideoPlayActivity.isRecord);
        assertEquals(new File(dir, text(first, R.id.tvName)).getPath(), VideoPlayActivity.videoPlayUrl);

        Dialog input = menu(records, R.id.tvRename);
        // Confirming with an empty name only toasts the unnamed hint.
        input.findViewById(R.id.tvRight).performClick();
        assertEquals(records.getString(R.string.unnamed), CastEnv.toast());
        ((EditText) input.findViewById(R.id.etInput)).setText("c");
        input.findViewById(R.id.tvRight).performClick();
        // Renaming to c keeps the .mp4 extension and the file count, so the file is renamed rather
        // than copied.
        assertTrue(new File(dir, "c.mp4").exists() && dir.list().length == 2);

        menu(records, R.id.tvShare);
        // Share starts a chooser; the real share intent sits in EXTRA_INTENT and carries the file
        // as a FileProvider content URI in EXTRA_STREAM, ending in row 0's name.
        Uri uri = shadowOf(records).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(uri.toString().startsWith("content://mydxx.hkys.vbre.fileprovider/") && uri.toString().endsWith("/" + text(row(records, R.id.rvList, 0), R.id.tvName)));

        String kept = text(row(records, R.id.rvList, 1), R.id.tvName);
        menu(records, R.id.tvDelete);
        // Delete asks first, so both files remain until tvRight confirms; then row 0's file is
        // gone and the other row moves up.
        assertEquals(2, dir.list().length);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvRight).performClick();
        assertEquals(kept, text(row(records, R.id.rvList, 0), R.id.tvName));
        assertArrayEquals(new String[]{kept}, dir.list());

        records.findViewById(R.id.ivDel).performClick();
        // Clear all also waits for confirmation, then removes every file and shows the empty view.
        assertEquals(1, dir.list().length);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvRight).performClick();
        assertEquals(0, dir.list().length);
        assertEquals(View.VISIBLE, records.findViewById(R.id.tvNoData).getVisibility());
    }
}
