/*
 * Italic toolbar tool that stores italic as StyleSpan(ITALIC) ranges in the editor text. The
 * button's selected flag is the italic state. Tapping with a range selected adds or strips italic
 * on that range, while tapping with only a caret just flips the flag. onSizeChanged sets the flag
 * from the spans around the selection, onStateChanged applies the flag to a changed range, and
 * refresh shows the matching icon.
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

public class ItalicTool extends RichTextTool {

    public ItalicTool(RichTextToolContainer richTextToolContainer) {
        super(richTextToolContainer);
    }

    @Override
    public View createView(final Context context) {
        ImageButton button = new ImageButton(context);
        button.setImageResource(DrawableRes.iconItalic);
        view = button;
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (getEditText() == null) {
                    return;
                }

                int start = getEditText().getSelectionStart();
                int end = getEditText().getSelectionEnd();
                // With only a caret the text is untouched and only the flag flips, so the flag
                // governs later onStateChanged calls.
                if (start < end) {
                    if (isSelected()) {
                        removeItalicSpans(start, end);
                    } else {
                        applyItalicSpans(start, end);
                    }
                }
                setSelected(!isSelected());
            }


        });

        return view;
    }

    /**
     * Skipped while isTyping is true. Otherwise the range start..end gains italic when the flag is
     * set and loses it when the flag is clear.
     */
    @Override
    public void onStateChanged(boolean isTyping, int start, int end, int count) {
        if (isTyping) {
            return;
        }

        if (isSelected()) {
            applyItalicSpans(start, end);
        } else {
            removeItalicSpans(start, end);
        }
    }

    @Override
    public void refresh() {
        if (isSelected()) {
            ((ImageButton) view).setImageResource(DrawableRes.iconItalicActive);
        } else {
            ((ImageButton) view).setImageResource(DrawableRes.iconItalic);
        }
    }


    /**
     * Italic counts as active when an italic span touches selStart - 1 through selEnd. This way a
     * caret placed right after italic text reads as italic.
     */
    @Override
    public void onSizeChanged(int selStart, int selEnd) {

        if(getEditText()==null){
            return;
        }
        
        Editable editable  = getEditText().getEditableText();
        boolean isActive                   = false;
        for (StyleSpan styleSpan : editable.getSpans(selStart - 1, selEnd, StyleSpan.class)) {
            if (styleSpan.getStyle() == Typeface.ITALIC) {
                isActive = true;
                break;
            }
        }

        setSelected(isActive);
    }

    /**
     * Cuts start..end out of each italic span reaching into it and keeps the outside parts. E.g.
     * italic over 0..10 with range 3..6 leaves 0..3 and 6..10.
     */
    private void removeItalicSpans(int start, int end) {

        Spannable spannable = getEditText().getEditableText();

        StyleSpan[] styleSpans = spannable.getSpans(start, end, StyleSpan.class);
        for (StyleSpan styleSpan : styleSpans) {
            if (styleSpan.getStyle() == Typeface.ITALIC) {
                // Get indices for the Italic after the user selected Italic Text and tapped the Italic Button
                int spanStart = spannable.getSpanStart(styleSpan);
                int spanEnd   = spannable.getSpanEnd(styleSpan);

                // Process EXTENDING spans
                spannable.removeSpan(styleSpan);
                if (spanStart < start) {
                    // The left remainder uses getAltCode() when the range is empty and getDefaultCode()
                    // otherwise. The right remainder always uses getDefaultCode().
                    if (start == end) {
                        spannable.setSpan(new StyleSpan(Typeface.ITALIC), spanStart, start, getAltCode());
                    } else {
                        spannable.setSpan(new StyleSpan(Typeface.ITALIC), spanStart, start, getDefaultCode());
                    }
                }
                if (spanEnd > end) {
                    spannable.setSpan(new StyleSpan(Typeface.ITALIC), end, spanEnd, getDefaultCode());
                }
            }
        }
    }

    /**
     * Removes italic spans touching the range, including one ending exactly at start, and replaces
     * them with one span stretched to their outer bounds. E.g. italic over 2..6 plus range 4..9
     * gives a single span over 2..9.
     */
    private void applyItalicSpans(int start, int end) {

        Spannable spannable = getEditText().getEditableText();

        int newStart = start;
        int newEnd   = end;
        for (StyleSpan styleSpan : spannable.getSpans(start - 1, end, StyleSpan.class)) {
            if (styleSpan.getStyle() == Typeface.ITALIC) {
                // Get indices for the Italic BEFORE the user selected some text and tapped the Italic Button.
                int spanStart = spannable.getSpanStart(styleSpan);
                int spanEnd   = spannable.getSpanEnd(styleSpan);
                if (spanStart < start) {
                    newStart = spanStart;
                }
                if (spanEnd > end) {
                    newEnd = spanEnd;
                }
                spannable.removeSpan(styleSpan);
            }
        }
        // An empty range with no neighbouring italic span leaves newStart equal to newEnd, so no
        // span is added.
        if (newStart < newEnd) {
            spannable.setSpan(new StyleSpan(Typeface.ITALIC), newStart, newEnd, getAltCode());
        }
    }


}
