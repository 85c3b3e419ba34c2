package text.emoji;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

/**
 * Adds emoji spans to the text typed into an EditText while enabled. Before EmojiCompat has loaded
 * it waits for it; with useSystemDefaults false it does nothing until EmojiCompat is configured.
 */
public class EmojiTextWatcher implements TextWatcher {
    final EditText editText;
    final boolean useSystemDefaults;
    boolean enabled = true;
    EmojiCompat.InitCallback initCallback;

    public EmojiTextWatcher(EditText editText, boolean useSystemDefaults) {
        this.editText = editText;
        this.useSystemDefaults = useSystemDefaults;
    }

    /**
     * Adds emoji spans to the whole text of editText when EmojiCompat has loaded.
     */
    static void processText(EditText editText, int loadState) {
        if (loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            EmojiCompat.get().process(editText.getEditableText());
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!enabled || !(useSystemDefaults || EmojiCompat.isConfigured())) {
            return;
        }
        EmojiCompat compat = EmojiCompat.get();
        if (compat.getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            compat.process(s, start, start + count);
        } else if (compat.getLoadState() != EmojiCompat.LOAD_STATE_FAILED) {
            if (initCallback == null) {
                initCallback = new EmojiCompat.InitCallback() {
                    @Override
                    public void onInitialized() {
                        processText(editText, EmojiCompat.LOAD_STATE_SUCCEEDED);
                    }
                };
            }
            compat.registerInitCallback(initCallback);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
