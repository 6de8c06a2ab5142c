package com.galravex.legendbox.main.community.richtext.backup;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * <p>功能描述：富文本中的文字输入框</p>
 * Styles the selected text with spans: alignment, size, colour, bold, italic, underline and
 * strike-through. An empty selection leaves the text unchanged.
 */
public class RichEditText extends AppCompatEditText {

    public RichEditText(Context context) {
        this(context, null);
    }

    public RichEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * alignStyle is the ordinal of Layout.Alignment: 0 normal, 1 opposite, 2 center; other values
     * are ignored.
     */
    public void setAlignStyle(int alignStyle) {
        Layout.Alignment[] values = Layout.Alignment.values();
        if (alignStyle < 0 || alignStyle >= values.length) {
            return;
        }
        applySpan(new AlignmentSpan.Standard(values[alignStyle]));
    }

    /**
     * size is in dp.
     */
    public void setFontSize(int size) {
        applySpan(new AbsoluteSizeSpan(size, true));
    }

    public void setFontColor(int color) {
        applySpan(new ForegroundColorSpan(color));
    }

    public void setBold(boolean isBold) {
        setStyle(Typeface.BOLD, isBold);
    }

    public void setItalic(boolean isItalic) {
        setStyle(Typeface.ITALIC, isItalic);
    }

    public void setUnderline(boolean isUnderline) {
        if (isUnderline) {
            applySpan(new UnderlineSpan());
        } else {
            removeSpans(UnderlineSpan.class);
        }
    }

    public void setStreak(boolean isStreak) {
        if (isStreak) {
            applySpan(new StrikethroughSpan());
        } else {
            removeSpans(StrikethroughSpan.class);
        }
    }

    private void setStyle(int style, boolean on) {
        if (on) {
            applySpan(new StyleSpan(style));
            return;
        }
        Editable text = getEditableText();
        int start = getSelectionStart();
        int end = getSelectionEnd();
        if (text == null || start >= end) {
            return;
        }
        for (StyleSpan span : text.getSpans(start, end, StyleSpan.class)) {
            if (span.getStyle() == style) {
                text.removeSpan(span);
            }
        }
    }

    private void applySpan(Object span) {
        Editable text = getEditableText();
        int start = getSelectionStart();
        int end = getSelectionEnd();
        if (text == null || start >= end) {
            return;
        }
        text.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    private void removeSpans(Class<?> type) {
        Editable text = getEditableText();
        int start = getSelectionStart();
        int end = getSelectionEnd();
        if (text == null || start >= end) {
            return;
        }
        for (Object span : text.getSpans(start, end, type)) {
            text.removeSpan(span);
        }
    }
}
