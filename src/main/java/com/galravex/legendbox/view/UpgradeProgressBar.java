/*
 * Draws a horizontal progress bar whose filled part ends in a round thumb with a white centre dot,
 * with a rounded callout above the thumb that shows the progress as a percentage. Colours and
 * sizes are loaded once from resources in initAttrs. onDraw rebuilds every shape from the view
 * size, padding and progress on each pass, reusing one Paint whose settings are switched before
 * each layer. setProgress stores the value and schedules a redraw.
 */
package com.galravex.legendbox.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.galravex.legendbox.R;

public class UpgradeProgressBar extends View {
    public float textSize;
    public int textColor;
    public int progressColor;
    public int trackColor;
    public int whiteColor;
    public int barHeight;
    public int thumbSize;
    public int centerDotRadius;
    public int indicatorWidth;
    public int labelOffset;
    public int gap;
    public int cornerRadius;
    public int tipSize;
    /**
     * Meant for a 0–100 scale. setProgress stores it unclamped, so values outside that range move
     * the thumb past the ends of the bar.
     */
    public int progress = 0;
    /**
     * Shared by every layer in onDraw; its colour, and for the label its size, alignment and
     * typeface, are set just before each use.
     */
    public Paint paint;

    public UpgradeProgressBar(Context context) {
        this(context, null);
    }

