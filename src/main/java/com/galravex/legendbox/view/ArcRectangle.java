/*
 * Fills the view with a top-to-bottom two-colour gradient, shaped as a rectangle that stops 80
 * pixels above the bottom with a half-ellipse hanging beneath it down to the bottom edge.
 */
package com.galravex.legendbox.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class ArcRectangle extends View {

    public Paint paint;

    public ArcRectangle(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 使用LinearGradient来创建渐变的Shader
        LinearGradient linearGradient = new LinearGradient(0, 0, 0, getHeight(),
                Color.parseColor("#ff6f4e98"), Color.parseColor("#ffc8786e"), Shader.TileMode.CLAMP);


        //Shader类似于皮肤，Paint类似于画笔
        //这里表示将皮肤（“渐变色”）装进画笔（paint）中
        paint.setShader(linearGradient);

        int width = getWidth();
        int height = getHeight();

        // For a 300-pixel-tall view this is 220, so the rectangle covers rows 0 to 220.
        int rectHeight = height - 80; // 矩形高度为视图高度减去80

        // 绘制矩形
        canvas.drawRect(0, 0, width, rectHeight, paint);

        // 绘制圆弧
        RectF rectF = new RectF(0, rectHeight - 80, width, rectHeight + 80);
        paint.setStyle(Paint.Style.FILL); // 填充圆弧
        // In that example the oval spans 140 to 300, and sweeping 0 to 180 degrees clockwise fills
        // its lower half, closed along y=220 and touching the bottom.
        canvas.drawArc(rectF, 0, 180, false, paint);
    }
}
