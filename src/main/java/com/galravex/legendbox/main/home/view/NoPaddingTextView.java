/*
 * Text view that draws its text itself so the first line's glyphs start at the top edge, without
 * the font padding a normal TextView reserves. onMeasure lets the platform lay out the text,
 * copies each laid-out line into lines and measures the glyph bounds of the whole string. It then
 * sizes the view as line count times that height plus spacing. onDraw writes each stored line with
 * the shared textPaint, so a measure that found a layout must happen before drawing.
 */
package com.galravex.legendbox.main.home.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 自定义TextView
 *
 */
public class NoPaddingTextView extends AppCompatTextView {

    /**
     * Used only as the tag of the per-line log call in onDraw.
     */
    public String logTag;
    /**
     * 最大宽度
     */
    public int layoutWidth = -1;
    /**
     * 每行文本内容
     */
    public String[] lines;
    /**
     * Multiplied by lineSpacingMult to give the gap between lines; both start at 0, so lines touch
     * unless they are set.
     */
    public float lineSpacingExtra;
    public float lineSpacingMult;

    /**
     * 绘制的文本的边界
     */
    public Rect textBounds = new Rect();
    /**
     * Copy of the view's paint; its size and colour are refreshed from the view on every measure.
     */
    public TextPaint textPaint = new TextPaint(getPaint());


    /**
     * EXACTLY modes use the spec size. Otherwise width is layoutWidth minus textBounds.left, and
     * height is lineCount × textHeight plus (lineCount − 1) × extra × mult, truncated to int.
     * Example: 3 lines, textHeight 40, extra 10 and mult 1 give 120 + 20 = 140. A single line gets
     * no gap, and 0 lines give height 0. The result is {width, height}.
     */
    public final int[] computeMeasuredSize(int widthMeasureSpec, int heightMeasureSpec, int layoutWidth, int lineCount, int textHeight) {
        int specModeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int specModeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int specSizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int specSizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int[] measuredSize = new int[2];

        int width;
        int height;

        if (specModeWidth == MeasureSpec.EXACTLY) {
            width = specSizeWidth;
        } else {
            width = layoutWidth - textBounds.left;
        }
        if (specModeHeight == MeasureSpec.EXACTLY) {
            height = specSizeHeight;
        } else {
            if (lineCount > 1) {
                height = (int) (lineSpacingExtra * lineSpacingMult * (lineCount - 1)) + textHeight * lineCount;
            } else {
                height = textHeight * lineCount;
            }
        }
        measuredSize[0] = width;
        measuredSize[1] = height;
        return measuredSize;
    }

    public final void initLayoutWidth(Layout layout) {
        // Only the first layout sets it, because the value is no longer negative afterwards.
        if (layoutWidth < 0) {
            this.layoutWidth = layout.getWidth();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Each line step is the glyph height plus the spacing gap. The baseline of line i sits at
        // i × step − top; for example, top −30 and a step of 50 put the baselines at 30, 80 and
        // 130.
        final int baseHight = textBounds.bottom - textBounds.top;
        final float lineHight = baseHight + lineSpacingExtra * lineSpacingMult;
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i];
            Log.e(logTag, "LINE[" + (i + 1) + "]=" + line);
            canvas.drawText(line, 0, lineHight * i - textBounds.top, textPaint);
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure runs first so getLayout reflects the current text and width. If it
        // returns null, the platform's measured size stands.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //获取布局
        Layout layout = getLayout();
        if (layout != null) {
            String text = TextUtils.isEmpty(getText()) ? "" : getText().toString();
            int strLength = text.length();
            //TextView的文本大小
            textPaint.setTextSize(getTextSize());
            //文本的颜色、TextView中的textColor属性
            textPaint.setColor(getCurrentTextColor());
            // Bounds are taken over the whole string, so every line uses the same height: the full
            // glyph extent of the entire text.
            textPaint.getTextBounds(text, 0, strLength, textBounds);
            splitLines(layout);
            int textHeight = textBounds.bottom - textBounds.top;
            initLayoutWidth(layout);
            int[] measuredSize = computeMeasuredSize(widthMeasureSpec, heightMeasureSpec, layoutWidth, layout.getLineCount(), textHeight);
            setMeasuredDimension(measuredSize[0], measuredSize[1]);
        }
    }

    /**
     * 分割字符串数组
     */
    public final void splitLines(Layout layout) {
        // Each entry runs from getLineStart to getLineEnd, so a line keeps any trailing space or
        // newline that the layout assigned to it.
        lines = new String[layout.getLineCount()];
        for (int i = 0; i < layout.getLineCount(); i++) {
            int lineStart = layout.getLineStart(i);
            int lineEnd = layout.getLineEnd(i);
            lines[i] = getText().subSequence(lineStart, lineEnd).toString();
        }
    }

    public NoPaddingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
