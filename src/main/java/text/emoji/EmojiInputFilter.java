package text.emoji;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

/**
 * Adds emoji spans to the text put into a TextView. While EmojiCompat loads, the text passes as it
 * is and is set again once EmojiCompat is ready, if the filter is still on the view.
 */
public class EmojiInputFilter implements InputFilter {
    final TextView textView;
    EmojiCompat.InitCallback initCallback;

    public EmojiInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                               int dend) {
        if (!EmojiCompat.isConfigured()) {
            return null;
        }
        EmojiCompat compat = EmojiCompat.get();
        if (compat.getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            CharSequence text = source.subSequence(start, end);
            return compat.process(text, 0, text.length());
        }
        if (compat.getLoadState() != EmojiCompat.LOAD_STATE_FAILED) {
            if (initCallback == null) {
                initCallback = new EmojiCompat.InitCallback() {
                    @Override
                    public void onInitialized() {
                        for (InputFilter f : textView.getFilters()) {
                            if (f == EmojiInputFilter.this) {
                                textView.setText(textView.getText());
                                return;
                            }
                        }
                    }
                };
            }
            compat.registerInitCallback(initCallback);
        }
        return null;
    }
}
