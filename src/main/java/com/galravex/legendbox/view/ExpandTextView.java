/*
 * Text view that can load one of several bundled asset fonts and paint its glyphs with a two-color
 * linear gradient. Attributes are read once in the constructor. onDraw then sets or clears a
 * shader on the view's own text paint before the normal text drawing runs, so the gradient spans
 * the view's measured width or height.
 */
package com.galravex.legendbox.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.galravex.legendbox.R;

/**
 * desc   :渐变字体
 */
public class ExpandTextView extends AppCompatTextView {

    public int fontType;
    public boolean isGradient;
    public boolean gradientTopBottom;
    public int gradientStartColor;
    public int gradientEndColor;
    public LinearGradient gradient;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        // fontType -1 means no font attribute and keeps the inherited typeface; values 1 to 4 pick
        // an asset file, and any other value passes null to setTypeface.
        if (fontType != -1) {
            Typeface typeface = null;
            switch (fontType) {
                case 1:
                    typeface = Typeface.createFromAsset(context.getAssets(), "font/YouSheBiaoTiHei.ttf");
                    break;
                case 2:
                    typeface = Typeface.createFromAsset(context.getAssets(), "font/ItalicHeiTi.otf");
                    break;
                case 3:
                    typeface = Typeface.createFromAsset(context.getAssets(), "font/D-DIN-Bold.ttf");
                    break;
                case 4:
                    typeface = Typeface.createFromAsset(context.getAssets(), "font/D-DIN-Italic.ttf");
                    break;
            }
            setTypeface(typeface);
        }
    }

    public final void initAttrs(Context context, AttributeSet attrs) {
        // Without attrs the fields keep Java defaults, so fontType is 0, which is not -1: the
        // switch matches no case and null is passed as the typeface.
        if (attrs == null) return;
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.ExpandTextView);
        isGradient = t.getBoolean(R.styleable.ExpandTextView_is_gradient, false);
        gradientTopBottom = t.getBoolean(R.styleable.ExpandTextView_gradient_top_bottom, false);
        gradientStartColor = t.getColor(R.styleable.ExpandTextView_gradient_start_color, Color.parseColor("#FFF2DC"));
        gradientEndColor = t.getColor(R.styleable.ExpandTextView_gradient_end_color, Color.parseColor("#FFD093"));
        fontType = t.getInt(R.styleable.ExpandTextView_font_type, -1);
        t.recycle();
    }

    public void setGradientEnabled(boolean enabled) {
        // These setters only store values, which take effect when the view next draws.
        isGradient = enabled;
    }

    public void setGradientStartColor(int gradientStartColor) {
        this.gradientStartColor = gradientStartColor;
    }

    public void setGradientEndColor(int gradientEndColor) {
        this.gradientEndColor = gradientEndColor;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Paint paint = getPaint();
        // The shader is rebuilt on every draw so it follows the current size and colors.
        if (isGradient) {
            if (gradientTopBottom) {
                // Vertical gradient from the top to the measured height; REPEAT tiles the colors
                // beyond that span.
                gradient = new LinearGradient(0, 0, 0, getMeasuredHeight(),
                        new int[]{
                                gradientStartColor, gradientEndColor
                        },
                        null,
                        Shader.TileMode.REPEAT);
            } else {
                gradient = new LinearGradient(0, 0, getMeasuredWidth(), 0,
                        new int[]{
                                gradientStartColor, gradientEndColor
                        },
                        null,
                        Shader.TileMode.REPEAT);
            }
            // The paint belongs to the TextView, so the shader applies to the text drawn by
            // super.onDraw.
            paint.setShader(gradient);
        } else {
            // Clearing is needed because the paint keeps its shader across draws after the
            // gradient is turned off.
            paint.setShader(null);
        }
        super.onDraw(canvas);
    }
}
