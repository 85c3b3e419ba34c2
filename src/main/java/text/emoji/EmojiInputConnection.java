/*
 * Wraps the keyboard's InputConnection for an EditText: requests to delete around the cursor go
 * first to EmojiCompat, which may remove a whole emoji, and reach the wrapped connection only when
 * EmojiCompat declines. The constructor also marks the EditorInfo for EmojiCompat when it is
 * configured.
 */
package text.emoji;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

/**
 * Wraps an EditText's InputConnection: deleting around the cursor removes whole emojis, and the
 * keyboard is told of EmojiCompat through the EditorInfo.
 */
public class EmojiInputConnection extends InputConnectionWrapper {
    final EditText editText;

    public EmojiInputConnection(EditText editText, InputConnection inputConnection, EditorInfo outAttrs) {
        // Passing false makes the wrapper immutable, so the target stays the given connection.
        super(inputConnection, false);
        this.editText = editText;
        if (EmojiCompat.isConfigured()) {
            EmojiCompat.get().updateEditorInfo(outAttrs);
        }
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // handleDeleteSurroundingText returns false when it did nothing, e.g. with no emoji next
        // to the cursor; its last argument says whether lengths count chars (false) or code points
        // (true).
        return EmojiCompat.handleDeleteSurroundingText(this, editText.getEditableText(),
                beforeLength, afterLength, false) || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        return EmojiCompat.handleDeleteSurroundingText(this, editText.getEditableText(),
                beforeLength, afterLength, true)
                || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }
}
