/*
 * Edit text that keeps the caret at the end of its content, which suits the one-character code
 * boxes.
 */
package com.galravex.legendbox.main.login.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class OneNumberEditText extends AppCompatEditText {

    public OneNumberEditText(Context context) {
        super(context);
    }

    public OneNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OneNumberEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        //控制光标不被选中，并将光标顶到最后一位
        if (selStart == selEnd) {
            setSelection(getText().length());
        }
    }
}
