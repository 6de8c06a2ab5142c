/*
 * An image view for rich text that also holds the picked bitmap and its original file path for
 * callers, and can draw a rectangular border over the picture. Border colour and width live both
 * in fields and in a shared Paint, and each setter updates both so onDraw always uses the current
 * values.
 */
package com.galravex.legendbox.main.community.richtext.backup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * <p>功能描述：富文本中的图片</p>
 *
 */
public class DataImageView extends AppCompatImageView {

    public int borderColor = Color.GRAY;
    public int borderWidth = 5;
    public boolean showBorder = false;
    public Paint borderPaint;
    /**
     * Held only for callers; the image drawn comes from the ImageView's own drawable, not from
     * this field.
     */
    public Bitmap bitmap;
    /**
     * 选中图片的原始路径
     */
    public String absolutePath;

    public DataImageView(Context context) {
        this(context, null);
    }

    public DataImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DataImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        // Color and width are copied into the paint here. Later calls to setBorderColor or
        // setBorderWidth update both the fields and the paint.
        borderPaint = new Paint();
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public String getAbsolutePath() {
        return absolutePath;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showBorder) {
            // The stroke is centred on the edges of the clip bounds, so the outer half is clipped;
            // with the default width of 5, about 2.5 px of border is seen inside the view.
            Rect rect = canvas.getClipBounds();
            canvas.drawRect(rect, borderPaint);
        }
    }

    public void setAbsolutePath(String absolutePath) {
        this.absolutePath = absolutePath;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        borderPaint.setColor(borderColor);
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        borderPaint.setStrokeWidth(borderWidth);
    }

    public void setShowBorder(boolean showBorder) {
        // Does not call invalidate, so the border appears or disappears only on the next redraw.
        this.showBorder = showBorder;
    }
}
