/*
 * Bold toolbar tool that stores bold as StyleSpan(BOLD) ranges in the editor text. The button's
 * selected flag is the bold state. Tapping with a range selected adds or strips bold on that
 * range, while tapping with only a caret just flips the flag. onSizeChanged sets the flag from the
 * spans around the selection, onStateChanged applies the flag to a changed range, and refresh
 * swaps the icon to match.
 */
package app.community.richtext.tool;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Spannable;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageButton;

import app.ids.DrawableRes;

import com.galravex.legendbox.main.community.richtext.view.RichTextToolContainer;

public class BoldTool extends RichTextTool {

    public BoldTool(RichTextToolContainer richTextToolContainer) {
        super(richTextToolContainer);
    }

    @Override
    public View createView(final Context context) {
        ImageButton button = new ImageButton(context);
        button.setImageResource(DrawableRes.iconBold);
        view = button;
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (getEditText() == null) {
                    return;
                }

                int start = getEditText().getSelectionStart();
                int end = getEditText().getSelectionEnd();
                // With only a caret (start == end) the text is left unchanged and only the flag
                // flips, so the flag governs later onStateChanged calls.
                if (start < end) {
                    if (isSelected()) {
                        removeBoldSpans(start, end);
                    } else {
                        applyBoldSpans(start, end);
                    }
                }
                setSelected(!isSelected());

            }
        });

        return view;
    }

    /**
     * Skipped while isTyping is true. Otherwise the range start..end gains bold when the flag is
     * set and loses it when the flag is clear.
     */
    @Override
    public void onStateChanged(boolean isTyping, int start, int end, int count) {
        if (isTyping) {
            return;
        }

        if (isSelected()) {
            applyBoldSpans(start, end);
        } else {
            removeBoldSpans(start, end);
        }
    }

    @Override
    public void refresh() {
        if (isSelected()) {
            ((ImageButton) view).setImageResource(DrawableRes.iconBoldActive);
        } else {
            ((ImageButton) view).setImageResource(DrawableRes.iconBold);
        }
    }

    /**
     * Bold counts as active when a bold span touches selStart - 1 through selEnd. Starting one
     * character before the selection makes a caret placed just after bold text read as bold.
     */
    @Override
    public void onSizeChanged(int selStart, int selEnd) {

        if(getEditText()==null){
            return;
        }

        Editable editable  = getEditText().getEditableText();
        boolean isActive                   = false;

        for (StyleSpan styleSpan : editable.getSpans(selStart - 1, selEnd, StyleSpan.class)) {
            if (styleSpan.getStyle() == Typeface.BOLD) {
                isActive = true;
                break;
            }
        }

        setSelected(isActive);

    }

    /**
     * Cuts start..end out of each bold span that reaches into it and keeps the parts outside. E.g.
     * bold over 0..10 with range 3..6 leaves 0..3 and 6..10.
     */
    private void removeBoldSpans(int start, int end) {

        Spannable spannable = getEditText().getEditableText();

        StyleSpan[] styleSpans = spannable.getSpans(start, end, StyleSpan.class);
        for (StyleSpan styleSpan : styleSpans) {
            if (styleSpan.getStyle() == Typeface.BOLD) {
                // Get indices for the Bold after the user selected Bold Text and tapped the Bold Button
                int spanStart = spannable.getSpanStart(styleSpan);
                int spanEnd = spannable.getSpanEnd(styleSpan);

                // Process EXTENDING spans
                spannable.removeSpan(styleSpan);
                if (spanStart < start) {
                    spannable.setSpan(new StyleSpan(Typeface.BOLD), spanStart, start, getAltCode());

                }
                if (spanEnd > end) {
                    spannable.setSpan(new StyleSpan(Typeface.BOLD), end, spanEnd, getAltCode());

                }
            }
        }
    }

    /**
     * Merges the range with every bold span touching it, including one that ends exactly at start,
     * into a single span. E.g. bold over 0..5 plus range 5..9 gives one span over 0..9.
     */
    private void applyBoldSpans(int start, int end) {

        Spannable spannable = getEditText().getEditableText();

        int newStart = start;
        int newEnd   = end;
        for (StyleSpan styleSpan : spannable.getSpans(start - 1, end, StyleSpan.class)) {
            if (styleSpan.getStyle() == Typeface.BOLD) {
                // Get indices for the Bold BEFORE the user selected some text and tapped the Bold Button
                int spanStart = spannable.getSpanStart(styleSpan);
                int spanEnd   = spannable.getSpanEnd(styleSpan);
                if (spanStart < newStart) {
                    newStart = spanStart;
                }
                if (spanEnd > newEnd) {
                    newEnd = spanEnd;
                }
                spannable.removeSpan(styleSpan);
            }
        }
        spannable.setSpan(new StyleSpan(Typeface.BOLD), newStart, newEnd, getAltCode());
    }

}
