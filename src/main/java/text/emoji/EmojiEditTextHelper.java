/*
 * Connects an EditText to EmojiCompat by always building an EditEnabledHelper, which attaches an
 * EmojiTextWatcher, installs one shared EditableFactory, and offers wrappers for the view's key
 * listener and input connection. The watcher's enabled flag is the single on/off state. isEnabled
 * reads it, and setEnabled flips it, unregistering any pending init callback and reprocessing the
 * current text when switched on.
 */
package text.emoji;

import androidx.core.util.Preconditions;

import android.text.method.KeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

/**
 * Helper for integrating an {@link EditText} with emojis.
 *
 * @see #EmojiEditTextHelper(EditText, boolean)
 */
public final class EmojiEditTextHelper {

    public final EditHelperBase helper;

    /**
     * Create an instance proxying the methods of the given EditText to account for emoji
     * support.
     *
     * @param editText EditText instance which will be proxied
     */
    public EmojiEditTextHelper(EditText editText, boolean useSystemDefaults) {
        Preconditions.checkNotNull(editText, "editText cannot be null");
        // The flag does not choose the helper; it is only handed on to the watcher.
        helper = new EditEnabledHelper(editText, useSystemDefaults);
    }

    // Base type only; every method is overridden by EditEnabledHelper.
    public static class EditHelperBase {
        public KeyListener wrapKeyListener(KeyListener keyListener) {
            throw null;
        }

        public boolean isEnabled() {
            throw null;
        }

        public void setEnabled(boolean enabled) {
            throw null;
        }

        public InputConnection onCreateInputConnection(InputConnection inputConnection,
                                                       EditorInfo editorInfo) {
            throw null;
        }

    }

    public static class EditEnabledHelper extends EditHelperBase {
        public final EmojiTextWatcher watcher;
        public final EditText editText;

        public EditEnabledHelper(EditText editText, boolean useSystemDefaults) {
            super();
            this.editText = editText;
            watcher = new EmojiTextWatcher(editText, useSystemDefaults);
            this.editText.addTextChangedListener(watcher);
            // Double-checked creation: the second test under the shared lock stops two threads
            // that both saw null from each creating a factory, so all edit texts share one
            // instance.
            if (EditableFactory.instance == null) {
                synchronized (EditableFactory.lock) {
                    if (EditableFactory.instance == null) {
                        EditableFactory.instance = new EditableFactory();
                    }
                }
            }
            editText.setEditableFactory(EditableFactory.instance);
        }

        @Override
        public KeyListener wrapKeyListener(KeyListener keyListener) {
            // A listener that is already wrapped is returned as it is, so calling this again does
            // not nest wrappers; a null listener stays null.
            if (keyListener instanceof EmojiKeyListener) {
                return keyListener;
            } else if (keyListener == null) {
                return null;
            } else {
                return new EmojiKeyListener(keyListener);
            }
        }

        @Override
        public boolean isEnabled() {
            return watcher.enabled;
        }

        @Override
        public void setEnabled(final boolean enabled) {
            EmojiTextWatcher textWatcher = watcher;
            // Setting the same value again does nothing, so no callback is unregistered and no
            // text is reprocessed.
            if (textWatcher.enabled != enabled) {
                // drop the watcher's pending init callback before switching state
                if (textWatcher.initCallback != null) {
                    EmojiCompat.get().unregisterInitCallback(textWatcher.initCallback);
                }
                textWatcher.enabled = enabled;
                if (enabled) {
                    // Text entered while disabled is processed now, using EmojiCompat's current
                    // load state.
                    EmojiTextWatcher.processText(textWatcher.editText, EmojiCompat.get().getLoadState());
                }
            }
        }

        @Override
        public InputConnection onCreateInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
            // As in wrapKeyListener, an existing EmojiInputConnection is passed through, so
            // repeated calls wrap only once.
            if (!(inputConnection instanceof EmojiInputConnection)) {
                return new EmojiInputConnection(this.editText, inputConnection, editorInfo);
            } else {
                return inputConnection;
            }
        }
    }

}
