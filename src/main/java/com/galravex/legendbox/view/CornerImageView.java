/*
 * Rounds the corners of an image view by first drawing the whole view into an offscreen bitmap and
 * then painting that bitmap through a rounded-rectangle path. Corner radii come from XML
 * attributes or setRadius; drawables that are not a BitmapDrawable are drawn normally without
 * rounding.
 */
package com.galravex.legendbox.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.galravex.legendbox.R;

import java.util.Arrays;
import java.util.Objects;

/**
 * 圆角图片
 */
public class CornerImageView extends AppCompatImageView {

    //裁剪的圆角半径
    public final float[] radii = new float[8];

    public final RectF rect = new RectF();
    public final Path path = new Path();
    public Paint paint;

    public CornerImageView(Context context) {
        this(context, null);
    }

    public CornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //使用硬件层绘制
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        applyAttributes(context, attrs);
        initPaint();
    }

    public final void applyAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CornerImageView);
        if (ta != null) {
            // The shared radius fills all eight values, then each corner attribute overrides its x
            // and y pair, defaulting to the shared value; with radius 8dp and topLeftRadius 0,
            // only the top-left corner stays square. The pairs run top-left, top-right,
            // bottom-right, bottom-left, as Path.addRoundRect expects.
            Arrays.fill(radii, ta.getDimension(R.styleable.CornerImageView_radius, 0));
            radii[0] = radii[1] = ta.getDimension(R.styleable.CornerImageView_topLeftRadius, radii[0]);
            radii[2] = radii[3] = ta.getDimension(R.styleable.CornerImageView_topRightRadius, radii[2]);
            radii[4] = radii[5] = ta.getDimension(R.styleable.CornerImageView_bottomRightRadius, radii[4]);
            radii[6] = radii[7] = ta.getDimension(R.styleable.CornerImageView_bottomLeftRadius, radii[6]);
        }
        Objects.requireNonNull(ta).recycle();
    }

    public final void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    @Override
    public void draw(Canvas canvas) {
        if (getDrawable() instanceof BitmapDrawable) {
            rect.set(0, 0, getWidth(), getHeight());
            // A fresh ARGB_8888 bitmap the size of the view is made on each draw, and super.draw
            // renders into it instead of the screen.
            Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            super.draw(c);
            // The bitmap already matches the view size, so CLAMP only affects edges; the shader
            // supplies the pixels that fill the rounded path.
            BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            paint.setShader(bitmapShader);
            path.reset();
            path.addRoundRect(rect, radii, Path.Direction.CCW);
            canvas.drawPath(path, paint);
        } else {
            super.draw(canvas);
        }
    }

    /**
     * 设置圆角半径
     */
    public void setRadius(float radius) {
        // Overrides all four corners, including per-corner XML values; the change shows the next
        // time the view is drawn.
        Arrays.fill(radii, radius);
    }
}
