/*
 * Turns a soft-keyboard request to delete one character before the cursor into a DEL key press, so
 * code watching key events also sees backspaces that the keyboard sends as text deletions. The
 * view swaps in its own input connection, which wraps the default one. Every other deletion is
 * passed to the wrapped connection unchanged.
 */
package com.galravex.legendbox.main.community.richtext.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 键盘删除(软键盘)  监听
 *
 */
public class DeletableEditText extends AppCompatEditText {

    public DeletableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        // The wrapper forwards every call it does not override to the connection the base class
        // made.
        return new DeletableInputConnection(connection, true);
    }

    public class DeletableInputConnection extends InputConnectionWrapper {

        public DeletableInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            //这里只考虑了afterLength=0的情况，因此只发送了删除单个字符的事件，实际当中，可能需要删除afterLength个字符
            if (beforeLength == 1 && afterLength == 0) {
                // Because of &&, the up event is sent only if the down event returned true, and
                // the result is true only when both are accepted.
                boolean result = sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
                return result;
            } else {
                // Any other request, such as two characters back or any characters after the
                // cursor, is left to the wrapped connection and sends no key event.
                return super.deleteSurroundingText(beforeLength, afterLength);
            }
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            return super.sendKeyEvent(event);
        }
    }
}
