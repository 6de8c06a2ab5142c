/*
 * Paints the realtime blur background as an oval that fills the view. The blurred bitmap is
 * stretched over the view bounds through a shader and filled as an oval. The overlay colour is
 * then filled as the same oval on top.
 */
package com.galravex.legendbox.view.blurview;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public class CustomOvalShapeBlurBgView extends com.github.mmin18.widget.RealtimeBlurView {

    /**
     * Reused on every draw and reset before each use, so no shader or colour carries over from an
     * earlier pass.
     */
    public Paint paint = new Paint();
    public RectF rect = new RectF();

    // Draws the blurred bitmap scaled into an oval, then the overlay colour on top
    @Override
    public void drawBlurredBitmap(Canvas canvas, Bitmap bitmap, int overlayColor) {
        if (bitmap != null) {
            // Left and top keep the RectF default of zero, so only right and bottom are set to
            // cover the view.
            rect.right = getWidth();
            rect.bottom = getHeight();
            paint.reset();
            paint.setAntiAlias(true);
            BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            Matrix matrix = new Matrix();
            // The shader scales the bitmap to the view size, e.g. a 50x25 bitmap in a 200x100 view
            // gives a scale of 4 on both axes.
            matrix.postScale(rect.width() / bitmap.getWidth(), rect.height() / bitmap.getHeight());
            bitmapShader.setLocalMatrix(matrix);
            paint.setShader(bitmapShader);
            canvas.drawOval(rect, paint);
            paint.reset();
            paint.setAntiAlias(true);
            paint.setColor(overlayColor);
            canvas.drawOval(rect, paint);
        }

    }

    protected CustomOvalShapeBlurBgView() {
        super(null, null);
    }

}
