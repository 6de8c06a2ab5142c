/*
 * Paragraph alignment tool for the rich text editor. A toolbar button opens a three-choice popup,
 * and each choice calls applyAlignment, which covers every paragraph touched by the selection with
 * one AlignmentSpan.Standard after splitting older spans at the paragraph bounds. The alignment
 * field holds the alignment last read or applied; onSizeChanged refreshes it from the span at the
 * caret's line start and tidies spans when the caret sits inside a paragraph. Paragraph bounds
 * come from the editor's Layout through lineOf, paragraphStart and paragraphEnd, so they need a
 * laid-out text view. Zero-width spaces give empty paragraphs a character that can carry a span.
 */
package app.community.richtext.tool;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.Layout;
import android.text.Spannable;
import android.text.style.AlignmentSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.ids.ColorRes;
import app.ids.DimenRes;
import app.ids.DrawableRes;
import app.ui.binding.ThreeTextBinding2;

import com.galravex.legendbox.main.community.richtext.view.RichTextToolContainer;

import androidx.core.content.ContextCompat;

public class AlignmentTool extends RichTextTool {

    private PopupWindow alignPopup;
    /**
     * Alignment shown as active in the popup. It starts at ALIGN_NORMAL and is overwritten by
     * onSizeChanged and applyAlignment.
     */
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;

    public AlignmentTool(RichTextToolContainer richTextToolContainer) {
        super(richTextToolContainer);
    }

