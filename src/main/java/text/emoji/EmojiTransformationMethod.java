/*
 * Runs the wrapped TransformationMethod, if there is one, and then passes its result through
 * EmojiCompat so the displayed text carries emoji spans; focus changes go only to the wrapped
 * method.
 */
package text.emoji;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

/**
 * Wraps a TransformationMethod (or none): the text shown carries emoji spans once EmojiCompat has
 * loaded.
 */
public class EmojiTransformationMethod implements TransformationMethod {
    /**
     * May be null; both methods check it before use.
     */
    final TransformationMethod transformationMethod;

    public EmojiTransformationMethod(TransformationMethod transformationMethod) {
        this.transformationMethod = transformationMethod;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        if (transformationMethod != null) {
            source = transformationMethod.getTransformation(source, view);
        }
        // Until EmojiCompat is configured and loaded, or after it has failed, the text shows as
        // the wrapped method returned it, and a null result is passed back as null.
        if (source != null && EmojiCompat.isConfigured()
                && EmojiCompat.get().getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            return EmojiCompat.get().process(source);
        }
        return source;
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction,
                               Rect previouslyFocusedRect) {
        if (transformationMethod != null) {
            transformationMethod.onFocusChanged(view, sourceText, focused, direction,
                    previouslyFocusedRect);
        }
    }
}
