/*
 * Adds emoji handling to a TextView through two view hooks, its input filters and its
 * transformation method. TextEnabledHelper edits both directly from its enabled flag: setEnabled
 * first updates the transformation method, then rebuilds the filter array with filterInputs.
 * ConditionalTextHelper wraps a TextEnabledHelper and passes calls through only once EmojiCompat
 * is configured. Before that it leaves the view untouched and just records the enabled flag, so a
 * later call applies it.
 */
package text.emoji;

import androidx.core.util.Preconditions;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

/**
 * @see #EmojiTextViewHelper(TextView, boolean)
 */
public final class EmojiTextViewHelper {
    public final TextHelperBase helper;

    /**
     * Constructs a helper class for injecting emoji compat to the text view.
     *
     * @param textView         used instance of TextView
     * @param useSystemDefault true if you prefer to use the system defaults
     */
    public EmojiTextViewHelper(TextView textView, final boolean useSystemDefault) {
        Preconditions.checkNotNull(textView, "textView cannot be null");
        // false defers all work until EmojiCompat.isConfigured() returns true; true applies changes
        // to the view at once.
        if (!useSystemDefault) {
            helper = new ConditionalTextHelper(textView);
        } else {
            helper = new TextEnabledHelper(textView);
        }
    }

    // Base type only; every method is overridden by the helpers below.
    public static class TextHelperBase {

        public InputFilter[] filterInputs(InputFilter[] filters) {
            throw null;
        }

        public boolean isEnabled() {
            throw null;
        }

        public void refreshTransformation(boolean refresh) {
            throw null;
        }

        public void setEnabled(boolean enabled) {
            throw null;
        }
    }

    public static class TextEnabledHelper extends TextHelperBase {
        public final TextView textView;
        /**
         * One filter per helper. filterInputs checks by identity, so only this exact instance
         * counts as already attached.
         */
        public final EmojiInputFilter filter;
        public boolean enabled;

        public TextEnabledHelper(TextView textView) {
            super();
            this.enabled = true;
            this.textView = textView;
            this.filter = new EmojiInputFilter(this.textView);
        }

        @Override
        public InputFilter[] filterInputs(InputFilter[] filters) {
            // When disabled, every EmojiInputFilter is removed, including ones from other helpers.
            // For [A, E, B] with E an EmojiInputFilter, index 1 is recorded, the new array gets 3
            // - 1 = 2 slots and receives [A, B].
            if (!enabled) {
                final SparseArray<InputFilter> disallowedFilters = new SparseArray<>(1);
                for (int i = 0; i < filters.length; i++) {
                    if (filters[i] instanceof EmojiInputFilter) {
                        disallowedFilters.put(i, filters[i]);
                    }
                }
                if (disallowedFilters.size() != 0) {
                    final int originalLength = filters.length;
                    final InputFilter[] newFilters =
                            new InputFilter[originalLength - disallowedFilters.size()];
                    int newFilterIndex = 0;
                    for (int i = 0; i < originalLength; i++) {
                        if (disallowedFilters.indexOfKey(i) < 0) {
                            newFilters[newFilterIndex++] = filters[i];
                        }
                    }
                    return newFilters;
                }
                // If no emoji filter was found, the caller's own array is returned, not a copy.
                return filters;
            } else {
                // see if we already have the filter attached
                final int origLength = filters.length;
                for (int i = 0; i < origLength; i++) {
                    if (filters[i] == filter) {
                        return filters;
                    }
                }
                // The filter is appended at the end, after the view's existing filters: [A, B]
                // becomes [A, B, filter].
                final InputFilter[] newFilters = new InputFilter[filters.length + 1];
                System.arraycopy(filters, 0, newFilters, 0, origLength);
                newFilters[origLength] = filter;
                return newFilters;
            }
        }

        @Override
        public boolean isEnabled() {
            return enabled;
        }

        @Override
        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
            // The transformation is updated before the filters are swapped in; both read the flag
            // just assigned.
            updateTransformationMethod();
            final InputFilter[] filters = textView.getFilters();
            textView.setFilters(filterInputs(filters));
        }

        @Override
        public void refreshTransformation(boolean refresh) {
            if (!refresh) return;
            updateTransformationMethod();
        }

        public void updateTransformationMethod() {
            TransformationMethod tm = textView.getTransformationMethod();
            if (enabled) {
                // Password transformations and an existing EmojiTransformationMethod are kept as
                // they are, so enabling twice does not stack wrappers.
                if (!(tm instanceof EmojiTransformationMethod) && !(tm instanceof PasswordTransformationMethod)) {
                    tm = new EmojiTransformationMethod(tm);
                }
            } else {
                if (tm instanceof EmojiTransformationMethod) {
                    // Disabling unwraps one level, which restores the method that was wrapped when
                    // emoji handling was enabled.
                    tm = ((EmojiTransformationMethod) tm).transformationMethod;
                }
            }
            textView.setTransformationMethod(tm);
        }
    }

    public static class ConditionalTextHelper extends TextHelperBase {

        public final TextEnabledHelper delegate;

        public ConditionalTextHelper(TextView textView) {
            super();
            this.delegate = new TextEnabledHelper(textView);
        }

        @Override
        public InputFilter[] filterInputs(InputFilter[] filters) {
            // Until EmojiCompat is configured the filters pass through unchanged, so no emoji
            // filter is added or removed.
            if (isNotInitialized()) {
                return filters;
            } else {
                return delegate.filterInputs(filters);
            }
        }

        @Override
        public boolean isEnabled() {
            return delegate.isEnabled();
        }

        @Override
        public void setEnabled(boolean enabled) {
            if (isNotInitialized()) {
                // Only the flag is stored. The view's filters and transformation stay as they are
                // until a later call runs after configuration.
                delegate.enabled = enabled;
            } else {
                delegate.setEnabled(enabled);
            }
        }

        @Override
        public void refreshTransformation(boolean refresh) {
            // Refresh requests made before configuration are dropped, not queued.
            if (isNotInitialized()) {
                return;
            } else {
                delegate.refreshTransformation(refresh);
            }
        }

        /**
         * Checked again on every call, so the helper starts acting as soon as
         * EmojiCompat.isConfigured() turns true.
         */
        public final boolean isNotInitialized(){
            return !EmojiCompat.isConfigured();
        }
    }

}
