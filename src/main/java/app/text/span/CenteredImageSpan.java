/*
 * Draws an image span centered vertically on the line's ascent-to-descent box instead of using
 * ImageSpan's own alignment.
 */
package app.text.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class CenteredImageSpan extends ImageSpan{

    public CenteredImageSpan(Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        //计算y方向的位移
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Takes the midpoint of ascent and descent around baseline y, minus half the drawable
        // height. For example, y=100, ascent=-40 and descent=10 give (110+60)/2=85, so a 30-high
        // drawable gets its top at 70.
        int transY = (y + fm.descent + y + fm.ascent) / 2 - drawable.getBounds().bottom/2;//计算y方向的位移
        // Saving and restoring the canvas keeps this translation from moving anything drawn later.
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