    public UpgradeProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UpgradeProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every style value comes from fixed resources; attrs is not read.
        initAttrs(context, attrs);
    }

    public final void initAttrs(Context context, AttributeSet attrs) {
        Resources res = context.getResources();
        textSize = res.getDimensionPixelSize(R.dimen.dp_14);
        textColor = ContextCompat.getColor(context, R.color.color_C18F3A);

        progressColor = ContextCompat.getColor(context, R.color.color_D8B480);
        whiteColor = ContextCompat.getColor(context, R.color.white);
        trackColor = ContextCompat.getColor(context, R.color.color_F5F5F5);

        barHeight = res.getDimensionPixelSize(R.dimen.dp_10);
        thumbSize = res.getDimensionPixelSize(R.dimen.dp_11);
        centerDotRadius = res.getDimensionPixelSize(R.dimen.dp_5);
        indicatorWidth = res.getDimensionPixelSize(R.dimen.dp_56);
        labelOffset = res.getDimensionPixelSize(R.dimen.dp_22);
        tipSize = res.getDimensionPixelSize(R.dimen.dp_8);
        gap = res.getDimensionPixelSize(R.dimen.dp_15);
        cornerRadius = res.getDimensionPixelSize(R.dimen.dp_4);

        progress = 0;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制轨道(整个进度条都绘制为灰色, 然后再覆盖进度条)
        paint.setColor(trackColor);
        int width = getWidth();
        int height = getHeight();
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        float centerY = getHeight() / 2f;
        // ARC_RADIUS is the length of the curve that lifts the bar to the thumb. progressX maps
        // 0–100 onto a span that keeps the curve right of the left cap and the thumb inside the
        // right padding. With width 400, no padding, thumbSize 11 and barHeight 10: progress 0
        // gives x = 21.5 (curve starting at 5, the end of the cap), and progress 100 gives 389, so
        // the thumb's right edge meets 400.
        float ARC_RADIUS = 1.5F * thumbSize;
        // thumbSize 进度按钮的半径，ARC_RADIUS 进度按钮前过渡曲线的长度，barHeight / 2f 进度条两端圆角的半径
        float progressX = (width - thumbSize - ARC_RADIUS - barHeight / 2f - paddingLeft - paddingRight) * progress / 100f + ARC_RADIUS + barHeight / 2f + paddingLeft;
        float progressMinY = height / 2f - barHeight / 2f;// 进度的最小Y值
        float progressMaxY = height / 2f + barHeight / 2f;// 进度的最大Y值
        float progressThumbMinY = height / 2f - thumbSize;// thumb的最小Y值
        float progressThumbMaxY = height / 2f + thumbSize; // thumb的最大Y值

        // 绘制底部进度条
        Path progressPath = new Path();
        // The track is a stadium shape. The left semicircle sweeps from bottom through left to
        // top, a straight top edge follows, then the right semicircle runs from top to bottom;
        // filling closes the bottom edge.
        progressPath.arcTo(paddingLeft, progressMinY, paddingLeft + barHeight, progressMaxY, 90f, 180f, false);
        progressPath.lineTo(width - paddingRight - barHeight / 2f, progressMinY);
        progressPath.arcTo(width - paddingRight - barHeight, progressMinY, width - paddingRight, progressMaxY, -90f, 180f, false);
        canvas.drawPath(progressPath, paint);

        // 绘制提示倒三角卡
        Path path = new Path();
        // The callout is a box indicatorWidth wide centred on progressX and labelOffset tall, with
        // its bottom edge gap above the bar. It has rounded corners of cornerRadius, is traced
        // clockwise from the top-left corner and is filled in the track colour.
        path.moveTo(progressX - indicatorWidth / 2f, centerY - barHeight / 2f - gap - labelOffset);
        path.arcTo(progressX - indicatorWidth / 2f, centerY - barHeight / 2f - gap - labelOffset, progressX - indicatorWidth / 2f + cornerRadius * 2, centerY - barHeight / 2f - gap - labelOffset + cornerRadius * 2, 180f, 90f, false);
        path.lineTo(progressX + indicatorWidth / 2f - cornerRadius, centerY - barHeight / 2f - gap - labelOffset);
        path.arcTo(progressX + indicatorWidth / 2f - cornerRadius * 2, centerY - barHeight / 2f - gap - labelOffset, progressX + indicatorWidth / 2f, centerY - barHeight / 2f - gap - labelOffset + cornerRadius * 2, -90f, 90f, false);
        path.lineTo(progressX + indicatorWidth / 2f, centerY - barHeight / 2f - gap - cornerRadius);
        path.arcTo((progressX + indicatorWidth / 2f - cornerRadius * 2), (centerY - barHeight / 2f - gap - cornerRadius * 2), (progressX + indicatorWidth / 2f), (centerY - barHeight / 2f - gap), 0f, 90f, false);
        // The tip points down at the thumb: it leaves the bottom edge half a tipSize right of
        // progressX, dips tipSize/2 to progressX, and rises back half a tipSize to the left.
        path.lineTo(progressX + (float) tipSize / 2, centerY - barHeight / 2f - gap);
        path.lineTo(progressX, centerY - barHeight / 2f - gap + (float) tipSize / 2);
        path.lineTo(progressX - (float) tipSize / 2, centerY - barHeight / 2f - gap);
        path.lineTo(progressX - indicatorWidth / 2f + cornerRadius, centerY - barHeight / 2f - gap);
        path.arcTo(progressX - indicatorWidth / 2f, centerY - barHeight / 2f - gap - cornerRadius * 2, progressX - indicatorWidth / 2f + cornerRadius * 2, (centerY - barHeight / 2f - gap), 90f, 90f, false);
        path.close();
        canvas.drawPath(path, paint);

        // The fill is drawn after the track and callout so that it covers the left part of the
        // track.
        paint.setColor(progressColor);
        // 绘制进度背景
        Path progressPath2 = new Path();
        // 绘制进度条时要求进度条左侧全部圆角(corner radius = barHeight / 2)
        progressPath2.arcTo(paddingLeft, progressMinY, paddingLeft + barHeight, progressMaxY, 90f, 180f, false);
        // The filled shape reuses the track's left cap and runs along the bar top to the start of
        // the curve. It rises to the thumb top, follows the thumb's right half-circle down to its
        // bottom, then descends on the mirrored curve; close() draws the bottom edge back to the
        // cap.
        progressPath2.lineTo(progressX - ARC_RADIUS, progressMinY);
        // 绘制从进度条过渡到进度按钮顶部的曲线
        progressPath2.cubicTo(progressX - 3 * ARC_RADIUS / 5f, progressMinY, progressX - 2 * ARC_RADIUS / 5f, progressThumbMinY, progressX, progressThumbMinY);
        // 绘制进度按钮
        progressPath2.arcTo((progressX - thumbSize), progressThumbMinY, progressX + thumbSize, progressThumbMaxY, -90f, 180f, false);
        // 再次绘制对称的过渡曲线
        progressPath2.cubicTo((progressX - 2 * ARC_RADIUS / 5f), progressThumbMaxY, progressX - 3 * ARC_RADIUS / 5f, progressMaxY, (progressX - ARC_RADIUS), progressMaxY);
        progressPath2.close();
        canvas.drawPath(progressPath2, paint);

        // 重新设置为白色
        paint.setColor(whiteColor);
        // 绘制白点
        canvas.drawCircle(progressX, centerY, centerDotRadius, paint);

        // 重新设置颜色
        paint.setColor(textColor);
        // 绘制百分比文字
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        // For an integer progress this equals progress itself, so 37 gives 37.
        int progressPercent = (int) Math.round(progress * 1.0 / 100 * 100);
        // 提示框文字绘制的基线位置(居中)
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // The first term is the vertical middle of the callout box. Adding half the text height
        // minus fontMetrics.bottom centres the glyphs on it, and centre alignment centres them
        // horizontally on progressX.
        float baseline = (centerY - barHeight / 2f - gap - labelOffset / 2f) + ((fontMetrics.bottom - fontMetrics.top) / 2f - fontMetrics.bottom);
        canvas.drawText(progressPercent + "%", progressX, baseline, paint);
    }

    /**
     * invalidate only schedules onDraw, which recomputes progressX and the label from the stored
     * value.
     */
    public synchronized void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }
}
