/*
 * Draws text over a speech-bubble background: onMeasure caches the measured size, and onDraw uses
 * it to fill a rounded box and a downward pointer with bgPaint before drawing the text.
 */
package com.galravex.legendbox.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 自定义了tip的文本视图
 */
public class MessageTextView extends AppCompatTextView {

    /**
     * Read by every onDraw with no null check, so set it before drawing.
     */
    public Paint bgPaint;

    public int viewWidth;
    public int viewHeight;

    protected MessageTextView() {
        super(null);
    }

    public MessageTextView(Context context) {
        super(context);
    }

    public MessageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        RectF rectF = new RectF(0f, 0f, viewWidth, viewHeight - 20);
        canvas.drawRoundRect(rectF, 90, 90, bgPaint);

        Path path = new Path();
        // Width 300 gives a pointer base from x 100 to 200, tip at 150.
        path.moveTo(viewWidth / 2 - 50, viewHeight - 20);
        path.lineTo(viewWidth / 2, viewHeight);
        path.lineTo(viewWidth / 2 + 50, viewHeight - 20);
        path.close();
        canvas.drawPath(path, bgPaint);

        // Called last so the text sits above the bubble.
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
    }

}
