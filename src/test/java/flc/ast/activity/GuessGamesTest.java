/*
 * Plays the guess games the way a user reaches them: a bare FragmentActivity hosts GuessFragment,
 * whose cards open the actor and TV pass lists or the anime level list, and rows there open a
 * game. Every hop reads the intent the current screen started and builds that activity, since
 * Robolectric starts nothing itself, and each tap idles the looper 20 ms so posted updates land.
 * Progress lives in preferences (GtPrefUtil and the "diffLevel" store); tests seed it before
 * opening a list and read it back after resume, which is what makes a list screen redraw with new
 * progress.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.stark.guesstv.lib.module.bean.GuessOption;
import com.stark.guesstv.lib.module.constant.GuessType;
import com.stark.guesstv.lib.module.util.GtPrefUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import flc.ast.fragment.GuessFragment;
import guess.OptionAdapter;
import mydxx.hkys.vbre.R;
import flc.ast.CastEnv;

/** The guess games, run from the Guess tab as a user reaches them. */
@RunWith(RobolectricTestRunner.class)
public class GuessGamesTest {
    /**
     * Ids of the page label, the progress label, the pass or level grid and the answer slot row,
     * shared by both games' screens.
     */
    private static final int PAGE = R.id.tvCurPage, PASS = R.id.tvCurPass, LIST = R.id.rvPass, SLOTS = R.id.rvSelOption;
    private FragmentActivity tab;

