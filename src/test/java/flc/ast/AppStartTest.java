/*
 * Starts the app under Robolectric with native graphics and a resource server rule, then walks the
 * main screen: it switches among three tabs, checking which fragment is visible, prints each
 * screen's visible texts and saves a PNG of it. It then clicks the home entries, checking that the
 * connect dialog opens, that four entries start SelectResActivity with the expected static type,
 * play flag and title, and that four others start their own activities.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import flc.ast.activity.LinkPlayActivity;
import flc.ast.activity.MainActivity;
import flc.ast.activity.MyCollectActivity;
import flc.ast.activity.PlayRecordActivity;
import flc.ast.activity.ScreenAudioActivity;
import flc.ast.activity.SelectResActivity;
import flc.ast.fragment.DramaFragment;
import flc.ast.fragment.GuessFragment;
import flc.ast.fragment.HomeFragment;
import mydxx.hkys.vbre.R;
import resserver.ServerRule;

/**
 * The app's start, and the command that starts it (README): the Application and the launcher come up
 * as Android brings them up, with the resource server, the media store folder and two cast receivers;
 * each tab's texts are printed and its picture written to target/start-<tab>.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    /**
     * The rule wraps each test, so the server is set up before the test body and torn down after
     * it.
     */
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void startShowsTheTabsAndHomeOpensEveryJob() throws Exception {
        CastEnv.setUp();
        // The runner creates the manifest's Application, so this checks that App is the one
        // declared.
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        // setup() drives create, start, resume and visible, so the views are laid out and have a
        // size for the picture.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(show(main, "home").contains(main.getString(R.string.device_not_yet_connected)));
        assertEquals(HomeFragment.class, shownPage(main));

        CastEnv.tap(main.findViewById(R.id.tvTabDrama));
        // The drama tab fills its indicator list later; waiting for a first child keeps the texts
        // and picture from being taken before that.
        ServerRule.idleUntil(() -> ((ViewGroup) main.findViewById(R.id.rvIndicator)).getChildCount() > 0);
        assertTrue(show(main, "drama").contains(main.getString(R.string.tab_top_title3)));
        assertEquals(DramaFragment.class, shownPage(main));
        CastEnv.tap(main.findViewById(R.id.tvTabGuess));
        show(main, "guess");
        assertEquals(GuessFragment.class, shownPage(main));

        CastEnv.tap(main.findViewById(R.id.tvTabHome));
        main.findViewById(R.id.tvConnect).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        int[] entries = {R.id.tvCastPic, R.id.tvCastVideo, R.id.tvConvert, R.id.tvLocalVideo};
        // Each pick is the expected "sType isPlay" pair in the order of entries, e.g. the picture
        // entry expects type 2 without play and the convert entry type 0 with play.
        String[] picks = {"2 false", "0 false", "0 true", "1 false"};
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            // getNextStartedActivity consumes the recorded intent, so each round reads the one its
            // own click started.
            assertEquals(SelectResActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            assertEquals(picks[i], SelectResActivity.sType + " " + SelectResActivity.isPlay);
            // The title handed over must equal the clicked entry's own text.
            assertEquals(((TextView) main.findViewById(entries[i])).getText(), SelectResActivity.sTitle);
        }
        int[] screens = {R.id.tvCastAudio, R.id.tvLinkPlay, R.id.tvRecord, R.id.tvCollect};
        Class<?>[] opened = {ScreenAudioActivity.class, LinkPlayActivity.class, PlayRecordActivity.class, MyCollectActivity.class};
        for (int i = 0; i < screens.length; i++) {
            main.findViewById(screens[i]).performClick();
            assertEquals(opened[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    private static Class<?> shownPage(MainActivity main) {
        // Several fragments can sit in the manager; the shown page is the first one not hidden,
        // and get() throws if none is.
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(page -> !page.isHidden()).findFirst().get().getClass();
    }

    /** Prints the texts on the screen and writes its picture; returns the texts. */
    private static String show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("[" + name + "] " + String.join(" | ", texts));
        // Needs a laid-out decor view, as a zero width or height makes createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // Relative to the working directory, so a target folder must exist there or the
        // FileOutputStream fails.
        String path = "target/start-" + name + ".png";
        try (FileOutputStream out = new FileOutputStream(path)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[" + name + "] picture: " + path);
        // Returns the list's toString, e.g. "[A, B]", which callers search with contains.
        return texts.toString();
    }

    private static void collect(View view, List<String> texts) {
        // A TextView ends the descent; hidden or empty ones add nothing, and only ViewGroups are
        // searched further.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
