/*
 * Paints the realtime blur background inside a shape with rounded top-right and bottom-left
 * corners, whose radius comes from a layout attribute. The constructor reads that radius and
 * creates the reused paint and rect. On each draw, the blurred bitmap is stretched to the view
 * through a shader and filled into the path, then the overlay colour is filled over the same path.
 */
package com.galravex.legendbox.view.blurview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

import app.res.ids.R;

public class RoundCornerShapeBlurBgView extends com.github.mmin18.widget.RealtimeBlurView {

    public Paint paint;
    public RectF rect;

    /**
     * Radius in pixels for the two rounded corners, read once in initAttributes.
     */
    public int cornerRadius;

    public RoundCornerShapeBlurBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must run here, before any draw, because drawBlurredBitmap dereferences paint and rect.
        initAttributes(context, attrs);
    }

    // Draws the blurred bitmap inside a path with rounded top-right and bottom-left corners
    @Override
    public void drawBlurredBitmap(Canvas canvas, Bitmap bitmap, int overlayColor) {
        if (bitmap != null) {
            rect.right = getWidth();
            rect.bottom = getHeight();
            Path path = new Path();
            // The path starts at (0,0), so the top-left corner stays square. For width 300, height
            // 100 and radius 20, it runs to (280,0), arcs through the box (260,0)-(300,40) to
            // (300,20), then down to the square bottom-right corner (300,100). Next it goes to
            // (20,100), arcs through the box (0,60)-(40,100) to (0,80), and closes back to (0,0).
            path.lineTo(getWidth() - cornerRadius, 0);
            path.arcTo(getWidth() - cornerRadius * 2, 0, getWidth(), cornerRadius * 2, -90f, 90f, false);
            path.lineTo(getWidth(), getHeight());
            path.lineTo(cornerRadius, getHeight());
            path.arcTo(0, getHeight() - cornerRadius * 2, cornerRadius * 2, getHeight(), 90f, 90, false);
            path.close();
            paint.reset();
            paint.setAntiAlias(true);
            BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            Matrix matrix = new Matrix();
            // Stretches the bitmap to the view size, e.g. 100x50 into 300x100 gives scales of 3
            // and 2, so it covers the whole path.
            matrix.postScale(rect.width() / bitmap.getWidth(), rect.height() / bitmap.getHeight());
            bitmapShader.setLocalMatrix(matrix);
            paint.setShader(bitmapShader);
            canvas.drawPath(path, paint);
            // Reset drops the shader so the overlay uses colour overlayColor alone.
            paint.reset();
            paint.setAntiAlias(true);
            paint.setColor(overlayColor);
            canvas.drawPath(path, paint);
        }

    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // The attribute falls back to a dimension resource when absent, and the TypedArray is
            // recycled once the value is read.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerShapeBlurBgView);
            cornerRadius = ta.getDimensionPixelSize(R.styleable.RoundCornerShapeBlurBgView_bg_cornerRadius, context.getResources().getDimensionPixelSize(R.dimen.dimen_9000_dp));
            ta.recycle();
        }
        // Created even without attrs, since drawBlurredBitmap uses both on every draw.
        paint = new Paint();
        rect = new RectF();
    }

}