    @Before
    public void openGuessTab() throws ReflectiveOperationException {
        // FastClickUtil keeps the last tap time from an earlier test, which could swallow the
        // first taps here.
        CastEnv.resetTaps();
        // SPUtils needs the application set before any preference call, including the clear below.
        Utils.init(RuntimeEnvironment.getApplication());
        SPUtils.getInstance("diffLevel").clear();
        tab = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment and its views at once, so the cards can be clicked
        // straight away.
        tab.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new GuessFragment()).commitNow();
    }

    @Test
    public void cardsOpenActorPassesTvPassesAndLevels() {
        assertTrue(open(tab, R.id.ivActor) instanceof PassActivity);
        assertEquals(GuessType.ACTOR, PassActivity.guessType);
        assertTrue(open(tab, R.id.ivGuessIt) instanceof PassActivity);
        assertEquals(GuessType.TV, PassActivity.guessType);
        assertTrue(open(tab, R.id.ivDm) instanceof LevelActivity);
    }

    @Test
    public void passesPageForwardAndBackAndOnlyUnlockedOnesOpen() {
        Activity pass = open(tab, R.id.ivActor);
        // 45 passes at 20 per page give 3 pages, so the second page starts with pass 21.
        assertEquals("页码：1/3", text(pass, PAGE));
        assertEquals("当前关卡：1/45", text(pass, PASS));
        tap(pass.findViewById(R.id.ivNextPage));
        assertEquals("页码：2/3", text(pass, PAGE));
        assertEquals("21", text(item(pass, LIST, 0), R.id.tvGtNum));
        tap(pass.findViewById(R.id.ivPrePage));
        assertEquals("页码：1/3", text(pass, PAGE));
        // With fresh progress only pass 1 is open; tapping pass 2 shows a toast and starts
        // nothing.
        assertEquals(View.VISIBLE, item(pass, LIST, 1).findViewById(R.id.ivGtLock).getVisibility());
        tap(item(pass, LIST, 1));
        assertEquals("当前关卡未解锁", toast());
        assertNull(shadowOf(pass).getNextStartedActivity());
        assertEquals("猜演员", text(open(item(pass, LIST, 0), pass), R.id.tvTitle));
    }

    @Test
    public void guessGameFillsSlotsChecksAnswersAndMovesOn() {
        Activity pass = open(tab, R.id.ivGuessIt);
        Activity game = open(item(pass, LIST, 0), pass);
        // The first TV pass offers 15 characters for a three-slot answer.
        assertEquals(15, options(game).getItemCount());
        pick(game, "游");
        pick(game, "西");
        assertEquals("游西", slots(game));
        // A picked option is hidden, not removed, so option positions stay fixed.
        assertEquals(View.INVISIBLE, item(game, R.id.rvOption, option(game, "游")).getVisibility());
        // Tapping a filled slot empties only that slot and shows its option again; slot 1 keeps 西,
        // and slots() skips the empty one, giving just 西.
        tap(item(game, SLOTS, 0));
        assertEquals("西", slots(game));
        assertEquals(View.VISIBLE, item(game, R.id.rvOption, option(game, "游")).getVisibility());
        // The hint clears 西 from slot 1, where the answer has 游, and writes 西 into the first open
        // slot, slot 0.
        tap(game.findViewById(R.id.ivPrompt));
        assertEquals("西", text(item(game, SLOTS, 0), R.id.tvOption));
        assertEquals("西", slots(game));
        pick(game, wrong(game, "西游记"));
        pick(game, wrong(game, "西游记"));
        // Filling all three slots with a wrong word shows a toast holding one space and opens no
        // dialog.
        assertEquals(" ", toast());
        assertNull(dialog());
        tap(item(game, SLOTS, 1));
        tap(item(game, SLOTS, 2));
        // New picks go to the first open slots, 1 then 2, spelling the answer and opening the
        // result dialog.
        pick(game, "游");
        pick(game, "记");
        assertEquals("答案: 《西游记》", text(dialog(), R.id.tvAnswer));
        tap(dialog().findViewById(R.id.tvNext));
        assertEquals("第2关", text(game, R.id.tvPassNum));
        assertEquals("", slots(game));
        tap(game.findViewById(R.id.ivBack));
        assertTrue(game.isFinishing());
        // The pass list shows new progress only after resume: 2/45, with pass 2 unlocked.
        resume(pass);
        assertEquals("当前关卡：2/45", text(pass, PASS));
        assertEquals(View.INVISIBLE, item(pass, LIST, 1).findViewById(R.id.ivGtLock).getVisibility());
    }

    @Test
    public void levelsPageAndOnlyUnlockedOnesOpen() {
        Activity level = open(tab, R.id.ivDm);
        assertEquals("页码：1/2", text(level, PAGE));
        assertEquals("当前关卡：1/36", text(level, PASS));
        // 36 levels at 30 per page give 2 pages, the second with 6, and the next-page arrow hides
        // on the last page.
        assertEquals(30, ((RecyclerView) level.findViewById(LIST)).getChildCount());
        tap(level.findViewById(R.id.ivNextPage));
        assertEquals("页码：2/2", text(level, PAGE));
        assertEquals(6, ((RecyclerView) level.findViewById(LIST)).getChildCount());
        assertEquals(View.INVISIBLE, level.findViewById(R.id.ivNextPage).getVisibility());
        idle(500);
        tap(level.findViewById(R.id.ivPrePage));
        assertEquals("页码：1/2", text(level, PAGE));
        tap(item(level, LIST, 1));
        assertEquals("当前关卡未解锁", toast());
        assertNull(shadowOf(level).getNextStartedActivity());
        open(item(level, LIST, 0), level);
        // Opening the first level sets the static index to 0, so it counts from zero.
        assertEquals(0, DmActivity.sPassIndex);
    }

    @Test
    public void animeGameMarksAnswersAndProgressShowsOnReturn() {
        Activity level = open(tab, R.id.ivDm);
        Activity dm = open(item(level, LIST, 0), level);
        assertEquals("第1关", text(dm, R.id.tvPassNum));
        // dmOption scans the three option rows for the one whose answer text matches; with the
        // right one at index r, (r + 1) % 3 is always another row, so it is a wrong pick.
        int right = dmOption(dm, "海贼王");
        View wrongMark = item(dm, R.id.rvList, (right + 1) % 3).findViewById(R.id.ivMode);
        tap((View) wrongMark.getParent());
        // A wrong pick shows its mark unselected, and the mark hides again after 500 ms.
        assertEquals(View.VISIBLE, wrongMark.getVisibility());
        assertFalse(wrongMark.isSelected());
        idle(500);
        assertEquals(View.INVISIBLE, wrongMark.getVisibility());
        tap(dm.findViewById(R.id.tvPrompt));
        // In this game the hint is a toast naming the answer.
        assertEquals("海贼王", toast());
        tap(item(dm, R.id.rvList, right));
        assertTrue(item(dm, R.id.rvList, right).findViewById(R.id.ivMode).isSelected());
        assertEquals("答案: 《海贼王》", text(dialog(), R.id.tvAnswer));
        // Back on the result dialog closes the game, yet progress still moves on to level 2.
        tap(dialog().findViewById(R.id.tvBack));
        assertTrue(dm.isFinishing());
        resume(level);
        assertEquals("当前关卡：2/36", text(level, PASS));
        assertEquals(View.INVISIBLE, item(level, LIST, 1).findViewById(R.id.ivGtLock).getVisibility());
    }

    @Test
    public void hintClearsWrongSlotsFillsTheFirstOpenOneAndProgressOnlyGrows() {
        // Opens TV passes up to 4, so row 1 can be played; its answer is 红楼梦.
        GtPrefUtil.savePass(GuessType.TV, 4);
        Activity pass = open(tab, R.id.ivGuessIt);
        Activity game = open(item(pass, LIST, 1), pass);
        pick(game, "红");
        pick(game, wrong(game, "红楼梦"));
        pick(game, wrong(game, "红楼梦"));
        // After 红 and two wrong picks, clearing slot 1 leaves 红, an empty slot and a wrong one;
        // the hint then clears wrong slot 2 and fills slot 1 with 楼.
        tap(item(game, SLOTS, 1));
        tap(game.findViewById(R.id.ivPrompt));
        assertEquals("红楼", slots(game));
        tap(game.findViewById(R.id.ivPrompt));
        assertEquals("答案: 《红楼梦》", text(dialog(), R.id.tvAnswer));
        // Solving pass 2 leaves saved TV progress at 4 instead of lowering it, and actor progress
        // stays at 1.
        assertEquals(4, GtPrefUtil.getTvPass());
        assertEquals(1, GtPrefUtil.getActorPass());
    }

    @Test
    public void lastPassesShowTheCodesHintsAndKeepProgressInRange() {
        // Seeds the last TV pass and stored level 35, with which the row at position 35, the 36th
        // and last level, can be opened.
        GtPrefUtil.savePass(GuessType.TV, 45);
        SPUtils.getInstance("diffLevel").put("key_cur_level", 35);
        Activity pass = open(tab, R.id.ivGuessIt);
        tap(pass.findViewById(R.id.ivNextPage));
        tap(pass.findViewById(R.id.ivNextPage));
        // Page 3 holds passes 41 to 45, so row 4 is pass 45.
        Activity game = open(item(pass, LIST, 4), pass);
        // Four hints complete the answer and open the result dialog.
        for (int i = 0; i < 4; i++) tap(game.findViewById(R.id.ivPrompt));
        tap(dialog().findViewById(R.id.tvNext));
        // Next on the last pass only shows a toast, and saved progress stays at 45.
        assertEquals("已经是最后一关了", toast());
        assertEquals(45, GtPrefUtil.getTvPass());
        Activity level = open(tab, R.id.ivDm);
        tap(level.findViewById(R.id.ivNextPage));
        Activity dm = open(item(level, LIST, 35), level);
        // Clears earlier toasts so the check below sees only this game's.
        ShadowToast.reset();
        tap(item(dm, R.id.rvList, dmOption(dm, "黑猫警长")));
        tap(dialog().findViewById(R.id.tvNext));
        assertEquals("已经是最后一关了", toast());
        // The same answer is given again to reopen the dialog, this time leaving through back.
        tap(item(dm, R.id.rvList, dmOption(dm, "黑猫警长")));
        tap(dialog().findViewById(R.id.tvBack));
        resume(level);
        // Finishing the last level keeps progress at 36/36 rather than going past it.
        assertEquals("当前关卡：36/36", text(level, PASS));
    }

    /**
     * Taps the view, then builds whatever activity the screen started; a class that cannot be
     * loaded becomes a test failure.
     */
    private static Activity open(View v, Activity from) {
        tap(v);
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static Activity open(Activity from, int id) {
        return open(from.findViewById(id), from);
    }

    private static void resume(Activity a) {
        // Calls onResume directly, as returning from a finished game would, so the list screen
        // rereads progress.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
        idle(20);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void tap(View v) {
        v.performClick();
        idle(20);
    }

    private static View item(Activity a, int listId, int position) {
        // findViewByPosition returns null for a row that is not laid out, so the row must be on
        // screen.
        return ((RecyclerView) a.findViewById(listId)).getLayoutManager().findViewByPosition(position);
    }

    /**
     * Accepts an activity, dialog or view as parent, because the result dialog and toasts sit
     * outside any activity's views.
     */
    private static String text(Object parent, int id) {
        Object v = parent instanceof Activity ? ((Activity) parent).findViewById(id)
                : parent instanceof Dialog ? ((Dialog) parent).findViewById(id) : ((View) parent).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    private static String toast() {
        return text(ShadowToast.getLatestToast().getView(), android.R.id.message);
    }

    private static int dmOption(Activity dm, String name) {
        int i = 0;
        while (!text(item(dm, R.id.rvList, i), R.id.tvAnswer).equals(name)) i++;
        return i;
    }

    private static OptionAdapter options(Activity game) {
        return (OptionAdapter) ((RecyclerView) game.findViewById(R.id.rvOption)).getAdapter();
    }

    private static int option(Activity game, String content) {
        int i = 0;
        while (!options(game).getItem(i).content.equals(content)) i++;
        return i;
    }

    /**
     * Returns the first unselected option whose character is not in the answer, or null when there
     * is none.
     */
    private static String wrong(Activity game, String answer) {
        for (GuessOption o : options(game).getValidData()) {
            if (!o.isSelected() && !answer.contains(o.content)) return o.content;
        }
        return null;
    }

    private static void pick(Activity game, String content) {
        tap(item(game, R.id.rvOption, option(game, content)));
    }

    private static String slots(Activity game) {
        // Concatenates every slot's text; empty slots add nothing, so "西" does not say which slot
        // holds it.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < ((RecyclerView) game.findViewById(SLOTS)).getAdapter().getItemCount(); i++) {
            sb.append(text(item(game, SLOTS, i), R.id.tvOption));
        }
        return sb.toString();
    }
}
