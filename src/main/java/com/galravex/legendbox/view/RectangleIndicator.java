/*
 * Draws a row of rounded rectangles, one per page, with the selected one in its own width and
 * color. Sizes and colors come from XML attributes; setCount changes how many are drawn and
 * setSelected which one stands out. onMeasure and onDraw follow the same spacing rule, so the
 * measured width matches the drawn row when exactly one index in range is selected. With a count
 * of 0 or 1 nothing is drawn and the default measurement stays.
 */
package com.galravex.legendbox.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.galravex.legendbox.R;

/**
 * 矩形指示器
 */

public class RectangleIndicator extends View {

    /**
     * 个数
     */
    public int count;
    /**
     * 间距
     */
    public int space;
    /**
     * 普通矩形宽度
     */
    public int normalWidth;
    /**
     * 普通矩形颜色
     */
    public int normalColor;
    /**
     * 选中矩形宽度
     */
    public int selectedWidth;
    /**
     * 选中颜色
     */
    public int selectedColor;
    /**
     * 圆角
     */
    public int cornerRadius;
    /**
     * 矩形的高
     */
    public int height;
    /**
     * Reused by every onDraw call, which resets it for each rectangle instead of allocating a new
     * one.
     */
    public RectF rect;
    public Paint paint;
    /**
     * 选中下标
     */
    public int selectedIndex;

    public RectangleIndicator(Context context) {
        this(context, null);
    }

    public RectangleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RectangleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        // onDraw sets the color again for each rectangle, so this first value is always
        // overwritten before drawing.
        paint.setColor(normalColor);

        rect = new RectF();
    }

    public final void initAttrs(Context context, AttributeSet attrs) {
        // Without attributes every size and both colors stay 0, so nothing shows until the fields
        // are set from code.
        if (attrs == null) {
            return;
        }

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RectangleIndicator);
        count = typedArray.getInt(R.styleable.RectangleIndicator_indicator_count, 0);
        space = typedArray.getDimensionPixelSize(R.styleable.RectangleIndicator_indicator_space, 0);
        normalWidth = typedArray.getDimensionPixelSize(R.styleable.RectangleIndicator_indicator_normal_width, 0);
        selectedWidth = typedArray.getDimensionPixelSize(R.styleable.RectangleIndicator_indicator_selected_width, 0);
        height = typedArray.getDimensionPixelSize(R.styleable.RectangleIndicator_indicator_height, 0);

        // Default colors are white with alpha 0xCD for the selected rectangle and 0x66 for the
        // others, in #AARRGGBB form.
        selectedColor = typedArray.getColor(R.styleable.RectangleIndicator_indicator_selected_color, Color.parseColor("#CDFFFFFF"));
        normalColor = typedArray.getColor(R.styleable.RectangleIndicator_indicator_normal_color, Color.parseColor("#66FFFFFF"));
        cornerRadius = typedArray.getDimensionPixelSize(R.styleable.RectangleIndicator_indicator_corner_radius, 0);

        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A single page needs no indicator, so a count of 0 or 1 draws nothing.
        if (count <= 1) {
            return;
        }
        float left = 0;
        for (int i = 0; i < count; i++) {
            paint.setColor(selectedIndex == i ? selectedColor : normalColor);
            int width = selectedIndex == i ? selectedWidth : normalWidth;
            rect.set(left, 0, left + width, height);
            // The next rectangle starts after this width plus the gap; with space 4, normal 8,
            // selected 16, count 3 and index 1 selected, the left edges are 0, 12 and 32.
            left += width + space;
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (count <= 1) {
            return;
        }
        // Width is count-1 gaps plus count-1 normal widths plus one selected width: with the
        // values above, 8+16+16 = 40, the right edge of the last rectangle. Height is the
        // attribute height, whatever the parent's spec.
        setMeasuredDimension(space * (count - 1) + normalWidth * (count - 1) + selectedWidth, height);
    }

    /**
     * 设置数量
     *
     * @param count
     */
    public void setCount(int count) {
        this.count = count;
        // requestLayout is needed because the measured width depends on count.
        requestLayout();
        invalidate();
    }

    /**
     * 设置选中的下标
     *
     * @param index
     */
    public void setSelected(int index) {
        this.selectedIndex = index;
        // A redraw is enough, since the measured width does not depend on which index is selected.
        invalidate();
    }
}
