/*
 * Draws circular progress: a full background ring, an arc from the top that sweeps clockwise in
 * proportion to progress/max, and a rounded square in the centre. Colors, stroke widths, square
 * size and max come from XML attributes with fixed defaults, and initPaints builds the three
 * paints from them once in the constructor. setProgress clamps the value and schedules a redraw
 * with postInvalidate, so it can be called from a thread other than the UI thread.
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

public class RoundProgressBar2 extends View {

    public Paint bgPaint;
    public Paint progressPaint;

    // 背景颜色
    public int roundColor;
    // 进度条颜色
    public int roundProgressColor;
    // 背景线宽
    public float roundWidth;
    // 进度条线宽
    public float roundProgressWidth;

    // 方块的边宽
    public float rectWidth;
    // 方块的颜色
    public int rectColor;
    // 方块的圆角
    public float rectCorner;
    public Paint rectPaint;

    // 最大进度
    public int max;
    // 当前进度
    public int progress;

    public RoundProgressBar2(Context context) {
        this(context, null);
    }

    public RoundProgressBar2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 读取自定义属性
        initAttrs(context, attrs);

        initPaints();
    }

    /**
     * 读取自定义属性
     * @param context
     * @param attrs
     */
    public final void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar2);
        roundColor = typedArray.getColor(R.styleable.RoundProgressBar2_roundColor, Color.RED);
        roundProgressColor = typedArray.getColor(R.styleable.RoundProgressBar2_roundProgressColor, Color.GREEN);
        // The defaults of 5 here and 2 for the corner are used as pixels, since getDimension
        // returns a default value unconverted.
        roundWidth = typedArray.getDimension(R.styleable.RoundProgressBar2_roundWidth, 5);
        roundProgressWidth = typedArray.getDimension(R.styleable.RoundProgressBar2_roundProgressWidth, 5);

        rectWidth = typedArray.getDimension(R.styleable.RoundProgressBar2_rectangle_width, 5);
        rectColor = typedArray.getColor(R.styleable.RoundProgressBar2_rectangle_color, Color.GREEN);
        rectCorner = typedArray.getDimension(R.styleable.RoundProgressBar2_rectangle_corner, 2);

        // Progress is measured against this value, which defaults to 100.
        max = typedArray.getInteger(R.styleable.RoundProgressBar2_max, 100);
        typedArray.recycle();
    }

    /**
     * 初始化画笔
     */
    public final void initPaints() {
        // 背景画笔
        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setColor(roundColor);
        bgPaint.setStrokeWidth(roundWidth);

        // 进度画笔
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setColor(roundProgressColor);
        progressPaint.setStrokeWidth(roundProgressWidth);

        rectPaint = new Paint();
        rectPaint.setAntiAlias(true);
        rectPaint.setColor(rectColor);
    }

    /**
     * Synchronized like setProgress, so a reader sees the last clamped value.
     */
    public synchronized int getProgress() {
        return progress;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The circle is centred at (width/2, width/2), so the drawing fits a view as tall as it is
        // wide.
        float centre = getWidth() / 2.0F;
        // Subtracting half the stroke keeps the ring inside the view: width 100 and roundWidth 10
        // give radius 45, so the stroke spans 40 to 50 from the centre.
        float bgRadius = centre - roundWidth / 2;
        float progressRadius = centre - roundProgressWidth / 2;
        // 画背景
        canvas.drawCircle(centre, centre, bgRadius, bgPaint);

        // Bounds of the progress circle; the sweep is progress*360/max cut to whole degrees,
        // starting at -90 (the top), e.g. 25 of 100 gives a 90 degree arc.
        RectF oval = new RectF(centre - progressRadius, centre - progressRadius, centre + progressRadius, centre + progressRadius);
        // 画进度，每次从-90度开始画
        canvas.drawArc(oval, -90,   (int)(progress * 360 * 1.0 / max), false, progressPaint);

        // A square of side rectWidth centred on the same point as the circle.
        RectF rectF = new RectF(centre - rectWidth / 2, centre - rectWidth / 2, centre + rectWidth / 2, centre + rectWidth / 2);
        canvas.drawRoundRect(rectF, rectCorner, rectCorner, rectPaint);
    }

    public synchronized void setProgress(int progress) {
        // Values below 0 become 0 and values above max become max, e.g. 150 with max 100 is stored
        // as 100, a full 360 degree arc.
        if (progress < 0) {
            progress = 0;
        }

        if (progress > max) {
            progress = max;
        }

        if (progress <= max) {
            this.progress = progress;
            postInvalidate();
        }
    }
}
