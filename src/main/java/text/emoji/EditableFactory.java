package text.emoji;

import android.text.Editable;

/**
 * The Editable.Factory shared by emoji-aware EditTexts; its Editables keep the spans of the text
 * they are made from, and the emoji spans the EmojiTextWatcher adds later.
 */
public class EditableFactory extends Editable.Factory {
    static final Object lock = new Object();
    static volatile EditableFactory instance;
}