    /**
     * Builds the toolbar button. Each tap builds a new popup from the binding, highlights the
     * entry for the current alignment, wires the three entries and shows the popup above the
     * button.
     */
    @Override
    public View createView(final Context context) {
        ImageButton button = new ImageButton(context);
        button.setImageResource(DrawableRes.iconAlign);
        view = button;
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (getEditText() == null) {
                    return;
                }

                final ThreeTextBinding2 binding = ThreeTextBinding2.inflate(LayoutInflater.from(getEditText().getContext()));
                alignPopup = new PopupWindow(
                        binding.getRoot(),
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        false
                );
                alignPopup.setBackgroundDrawable(new ColorDrawable(getEditText().getContext().getResources().getColor(ColorRes.popupBackground)));
                alignPopup.setOutsideTouchable(true);

                // Measure the popup content so its size is known before the popup is shown.
                View content = alignPopup.getContentView();
                // The popup was created with WRAP_CONTENT sizes, so both specs come out
                // unspecified and the content measures to its natural size. showPopup needs that
                // size for its offsets.
                int widthSpec = toMeasureSpec(alignPopup.getWidth());
                int heightSpec = toMeasureSpec(alignPopup.getHeight());
                content.measure(widthSpec, heightSpec);

                // threeText2 stands for normal alignment, threeText1 for center and threeText3 for
                // opposite. These pairings must match the numbers 1, 2 and 3 passed to
                // applyAlignment in the listeners below.
                if (alignment == Layout.Alignment.ALIGN_NORMAL) {
                    binding.threeText2.setTextColor(ContextCompat.getColor(getEditText().getContext(), ColorRes.colorActive));
                    binding.threeText1.setTextColor(ContextCompat.getColor(getEditText().getContext(), ColorRes.colorText));
                    binding.threeText3.setTextColor(ContextCompat.getColor(getEditText().getContext(), ColorRes.colorText));
                } else if (alignment == Layout.Alignment.ALIGN_CENTER) {
                    binding.threeText2.setTextColor(ContextCompat.getColor(getEditText().getContext(), ColorRes.colorText));
                    binding.threeText1.setTextColor(ContextCompat.getColor(getEditText().getContext(), ColorRes.colorActive));
                    binding.threeText3.setTextColor(ContextCompat.getColor(getEditText().getContext(), ColorRes.colorText));
                } else {
                    binding.threeText2.setTextColor(ContextCompat.getColor(getEditText().getContext(), ColorRes.colorText));
                    binding.threeText1.setTextColor(ContextCompat.getColor(getEditText().getContext(), ColorRes.colorText));
                    binding.threeText3.setTextColor(ContextCompat.getColor(getEditText().getContext(), ColorRes.colorActive));
                }
                binding.threeText2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.threeText2.setTextColor(ContextCompat.getColor(getEditText().getContext(), ColorRes.colorActive));
                        binding.threeText1.setTextColor(ContextCompat.getColor(getEditText().getContext(), ColorRes.colorText));
                        binding.threeText3.setTextColor(ContextCompat.getColor(getEditText().getContext(), ColorRes.colorText));
                        applyAlignment(1);
                    }
                });
                binding.threeText1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.threeText2.setTextColor(ContextCompat.getColor(getEditText().getContext(), ColorRes.colorText));
                        binding.threeText1.setTextColor(ContextCompat.getColor(getEditText().getContext(), ColorRes.colorActive));
                        binding.threeText3.setTextColor(ContextCompat.getColor(getEditText().getContext(), ColorRes.colorText));
                        applyAlignment(2);
                    }
                });
                binding.threeText3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.threeText2.setTextColor(ContextCompat.getColor(getEditText().getContext(), ColorRes.colorText));
                        binding.threeText1.setTextColor(ContextCompat.getColor(getEditText().getContext(), ColorRes.colorText));
                        binding.threeText3.setTextColor(ContextCompat.getColor(getEditText().getContext(), ColorRes.colorActive));
                        applyAlignment(3);
                    }
                });
                showPopup();
            }
        });

        return view;
    }

    /**
     * Runs with the new selection bounds. It first reloads the alignment state, then, for a bare
     * caret only, keeps the current paragraph under one span and manages zero-width spaces.
     */
    @Override
    public void onSizeChanged(int selStart, int selEnd) {
        Editable editable = getEditText().getEditableText();

        int start = lineStartOf(getEditText(), selStart);
        // -1 means the editor has no Layout yet, so no line can be found.
        if (start == -1) {
            return;
        }

        // Set state for Alignment Button
        AlignmentSpan.Standard[] alignmentSpans = editable.getSpans(start, start + 1, AlignmentSpan.Standard.class);
        // Reset to normal first so that a line with no span reads as normal. When several spans
        // cover the line start, the last one returned wins.
        alignment = Layout.Alignment.ALIGN_NORMAL;
        for (AlignmentSpan.Standard alignmentSpan : alignmentSpans) {
            alignment = alignmentSpan.getAlignment();
        }

        // A range selection only updates the state; the span repair below applies to a bare caret.
        if (selStart != selEnd) {
            return;
        }



        // Only applies when the caret is inside a paragraph and not at the end of the text, e.g.
        // "ab|c", where the previous character is 'b'.
        if (selStart > 0 && selStart < editable.length() && editable.charAt(selStart - 1) != '\n') {
            // Check for a previous Span from BACKSPACE (within the current paragraph)
            start      = paragraphStart(selStart - 1, getEditText());
            int end    = paragraphEnd(selStart - 1, getEditText());
            int rStart;
            int rEnd;
            alignmentSpans = editable.getSpans(selStart - 1, selStart, AlignmentSpan.Standard.class);
            if (alignmentSpans != null && alignmentSpans.length > 0) {
                int i = alignmentSpans.length - 1;
                rStart = editable.getSpanStart(alignmentSpans[i]);
                rEnd = editable.getSpanEnd(alignmentSpans[i]);
                // The span at the character before the caret does not cover the whole paragraph,
                // e.g. it covers 0..4 of a paragraph spanning 0..10. Its alignment is then re-laid
                // over all of 0..10.
                if (rStart > start || rEnd < end) {
                    // Remove out of range Spans

                        removeAlignmentSpans(editable, start, end);
                    // Replace the last ALIGNMENT Span
                    editable.setSpan(new AlignmentSpan.Standard(alignmentSpans[i].getAlignment()), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                }
            } else {
                // Paragraph has just been typed with NO ALIGNMENT Span; remove any "stray" ALIGNMENT Spans.

                    removeAlignmentSpans(editable, start, end);

            }
        }



        // When a zero-width space sits just before the caret, the caret is stepped back so it sits
        // in front of the invisible character.
        if (selStart > 0 && editable.charAt(selStart - 1) == 0x200b) {
            // 获取的光标位置需要前移一位
            getEditText().setSelection(selStart - 1);
            return;
        }

        // The caret is at the end of non-empty text, right after a newline, on an empty last line.
        // A zero-width space is added there so an alignment span has a character to cover.
        if ((selStart == 0 || editable.charAt(selStart - 1) == '\n') && selStart == editable.length() && editable.length() != 0) {

                editable.replace(selStart, selStart, "\u200B");

        }

    }

    /**
     * Returns the layout line holding the offset, or -1 while the view has no Layout.
     */
    public int lineOf(TextView textView, int index) {
        Layout layout = textView.getLayout();
        if (layout == null) {
            return -1;
        }
        return layout.getLineForOffset(index);
    }

    /**
     * Maps an offset to the first offset of its visual line, or -1 without a Layout.
     */
    public int lineStartOf(TextView textView, int index) {
        int line = lineOf(textView, index);
        if (line == -1) {
            return -1;
        }
        return textView.getLayout().getLineStart(line);
    }

    /**
     * Walks forward from the offset's line and stops at the first line ending in '\n', returning
     * that line's end, which includes the newline. If no line does, the last line's end is
     * returned. E.g. in "ab\ncd", offset 1 gives 3 and offset 4 gives 5.
     */
    public int paragraphEnd(int index, TextView textView) {
        int end;
        int line = lineOf(textView, index);
        Layout layout = textView.getLayout();
        String text = textView.getText().toString();
        for (end = text.length(); line < textView.getLineCount(); line++) {
            end = layout.getLineEnd(line);
            if (end > 0 && text.charAt(end - 1) == '\n') {
                break;
            }
        }
        return end;
    }


    /**
     * Walks back over wrapped lines until a line starts right after '\n' and returns that start,
     * or 0 for the first paragraph. E.g. in "ab\ncd", offset 4 gives 3.
     */
    public int paragraphStart(int index, TextView textView) {
        int line = lineOf(textView, index);
        Layout layout = textView.getLayout();
        String text = textView.getText().toString();
        while (line != 0) {
            int start = layout.getLineStart(line);
            if (text.charAt(start - 1) == '\n') {
                return start;
            }
            line--;
        }
        return 0;
    }

    /**
     * Turns a PopupWindow size into a measure spec: WRAP_CONTENT gives UNSPECIFIED, and any other
     * size gives EXACTLY.
     */
    private int toMeasureSpec(int size) {
        int mode = View.MeasureSpec.EXACTLY;
        if (size == ViewGroup.LayoutParams.WRAP_CONTENT) {
            mode = View.MeasureSpec.UNSPECIFIED;
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(size), mode);
    }

    /**
     * Removes every alignment span touching start..end and re-adds, with the same alignment, the
     * parts that lie outside the range. E.g. a span over 0..20 with range 5..10 becomes spans over
     * 0..5 and 10..20.
     */
    public void removeAlignmentSpans(Editable editable, int start, int end) {

        AlignmentSpan.Standard[] alignmentSpans = editable.getSpans(start, end, AlignmentSpan.Standard.class);
        for (AlignmentSpan.Standard alignmentSpan : alignmentSpans) {

            // Get indices for the Alignment BEFORE the user typed ENTER or tapped the Alignment Button.
            int spanStart = editable.getSpanStart(alignmentSpan);
            int spanEnd   = editable.getSpanEnd(alignmentSpan);

            // Process EXTENDING spans
            editable.removeSpan(alignmentSpan);
            if (spanStart < start) {
                editable.setSpan(new AlignmentSpan.Standard(alignmentSpan.getAlignment()), spanStart, start, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            if (spanEnd > end) {
                editable.setSpan(new AlignmentSpan.Standard(alignmentSpan.getAlignment()), end, spanEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
    }

    /**
     * Maps 1, 2 and 3 to normal, center and opposite; any other value keeps the current alignment.
     * It then spreads that alignment over all paragraphs, from the one holding the selection start
     * to the one holding the selection end.
     */
    public void applyAlignment(int alignNum) {

        if (alignNum == 1) {
            alignment = Layout.Alignment.ALIGN_NORMAL;
        } else if (alignNum == 2) {
            alignment = Layout.Alignment.ALIGN_CENTER;
        } else if (alignNum == 3) {
            alignment = Layout.Alignment.ALIGN_OPPOSITE;
        }

        Editable editable = getEditText().getEditableText();
        AlignmentSpan.Standard[] alignmentSpans;

        int selStart = getEditText().getSelectionStart();
        int selEnd   = getEditText().getSelectionEnd();

        int start = paragraphStart(selStart, getEditText());
        int end   = paragraphEnd(selEnd, getEditText());

        // end was computed before the insert, so in this case the loop below does not run and the
        // single new span stands alone.
        if (start == end) {
            // Insert a zero-width space so the empty paragraph can carry the alignment span
            editable.insert(start, "\u200B");
            editable.setSpan(new AlignmentSpan.Standard(alignment), start, start + 1, getDefaultCode());
        }

        // Each pass handles one paragraph, start..selEnd, and then moves start to that paragraph's
        // end. A selection over three paragraphs therefore gets three separate spans.
        while (start < end) {
            selEnd = paragraphEnd(start, getEditText());
            // Split any alignment spans that extend beyond this paragraph.
            alignmentSpans = editable.getSpans(start, selEnd, AlignmentSpan.Standard.class);
            for (AlignmentSpan.Standard alignmentSpan : alignmentSpans) {

                int spanStart = editable.getSpanStart(alignmentSpan);
                int spanEnd   = editable.getSpanEnd(alignmentSpan);

                // Process EXTENDING spans
                editable.removeSpan(alignmentSpan);
                if (spanStart < start) {
                    editable.setSpan(new AlignmentSpan.Standard(alignmentSpan.getAlignment()), spanStart, start, getDefaultCode());
                }
                if (spanEnd > selEnd) {
                    editable.setSpan(new AlignmentSpan.Standard(alignmentSpan.getAlignment()), selEnd, spanEnd, getDefaultCode());
                }
            }
            // Set Alignment Span
            editable.setSpan(new AlignmentSpan.Standard(alignment), start, selEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            start = selEnd;
        }

    }

    /**
     * Offsets are relative to the button's bottom-start corner: x centers the popup over the
     * button and y lifts it above. E.g. a 300x120 popup, a 100x48 button and an 8 px gap give x =
     * -100 and y = -176.
     */
    private void showPopup() {

        if (!alignPopup.isShowing()) {

            int xOffset = -(alignPopup.getContentView().getMeasuredWidth() - view.getWidth()) / 2;
            int yOffset = -(alignPopup.getContentView().getMeasuredHeight() + view.getHeight())
                    - getEditText().getContext().getResources().getDimensionPixelSize(DimenRes.popupVerticalGap);
            alignPopup.showAsDropDown(view, xOffset, yOffset, Gravity.START);
        }
    }


    /**
     * Alignment does no work on text changes or refresh; its state is set in onSizeChanged
     * instead.
     */
    @Override
    public void onStateChanged(boolean isTyping, int start, int lengthBefore, int lengthAfter) {

    }

    @Override
    public void refresh() {

    }


}
