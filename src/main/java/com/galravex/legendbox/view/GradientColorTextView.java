/*
 * A text view that can paint its text with a horizontal two-color gradient. The flag and colors
 * come from layout attributes at construction, setters can change them later, and each draw builds
 * a fresh shader from the current fields and the measured width, so changes show on the next draw.
 */
package com.galravex.legendbox.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.res.values.Styleable;

/**
 * 带有渐变文本色的TextView
 */
public class GradientColorTextView extends AppCompatTextView {

    public boolean gradientEnabled;
    public int startColor;
    public int endColor;

    public GradientColorTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientColorTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public void setEndColor(int color) {
        this.endColor = color;
    }

    public void setGradientEnabled(boolean isGradient) {
        this.gradientEnabled = isGradient;
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        // Without attributes the fields keep Java defaults: gradient off and both colors 0.
        if (attrs == null) {
            return;
        }

        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.GradientColorTextView);
        gradientEnabled = typedArray.getBoolean(2, false);
        startColor = typedArray.getColor(1, Color.parseColor("#FFF2DC"));
        endColor = typedArray.getColor(0, Color.parseColor("#FFD093"));
        typedArray.recycle();
    }

    public void setStartColor(int color) {
        this.startColor = color;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Paint paint = getPaint();

        if (gradientEnabled) {
            // The gradient runs from x 0 to the measured width along y 0, so color changes only
            // horizontally; REPEAT tiles it beyond that width.
            LinearGradient linearGradient = new LinearGradient(
                    0, 0, getMeasuredWidth(), 0,
                    new int[]{startColor, endColor}, null, Shader.TileMode.REPEAT
            );

            paint.setShader(linearGradient);
        } else {
            // The view's paint keeps its shader between draws, so it must be cleared or an earlier
            // gradient would stay after disabling.
            paint.setShader(null);
        }

        // The shader must be on the paint before the superclass draws the text.
        super.onDraw(canvas);
    }
}
