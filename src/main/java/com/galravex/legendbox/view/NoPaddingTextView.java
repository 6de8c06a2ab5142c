/*
 * Measures and draws a text view sized to the ink bounds of its glyphs rather than to the font's
 * line metrics. onMeasure lets the superclass build a Layout, copies text size and color onto a
 * private TextPaint, records the whole text's bounds in textBounds, splits the Layout into
 * per-line strings and feeds these into measureDimensions. onDraw then paints the stored lines
 * itself with that paint, so a measure pass with a Layout must run before drawing for lines and
 * textBounds to be filled.
 */
package com.galravex.legendbox.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;

public class NoPaddingTextView extends AppCompatTextView {
    public String[] lines;
    public String tag = this.getClass().getSimpleName();
    public TextPaint textPaint = new TextPaint(getPaint());
    public Rect textBounds = new Rect();
    public float lineHeight;
    public float lineSpacing;

    public NoPaddingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * For non-exact specs the width is the cached layout width minus textBounds.left, and the
     * height stacks txtH per line plus a gap of lineHeight * lineSpacing between lines; e.g. txtH
     * 40, three lines and a gap of 10 give 10 * 2 + 40 * 3 = 140. AT_MOST is treated like
     * UNSPECIFIED, so its limit is not applied.
     */
    public final int[] measureDimensions(int widthSpec, int heightSpec, int txtW,
                                         int lineNum, int txtH) {
        int widthMode = MeasureSpec.getMode(widthSpec);
        int heightMode = MeasureSpec.getMode(heightSpec);
        int widthSize = MeasureSpec.getSize(widthSpec);
        int heightSize = MeasureSpec.getSize(heightSpec);

        int w, h;
        if (widthMode == MeasureSpec.EXACTLY) {
            w = widthSize;
        } else {
            w = txtW - textBounds.left;
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            h = heightSize;
        } else {
            // All lines plus the extra spacing between them
            if (lineNum > 1) {
                h = (int) (lineHeight * lineSpacing * (lineNum - 1)) + txtH * lineNum;
            } else {
                h = txtH * lineNum;
            }
        }
        return new int[]{w, h};
    }

    public int layoutWidth = -1;

    /**
     * Only the first Layout's width is kept, so later text or size changes do not change the
     * measured width.
     */
    public final void updateLayoutWidth(Layout layout) {
        if (layoutWidth < 0) {
            layoutWidth = layout.getWidth();
        }
    }

    /**
     * Skips super.onDraw and draws each stored line with textPaint; the first baseline sits at
     * -textBounds.top so the tallest glyph touches y 0, and each next line drops by the ink height
     * plus the gap.
     */
    @Override
    public void onDraw(Canvas canvas) {
        float txtHeight = (-textBounds.top + textBounds.bottom);
        float height = txtHeight + lineHeight * lineSpacing;

        for (int i = 0; i < lines.length; i++) {
            String txt = lines[i];
            Log.e(tag, "LINE[" + (i + 1) + "]=" + txt);
            canvas.drawText(txt, 0, (-textBounds.top) + height * i, textPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Layout layout = getLayout();
        // Without a Layout the dimensions set by super.onMeasure stay, and lines keeps its
        // previous contents.
        if (layout == null) {
            return;
        }
        String txt = TextUtils.isEmpty(getText()) ? "" : getText().toString();
        int cnt = txt.length();
        // The bounds are taken after the text size is copied onto the paint, so they use the
        // current size.
        textPaint.setTextSize(getTextSize());
        textPaint.setColor(getCurrentTextColor());
        textPaint.getTextBounds(txt, 0, cnt, textBounds);

        splitLines(layout);

        int txtH = -textBounds.top + textBounds.bottom;
        updateLayoutWidth(layout);
        int[] dimensions = measureDimensions(widthMeasureSpec, heightMeasureSpec,
                layoutWidth, layout.getLineCount(), txtH);
        setMeasuredDimension(dimensions[0], dimensions[1]);
    }

    /**
     * Rebuilds lines from each Layout line's character range; a range end includes any trailing
     * space or newline the Layout kept on that line.
     */
    public final void splitLines(Layout layout) {
        lines = new String[layout.getLineCount()];
        for (int i = 0; i < layout.getLineCount(); i++) {
            int lineStart = layout.getLineStart(i);
            int lineEnd = layout.getLineEnd(i);
            lines[i] = getText().subSequence(lineStart, lineEnd).toString();
        }
    }

}
