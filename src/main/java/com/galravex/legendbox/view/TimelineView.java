/*
 * Draws one node of a vertical timeline: a filled outer circle with a smaller inner circle at its
 * centre, an optional line running up to it, and below it either a solid line or a column of dots,
 * with a text label to its right centred on the node. The constructor reads XML attributes into
 * public fields and then builds one Paint per element from those fields, so initAttrs has to run
 * before initPaints. onMeasure and onDraw place the node centre by the same rule: below the top
 * padding by the larger of half the text height and the outer radius. A touch released within a
 * band near the top reports position to the registered OnDotClickListener.
 */
package com.galravex.legendbox.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.galravex.legendbox.R;

/**
 * 时间轴节点视图
 */
public class TimelineView extends View {

    /**
     * Used by dpToPx and by the colour lookup in initAttrs, so it is assigned before initAttrs
     * runs.
     */
    public final Context context;

    /**
     * 点击回调
     */
    public OnDotClickListener listener;

    /**
     * 显示的文字
     */
    public String text;
    /**
     * 位置 点击时回传给监听器
     */
    public int position;
    /**
     * 底部小圆点个数
     */
    public int dotNum;

    /**
     * 文字颜色
     */
    public int textColor;

    /**
     * 文字大小
     */
    public float textSize;

    /**
     * 文字和外圆的距离
     */
    public int textSpace;

    /**
     * 外圆颜色
     */
    public int excircleColor;
    /**
     * 内圆颜色
     */
    public int incircleColor;
    /**
     * 外圆半径
     */
    public float excircleRadius;
    /**
     * 内圆半径
     */
    public int incircleRadius;
    /**
     * 线颜色
     */
    public int lineAboveColor, lineBelowColor;
    /**
     * 线宽
     */
    public int lineWidth;

    /**
     * 是否绘制上方的线
     */
    public boolean aboveIsLine = true;
    /**
     * 是否绘制线 如果不绘制 绘制为虚线
     */
    public boolean belowIsLine = true;
    /**
     * 是否绘制下方
     */
    public boolean belowIsDraw = true;

    /**
     * 是否绘制内圆的阴影
     */
    public boolean drawShadow = false;
    /**
     * Blur radius, colour and downward offset of the inner circle's shadow, applied only while
     * drawShadow is true.
     */
    public float shadowWidth;
    public int shadowColor;
    public float shadowDy;

    /**
     * 虚线颜色
     */
    public int dotColor;
    /**
     * 虚线点大小
     */
    public int dotRadius;
    /**
     * 虚线点间距
     */
    public int dotSpace;
    /**
     * 虚线与下方内圆间距
     */
    public float dotSpaceBottom;

    /**
     * Built once by initPaints from the fields above. The colour setters further down change these
     * paints directly, so fields such as textColor keep their XML values.
     */
    public Paint textPaint, excirclePaint, incirclePaint, lineAbovePaint, lineBelowPaint, dotPaint;


    public TimelineView(Context context) {
        this(context, null);
    }

