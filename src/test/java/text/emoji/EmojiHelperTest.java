/*
 * Tests the emoji text helpers against an EmojiCompat that knows one emoji, U+1F600, with its
 * metadata built in the test. setUp resets EmojiCompat with a loader that keeps the callback, so a
 * test can decide whether loading ends at once or later in finishLoad. finishLoad builds a
 * flatbuffer metadata list, wraps it in a minimal font buffer, reports it loaded and idles the
 * main looper so queued work runs. emojis counts EmojiSpans to show whether text was processed.
 */
package text.emoji;

import static org.junit.Assert.*;

import android.graphics.Typeface;
import android.text.*;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.*;

import androidx.emoji2.text.*;
import androidx.emoji2.text.flatbuffer.*;

import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class EmojiHelperTest {
    /**
     * "a" followed by the surrogate pair of U+1F600, three chars in total.
     */
    private static final String SMILE = "a\uD83D\uDE00";
    private final android.content.Context ctx = RuntimeEnvironment.getApplication();
    private EmojiCompat.MetadataRepoLoaderCallback loader;

    /** EmojiCompat knowing one emoji, U+1F600; loading ends at once or in finishLoad. */
    private void setUp(boolean loadNow) throws Exception {
        // The loader only saves the callback, so loading stays pending until finishLoad calls
        // onLoaded. setReplaceAll(true) marks every known emoji.
        EmojiCompat.reset(new EmojiCompat.Config(cb -> loader = cb) {}.setReplaceAll(true));
        if (loadNow) finishLoad();
    }

    private void finishLoad() throws Exception {
        var b = new FlatBufferBuilder();
        // One metadata item whose codepoint vector holds only U+1F600.
        int item = MetadataItem.createMetadataItem(b, 1, true, (short) 0, (short) 0, (short) 0,
                (short) 0, MetadataItem.createCodepointsVector(b, new int[]{0x1F600}));
        int list = MetadataList.createListVector(b, new int[]{item});
        MetadataList.finishMetadataListBuffer(b, MetadataList.createMetadataList(b, 0, list, 0));
        byte[] m = b.sizedByteArray();
        // a font of one 'meta' table whose 'Emji' entry is that list
        var font = ByteBuffer.allocate(56 + m.length).putInt(0x10000).putInt(0x10000).putInt(0)
                .putInt(0x6D657461).putInt(0).putInt(28).putInt(28 + m.length).putInt(1).putInt(0)
                .putInt(0).putInt(1).putInt(0x456D6A69).putInt(28).putInt(m.length).put(m);
        // The buffer is rewound so the font is read from offset 0. The fourteen ints before m take
        // 56 bytes, which is why the allocation is 56 + m.length.
        loader.onLoaded(MetadataRepo.create(Typeface.DEFAULT, font.rewind()));
        // Runs the work that loading queued on the main looper.
        ShadowLooper.idleMainLooper();
    }

    private static int emojis(CharSequence s) {
        // Plain Strings have no spans and count as 0.
        return s instanceof Spanned ? ((Spanned) s).getSpans(0, s.length(), EmojiSpan.class).length : 0;
    }

    @Test
    public void editTextMadeEmojiAware() throws Exception {
        setUp(false);
        var editText = new EditText(ctx);
        var waiting = new EditText(ctx);
        // waiting keeps its helper enabled and serves as the control for the disabled one.
        var helper = new EmojiEditTextHelper(editText, true).helper;
        new EmojiEditTextHelper(waiting, true);
        editText.setKeyListener(helper.wrapKeyListener(editText.getKeyListener()));
        editText.setText(SMILE);
        waiting.setText(SMILE);
        // Disabled before loading ends, so neither the reload nor the later append creates spans
        // in editText.
        helper.setEnabled(false);
        finishLoad();
        editText.append(SMILE);
        // Text set before loading finished is processed once the metadata arrives.
        assertEquals(1, emojis(waiting.getText()));
        assertEquals(0, emojis(editText.getText()));
        helper.setEnabled(true);
        // Enabling processes the whole text, both the first SMILE and the appended one.
        assertEquals(2, emojis(editText.getText()));

        var info = new EditorInfo();
        var ic = helper.onCreateInputConnection(editText.onCreateInputConnection(info), info);
        // The wrapped connection adds EmojiCompat's metadata version to the editor extras.
        assertTrue(info.extras.containsKey(EmojiCompat.EDITOR_INFO_METAVERSION_KEY));
        // The text is now a, emoji, a, emoji (6 chars). Deleting one char before the end removes
        // the whole surrogate pair, leaving "a" + emoji + "a".
        editText.setSelection(6);
        ic.deleteSurroundingText(1, 0);
        // Offset 2 lies inside the remaining emoji (chars 1 to 2), so DEL removes both of its
        // chars and leaves "aa".
        editText.setSelection(2);
        editText.getKeyListener().onKeyDown(editText, editText.getText(), KeyEvent.KEYCODE_DEL,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        assertEquals("aa", editText.getText().toString());
    }

    @Test
    public void textViewMadeEmojiAware() throws Exception {
        setUp(false);
        var textView = new TextView(ctx);
        // This TextView helper is created with false, unlike the EditText helpers.
        var helper = new EmojiTextViewHelper(textView, false).helper;
        textView.setFilters(helper.filterInputs(textView.getFilters()));
        helper.refreshTransformation(true);
        textView.setText(SMILE);
        // Loading is still pending, so setting the text adds no span.
        assertEquals(0, emojis(textView.getText()));
        finishLoad();
        // When loading finishes, text already in the view gets its span.
        assertEquals(1, emojis(textView.getText()));
        // The transformation method also marks the emoji in a fresh string.
        assertEquals(1, emojis(textView.getTransformationMethod().getTransformation(SMILE, textView)));
    }

    @Test
    public void filtersAddedOnceRemovedOnDisableAndWrappersNotNested() throws Exception {
        setUp(true);
        var view = new EditText(ctx);
        var text = new EmojiTextViewHelper(view, true).helper;
        InputFilter a = new InputFilter.AllCaps(), b = new InputFilter.LengthFilter(9);
        // The input array already contains an EmojiInputFilter, between a and b.
        var once = text.filterInputs(new InputFilter[]{a, new EmojiInputFilter(view), b});
        // Filtering an array that already has the emoji filter returns that same array, so no
        // second filter is added.
        assertSame(once, text.filterInputs(once));
        view.setFilters(once);
        text.refreshTransformation(true);
        // Called twice so the test can check that disabling still removes the emoji transformation
        // afterwards.
        text.refreshTransformation(true);
        text.setEnabled(false);
        // Disabling removes only the emoji filter and keeps a and b in their order.
        assertArrayEquals(new InputFilter[]{a, b}, view.getFilters());
        assertFalse(view.getTransformationMethod() instanceof EmojiTransformationMethod);

        var edit = new EmojiEditTextHelper(view, true).helper;
        var listener = edit.wrapKeyListener(view.getKeyListener());
        // Wrapping an already wrapped listener returns it unchanged instead of nesting another
        // wrapper.
        assertSame(listener, edit.wrapKeyListener(listener));
        var info = new EditorInfo();
        var ic = edit.onCreateInputConnection(view.onCreateInputConnection(info), info);
        // The same holds for an input connection that is already wrapped.
        assertSame(ic, edit.onCreateInputConnection(ic, info));
    }
}
