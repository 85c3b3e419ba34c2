/*
 * Decorates a KeyListener: each key-down goes first to EmojiCompat, which handles a delete key
 * next to an emoji, and reaches the wrapped listener only when EmojiCompat does not consume it;
 * all other calls are forwarded unchanged.
 */
package text.emoji;

import android.text.Editable;
import android.text.method.KeyListener;
import android.view.KeyEvent;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

/**
 * Wraps a KeyListener so that a delete key removes a whole emoji at once.
 */
public class EmojiKeyListener implements KeyListener {
    /**
     * Must not be null, since every method dereferences it without a check.
     */
    final KeyListener keyListener;

    public EmojiKeyListener(KeyListener keyListener) {
        this.keyListener = keyListener;
    }

    @Override
    public int getInputType() {
        return keyListener.getInputType();
    }

    @Override
    public boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event) {
        // Short-circuit: once EmojiCompat returns true the wrapped listener never sees this
        // key-down, yet it still receives the matching onKeyUp.
        return EmojiCompat.handleOnKeyDown(text, keyCode, event)
                || keyListener.onKeyDown(view, text, keyCode, event);
    }

    @Override
    public boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event) {
        return keyListener.onKeyUp(view, text, keyCode, event);
    }

    @Override
    public boolean onKeyOther(View view, Editable text, KeyEvent event) {
        return keyListener.onKeyOther(view, text, event);
    }

    @Override
    public void clearMetaKeyState(View view, Editable content, int states) {
        keyListener.clearMetaKeyState(view, content, states);
    }
}