    public TimelineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimelineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // A software layer lets the shadow layer set on incirclePaint render on circles, which
        // hardware-accelerated drawing does not support on every API level.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // Order matters: initPaints copies colours and sizes from the fields that initAttrs fills.
        initAttrs(context, attrs);
        initPaints();
    }

    /**
     * 初始化xml参数
     *
     * @param context 上下文对象
     * @param attrs   属性
     */
    public final void initAttrs(Context context, AttributeSet attrs) {
        // Without XML attributes nothing is read. Numeric and colour fields stay 0 and text stays
        // null, so the paints built next use colour 0 and zero sizes unless fields are set later.
        if (attrs == null) {
            return;
        }
        // Defaults go through dpToPx, which needs the context field already set. The TypedArray is
        // released by ta.recycle() once every attribute is read.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TimelineView);

        text = ta.getString(R.styleable.TimelineView_tl_text);

        textColor = ta.getColor(R.styleable.TimelineView_tl_text_color, Color.parseColor("#999999"));


        textSize = ta.getDimension(R.styleable.TimelineView_tl_text_size, dpToPx(10));

        textSpace = ta.getDimensionPixelSize(R.styleable.TimelineView_tl_text_space, dpToPx(4));

        excircleRadius = ta.getDimension(R.styleable.TimelineView_tl_excircle_radius, dpToPx(8));

        excircleColor = ta.getDimensionPixelSize(R.styleable.TimelineView_tl_excircle_color, Color.parseColor("#D4D6D8"));

        incircleRadius = ta.getDimensionPixelSize(R.styleable.TimelineView_tl_incircle_radius, dpToPx(4));

        incircleColor = ta.getColor(R.styleable.TimelineView_tl_incircle_color, Color.parseColor("#999999"));

        lineWidth = ta.getDimensionPixelSize(R.styleable.TimelineView_tl_line_width, dpToPx(3));

        lineAboveColor = ta.getDimensionPixelSize(R.styleable.TimelineView_tl_line_above_color, Color.parseColor("#D4D6D8"));
        lineBelowColor = ta.getDimensionPixelSize(R.styleable.TimelineView_tl_line_below_color, Color.parseColor("#D4D6D8"));

        dotColor = ta.getColor(R.styleable.TimelineView_tl_dot_color, Color.parseColor("#D4D6D8"));

        dotRadius = ta.getDimensionPixelSize(R.styleable.TimelineView_tl_dot_radius, dpToPx(3));
        dotSpace = ta.getDimensionPixelSize(R.styleable.TimelineView_tl_dot_space, dpToPx(6));
        dotSpaceBottom = ta.getDimension(R.styleable.TimelineView_tl_dot_space_bottom, dpToPx(4));
        // dotNum sets both how many dots onDraw places and how much height computeHeight reserves
        // for them.
        dotNum = ta.getInt(R.styleable.TimelineView_tl_dot_num, 3);

        shadowWidth = ta.getDimension(R.styleable.TimelineView_tl_shadow_width, dpToPx(4));
        shadowColor = ta.getColor(R.styleable.TimelineView_tl_shadow_color, ContextCompat.getColor(this.context, R.color.color_501890FF));
        shadowDy = ta.getColor(R.styleable.TimelineView_tl_shadow_dy, dpToPx(2));

        ta.recycle();

    }

    /**
     * 初始化画笔
     */
    public final void initPaints() {
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);

        excirclePaint = new Paint();
        excirclePaint.setAntiAlias(true);
        excirclePaint.setStyle(Paint.Style.FILL);
        excirclePaint.setColor(excircleColor);

        incirclePaint = new Paint();
        incirclePaint.setAntiAlias(true);
        incirclePaint.setStyle(Paint.Style.FILL);
        incirclePaint.setColor(incircleColor);

        lineAbovePaint = new Paint();
        lineAbovePaint.setAntiAlias(true);
        lineAbovePaint.setStyle(Paint.Style.FILL);
        lineAbovePaint.setColor(lineAboveColor);
        lineAbovePaint.setStrokeWidth(lineWidth);

        lineBelowPaint = new Paint();
        lineBelowPaint.setAntiAlias(true);
        lineBelowPaint.setStyle(Paint.Style.FILL);
        lineBelowPaint.setColor(lineBelowColor);
        lineBelowPaint.setStrokeWidth(lineWidth);

        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(dotColor);

    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int left = this.getPaddingLeft();
        int top = this.getPaddingTop();
        int bottom = this.getPaddingBottom();
        int height = this.getHeight();

        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textHeight = fm.bottom - fm.top;
        // textOffset moves the baseline so the text is vertically centred on yPoint. With fm.top =
        // -10 and fm.bottom = 3, textHeight is 13 and textOffset is 6.5 - 3 = 3.5.
        float textOffset = textHeight / 2 - fm.bottom;

        // The larger of half the text height and the outer radius keeps both the circle and the
        // label below the top padding. With textHeight 13 and excircleRadius 8 this gives 8, so
        // yPoint = paddingTop + 8.
        float maxCircleRadius = Math.max(textHeight / 2, excircleRadius);

        float yPoint = top + maxCircleRadius;

        //上方线从顶部内填充画到圆心
        if (aboveIsLine) {
            // Every vertical element shares x = left + excircleRadius, which is the circle centre.
            canvas.drawLine(left + excircleRadius, top + 0, left + excircleRadius, yPoint, lineAbovePaint);
        }
        //画下方线或虚线
        if (belowIsDraw) {
            if (belowIsLine) {
                // The solid line runs from the node centre to the bottom padding. The outer circle
                // drawn afterwards covers its upper end.
                canvas.drawLine(left + excircleRadius, yPoint, left + excircleRadius, height - bottom, lineBelowPaint);
            } else {
                for (int i = 0; i < dotNum; i++) {
                    // Each dot sits dotSpace plus one diameter below the previous one. With
                    // excircleRadius 8, yPoint 8, dotSpace 6 and dotRadius 3, the centres are at
                    // 23, 35 and 47; dotRadius / 2 is integer division and gives 1.
                    canvas.drawCircle(left + excircleRadius, excircleRadius + yPoint + dotSpace * (i + 1) + dotRadius * 2 * i + dotRadius / 2, dotRadius, dotPaint);
                }
            }
        }
        //外圆
        canvas.drawCircle(left + excircleRadius, yPoint, excircleRadius, excirclePaint);
        //绘制阴影
        if (drawShadow) {
            // The shadow is set or cleared on every draw, so a change made through setDrawShadow
            // shows on the next redraw.
            incirclePaint.setShadowLayer(shadowWidth, 0, shadowDy, shadowColor);
        } else {
            incirclePaint.clearShadowLayer();
        }
        //内圆（实心）
        canvas.drawCircle(excircleRadius + left, yPoint, incircleRadius, incirclePaint);
        //文字基线位置为 yPoint + textOffset，使文字与圆心垂直居中
        if (!TextUtils.isEmpty(text)) {
            //文字(基线位置)
            canvas.drawText(text, left + excircleRadius * 2 + textSpace, yPoint + textOffset, textPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        /*
         * 精确值时直接使用给定尺寸；
         * 最大模式时取所需尺寸与给定尺寸的较小值；
         * 未指定时使用所需尺寸。
         * */

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        if (widthMode == MeasureSpec.EXACTLY) {
            //宽度为精确值，直接使用
        } else {
            //实际需要的宽度
            int requireWidth = computeWidth();
            if (widthMode == MeasureSpec.AT_MOST) {
                //宽度不超过父布局给定的最大值
                widthSize = Math.min(requireWidth, widthSize);
            } else {
                //未指定时使用所需宽度
                widthSize = requireWidth;
            }
        }

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        if (heightMode == MeasureSpec.EXACTLY) {
            //高度为精确值，直接使用
        } else {
            // Height follows the same three-mode rule as width, with computeHeight supplying the
            // required size.
            int requireHeight = computeHeight();
            if (heightMode == MeasureSpec.AT_MOST) {
                heightSize = Math.min(requireHeight, heightSize);
            } else {
                heightSize = requireHeight;
            }
        }
        setMeasuredDimension(widthSize, heightSize);
    }

    /**
     * Mirrors the onDraw layout. paddingTop + maxCircleRadius reaches the node centre, then
     * excircleRadius reaches the circle bottom, then each dot adds dotSpace plus one diameter,
     * then dotSpaceBottom. Dot space is reserved whenever belowIsDraw is true, even when a solid
     * line is drawn instead. Example with no padding, radius 8, textHeight 13, dotSpace 6,
     * dotRadius 3, three dots and dotSpaceBottom 4: 8 + 8 + 36 + 4 = 56.
     */
    public final int computeHeight(){
        int result = 0;
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float textHeight = fontMetrics.bottom - fontMetrics.top;
        float maxCircleRadius = Math.max(textHeight / 2, excircleRadius);

        //计算高度
        if (belowIsDraw) {
            result += (int) (getPaddingTop() + maxCircleRadius + excircleRadius + (dotSpace + dotRadius * 2) * dotNum + dotSpaceBottom + getPaddingBottom());
        } else {
            result += (int) (getPaddingTop() + maxCircleRadius * 2 + getPaddingBottom());
        }
        return (int) (result+0.5);
    }

    /**
     * Width is the circle diameter plus textSpace plus the text width rounded to the nearest
     * pixel, between the left and right padding. The float sum is truncated by the compound
     * assignment. Example with radius 8, textSpace 4, text 30.4 px wide and no padding: 16 + 4 +
     * 30 = 50.
     */
    public final int computeWidth() {
        int result = 0;
        //文字占宽度
        float textWidth = TextUtils.isEmpty(text) ? 0 : textPaint.measureText(text);
        int textWidthPx = (int) (textWidth + 0.5);
        //计算宽度
        result += getPaddingLeft() + excircleRadius * 2 + textSpace + textWidthPx + getPaddingRight();
        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Consuming ACTION_DOWN is what makes the view receive the ACTION_UP of the same
            // gesture.
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_UP:
                float y = event.getY();
                Paint.FontMetrics fm = textPaint.getFontMetrics();
                float textHeight = fm.descent - fm.ascent;
                // Only y is tested, measured from the view's top edge. A release between the top
                // padding and the text height (descent minus ascent) plus dotSpace counts as a
                // click, wherever it lands horizontally.
                if (y >= getPaddingTop() && y <= textHeight + dotSpace) {
                    if (listener != null) {
                        listener.onDotClick(position);
                    }
                }
                // The release is consumed whether or not it hit the band or a listener is set.
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Receives the position field of the view that was tapped.
     */
    public interface OnDotClickListener {
        void onDotClick(int position);
    }

    /**
     * Multiplies by display density and rounds half up: 10 dp at density 2.75 gives 27.5 + 0.5 =
     * 28.
     */
    public final int dpToPx(float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Only stores the text and requests no relayout or redraw, so the new label and its measured
     * width appear on the next measure or draw pass.
     */
    public void setText(String text) {
        this.text = text;
    }

    public void setAboveIsLine(boolean aboveIsLine) {
        this.aboveIsLine = aboveIsLine;
    }

    public void setBelowIsLine(boolean belowIsLine) {
        this.belowIsLine = belowIsLine;
    }

    public void setBelowIsDraw(boolean belowIsDraw) {
        this.belowIsDraw = belowIsDraw;
    }

    /**
     * Writes straight to the paint and leaves textColor unchanged. The other colour setters below
     * work the same way, so a later initPaints call would restore the field values.
     */
    public void setTextColor(int color) {
        textPaint.setColor(color);
    }

    public void setAboveLineColor(int color) {
        lineAbovePaint.setColor(color);
    }

    public void setBelowLineColor(int color) {
        lineBelowPaint.setColor(color);
    }

    public void setExcircleColor(int color) {
        excirclePaint.setColor(color);
    }

    public void setIncircleColor(int color) {
        incirclePaint.setColor(color);
    }

    public void setDrawShadow(boolean drawShadow) {
        this.drawShadow = drawShadow;
    }

    public void setDotColor(int color) {
        dotPaint.setColor(color);
    }
}
