package app.core.kit.util;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

/**
 * Shows an identity number with its middle part masked: the first 3 and the last 4 characters
 * stay readable and every character between them is drawn as '*'. Only the display changes; the
 * field's text (what is submitted) keeps every character.
 */
public class MaskTransformationMethod implements TransformationMethod {
    private static final int KEEP_HEAD = 3;
    private static final int KEEP_TAIL = 4;

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new MaskedText(source);
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction,
            Rect previouslyFocusedRect) {
    }

    /**
     * Reads through to the live source, so typing is reflected at once.
     */
    private static final class MaskedText implements CharSequence {
        private final CharSequence source;

        MaskedText(CharSequence source) {
            this.source = source;
        }

        @Override
        public int length() {
            return source.length();
        }

        @Override
        public char charAt(int index) {
            int length = source.length();
            if (index < KEEP_HEAD || index >= length - KEEP_TAIL) {
                return source.charAt(index);
            }
            return '*';
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            StringBuilder sb = new StringBuilder(end - start);
            for (int i = start; i < end; i++) {
                sb.append(charAt(i));
            }
            return sb.toString();
        }

        @Override
        public String toString() {
            return subSequence(0, length()).toString();
        }
    }
}
