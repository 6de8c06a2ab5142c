/*
 * Draws an image view's bitmap content with rounded corners by compositing. The view is first
 * drawn into an offscreen bitmap, then the target canvas is cleared and a rounded-rectangle path
 * is filled. The bitmap is drawn over that path with SRC_IN, so only pixels inside it remain.
 * Drawables that are not a BitmapDrawable are drawn without clipping.
 */
package com.galravex.legendbox.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.Arrays;

public class CornerImageView1 extends AppCompatImageView {

    public RectF rect = new RectF();
    /**
     * These are x and y radii for each of the four corners. They stay 0, giving square corners,
     * until setRadius is called.
     */
    public float[] radii = new float[8];
    public Path path = new Path();
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint bitmapPaint = createBitmapPaint();

    protected CornerImageView1() {
        super(null);
    }

    public CornerImageView1(Context context) {
        super(context);
    }

    public CornerImageView1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private static Paint createBitmapPaint() {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        return p;
    }

    @Override
    public void draw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable instanceof BitmapDrawable) {
            rect.set(0, 0, getWidth(), getHeight());
            Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            super.draw(new Canvas(bitmap));

            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

            path.reset();
            path.addRoundRect(rect, radii, Path.Direction.CCW);
            // This fill supplies the destination alpha that SRC_IN keeps the bitmap's pixels
            // against.
            canvas.drawPath(path, paint);

            canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        } else {
            super.draw(canvas);
        }
    }

    public void setRadius(float radius) {
        // Every corner gets the same radius on both axes. The value takes effect on the next draw.
        Arrays.fill(radii, radius);
    }
}
