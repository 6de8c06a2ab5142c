/*
 * Input field for a rich text editor that reports each text edit and each cursor move to one
 * optional listener. A text watcher saves where a change starts and ends and how many characters
 * it removed. Once the change has been applied, it sends those three values. Selection changes are
 * forwarded as they happen.
 */
package com.galravex.legendbox.main.community.richtext.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * 富文本编辑器输入框
 *
 */

public class RichTextEditText extends DeletableEditText {
    public TextEditListener listener;

    public RichTextEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The textWatcher field is already set here, because field initializers run after super()
        // returns and before this call.
        initView(context);
    }

    /**
     * 初始化控件
     *
     * @param context 上下文
     */
    public final void initView(Context context) {
        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();
        addTextChangedListener(textWatcher);
        setInputType(InputType.TYPE_CLASS_TEXT);
    }

    public TextWatcher textWatcher = new TextWatcher() {
        private int startIndex;
        private int endIndex;
        private int count; //改变的文字数量（删除文字的数量）

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            // For example, replacing a selected range 2..5 with one typed character gives
            // startIndex 2, endIndex 3 and count 3, while typing one character at 4 gives 4, 5 and
            // 0.
            startIndex = start;
            endIndex = start + after;
            this.count = count;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The saved values come from the most recent beforeTextChanged call, since
            // onTextChanged does nothing.
            if (listener != null) {
                listener.onTextEdited(startIndex, endIndex, count);
            }
        }
    };

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // The null check lets selection changes that happen before setListener is called pass
        // without a callback.
        if (listener != null) {
            listener.onSelectionMoved(selStart, selEnd);
        }
    }

    public void setListener(TextEditListener listener) {
        this.listener = listener;
    }

    public interface TextEditListener {
        /**
         * 光标变化回调
         */
        void onSelectionMoved(int selStart, int selEnd);

        /**
         * 文字编辑回调
         *
         * @param startIndex 初始位置（如果有选中区域的话，则为选中区域的起始位置，反之亦然）
         * @param endIndex   结束位置
         * @param count      改变的文字（删除文字）数量
         */
        void onTextEdited(int startIndex, int endIndex, int count);
    }
}
