/*
 * Draws a circular progress indicator as a custom Android View: a full background ring, then
 * either a clockwise arc from the top with a centred percentage (style 0) or a filled pie wedge
 * (style 1). Appearance comes from public fields read on every onDraw. Progress and max use
 * synchronized accessors, and setProgress clamps its value and posts a redraw, so it can be called
 * from a non-UI thread. The other setters only store their value and do not redraw.
 */
package com.galravex.legendbox.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

public class RoundProgressBar extends View {

    /** 画笔对象 */
    public Paint paint;
    /** 圆环颜色 */
    public int circleColor;
    /** 圆环进度颜色 */
    public int circleProgressColor;
    /** 中间进度百分比文字颜色 */
    public int textColor;
    /** 中间进度百分比文字大小 */
    public float textSize;
    /** 圆环的宽度 */
    public float roundWidth;
    /** 最大进度 */
    public int max;
    /** 当前进度 */
    public int progress;
    /** 是否显示中间的进度 */
    public boolean showText;
    /** 0：圆环样式；1：饼状样式 */
    public int style;

    /**
     * Delegates with a default style of 0.
     */
    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // One Paint is reused for the ring, the text and the progress, so onDraw sets colour,
        // style and stroke width again before each stage.
        paint = new Paint();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The width is used for both x and y, so the view is drawn as a square. With width 200 and
        // roundWidth 20, centre is 100 and radius is 90, so the stroke fits inside the bounds.
        int centre = getWidth() / 2;//获取圆心的x坐标
        int radius = (int) (centre - roundWidth / 2);//圆环的半径
        paint.setColor(circleColor); //设置圆环的颜色
        paint.setStyle(Paint.Style.STROKE); //设置空心
        paint.setStrokeWidth(roundWidth); //设置圆环的宽度
        paint.setAntiAlias(true);  //消除锯齿
        canvas.drawCircle(centre, centre, radius, paint); //画出圆环
        paint.setStrokeWidth(0);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(Typeface.DEFAULT); //设置字体
        // With progress 30 and max 120, percent is 25.
        int percent = (int) (progress * 100.0 / max);  //中间的进度百分比
        paint.measureText(percent + "%");   //测量字体宽度
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Moves the baseline down by half the font height less its bottom, so the text sits
        // vertically centred on centre.
        float textY = centre + ((fontMetrics.bottom - fontMetrics.top) / 2F - fontMetrics.bottom);
        // The percentage is drawn only in ring style, never over a pie.
        if (showText && style == 0)
            canvas.drawText(percent + "%", centre, textY, paint);  //画出进度百分比
        paint.setStrokeWidth(roundWidth); //设置圆环的宽度
        paint.setColor(circleProgressColor);  //设置进度的颜色
        RectF oval = new RectF(centre - radius, centre - radius, centre + radius, centre + radius);  //用于定义的圆弧的形状和大小的界限
        switch (style) {
            case 0: {
                paint.setStyle(Paint.Style.STROKE);
                // The arc starts at -90 degrees (twelve o'clock). With progress 30 and max 120 it
                // sweeps 90 degrees.
                canvas.drawArc(oval, -90, (int) (360 * progress * 1.0 / max), false, paint);  //根据进度画圆弧
                break;
            }
            case 1: {
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                // This check stops a zero max from reaching the integer division below. The pie
                // starts at 0 degrees (three o'clock).
                if (progress != 0 && max != 0)
                    canvas.drawArc(oval, 0, 360 * progress / max, true, paint);  //根据进度画圆弧
                break;
            }
        }
    }

    public int getCricleColor() {
        return circleColor;
    }

    public void setCricleColor(int cricleColor) {
        this.circleColor = cricleColor;
    }

    public int getCricleProgressColor() {
        return circleProgressColor;
    }

    public void setCricleProgressColor(int cricleProgressColor) {
        this.circleProgressColor = cricleProgressColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public synchronized int getMax() {
        return max;
    }

    /**
     * 设置进度的最大值
     *
     * @param max 进度的最大值
     */
    public synchronized void setMax(int max) {
        // Zero is accepted; only negatives are rejected.
        if (max < 0)
            throw new IllegalArgumentException("max not less than 0");
        this.max = max;
    }

    public float getTextSize() {
        return textSize;
    }

    public float getRoundWidth() {
        return roundWidth;
    }

    public synchronized int getProgress() {
        return progress;
    }

    /**
     * 设置进度，此为线程安全控件，由于考虑多线的问题，需要同步
     * 刷新界面调用postInvalidate()能在非UI线程刷新
     *
     * @param progress 进度的数值
     */
    public synchronized void setProgress(int progress) {
        // Out-of-range values are pulled into 0..max, so -5 becomes 0 and 150 with max 100 becomes
        // 100.
        if (progress < 0)
            progress = 0;
        if (progress > max)
            progress = max;
        if (progress <= max) {
            this.progress = progress;
            // postInvalidate schedules onDraw on the UI thread.
            postInvalidate();
        }
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setRoundWidth(float roundWidth) {
        this.roundWidth = roundWidth;
    }
}
