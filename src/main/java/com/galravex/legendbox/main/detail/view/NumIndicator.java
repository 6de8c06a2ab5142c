/*
 * Draws a banner page counter as white text centered in a fixed 44x22 dp rounded pill, and skips
 * the pill entirely when the banner has one page or none. Measuring and drawing both read the page
 * count and current position from the inherited config. The inherited mPaint gets its text size
 * and alignment once in the constructor and is recolored before each shape. Position 0 of 5 shows
 * 1/5, because the numeric addition runs before the string concatenation.
 */
package com.galravex.legendbox.main.detail.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;
import com.youth.banner.util.BannerUtils;

public class NumIndicator extends BaseIndicator {

    public final int indicatorWidth;
    public final int indicatorHeight;
    public final int cornerRadius;

    public NumIndicator(Context context) {
        this(context, null);
    }

    public NumIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextSize(BannerUtils.dp2px(12));
        mPaint.setTextAlign(Paint.Align.CENTER);
        indicatorWidth = (int) BannerUtils.dp2px(44);
        indicatorHeight = (int) BannerUtils.dp2px(22);
        // A radius of half the height turns the short ends of the pill into full semicircles.
        cornerRadius = (int) BannerUtils.dp2px(11);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int indicatorSize = config.getIndicatorSize();
        // With one page or fewer nothing beyond the base drawing is painted.
        if (indicatorSize <= 1) {
            return;
        }

        //画背景
        RectF rectF = new RectF(0, 0, indicatorWidth, indicatorHeight);
        mPaint.setColor(Color.parseColor("#4DFFFFFF"));
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, mPaint);
        //画文字
        String text = config.getCurrentPosition() + 1 + "/" + indicatorSize;
        mPaint.setColor(Color.WHITE);
        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        // Moves the baseline so the text's full font height is centered on the pill's midline;
        // indicatorHeight / 2 uses integer division.
        float baseline = indicatorHeight / 2 + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        canvas.drawText(text, indicatorWidth / 2, baseline, mPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int indicatorSize = config.getIndicatorSize();
        // With one page or fewer, the size set by super.onMeasure is kept instead of the pill
        // size.
        if (indicatorSize <= 1) {
            return;
        }
        //设置宽高
        setMeasuredDimension(indicatorWidth, indicatorHeight);
    }
}
