package app.home.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * Centres the drawable on the text midline: the offset is the midpoint of ascent and descent
 * around the baseline minus half the drawable height, e.g. y=100, ascent=-30, descent=10 gives 90
 * minus half the height.
 */
public class CenteredImageSpan extends ImageSpan {


    public CenteredImageSpan(Drawable b,int verticalAlignment){
        super(b,verticalAlignment);
    }

    /**
     * 对TextView设置大小 相对于TextView上下居中的ImageSpan
     * 用做文字和drawable混合使用
     *
     * @param canvas 布局使用的画布
     * @param text 应用图像跨度的文本
     * @param start 图像跨度开始在文本缓冲区的绝对偏移量
     * @param end 图像跨度结束文本缓冲区内的绝对偏移量
     * @param x 画布上绘制的跨度的左边缘
     * @param top 行的最大上升高度
     * @param y 文本的基线
     * @param bottom 行的最大下降值
     * @param paint
     */
    @Override
    public void draw(Canvas canvas, CharSequence text,
                     int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        //获取Drawable
        Drawable drawable = getDrawable();
        //获取画笔Paint的字体相关属性
        Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
        //计算y方向的位移
        int transY = (fmi.descent + y + y + fmi.ascent) / 2 - drawable.getBounds().bottom / 2;

        //画布操作
        canvas.save();
        //平移x，y方向
        canvas.translate(x, transY);
        //画图像
        drawable.draw(canvas);
        //恢复画布
        canvas.restore();
    }
}
