/*
 * Draws a vertical strip of letters and turns touches on it into a selected index. setLetterList
 * copies the labels and requests a new layout, because onMeasure takes the height from the letter
 * count and the width from the circle size and padding. onDraw splits the actual height evenly
 * among the letters, switching one shared text Paint per item and putting a filled circle behind
 * the selected letter. onTouchEvent maps the finger's height to an index, stores it in
 * selectedIndex and reports changes and releases to the OnIndexChangedListener.
 */
package com.galravex.legendbox.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.galravex.legendbox.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义字母索引表
 *
 */
public class LetterIndexView extends View {
    public final Context context;

    //文字颜色和大小
    public int textColor;
    public float textSize;
    //小圆圈颜色和大小
    public int circleColor;
    public float circleRadius;

    //选中时文字的颜色和大小
    public int selectedTextColor;
    public float selectedTextSize;

    /**
     * Upper limit in pixels on the measured height when the parent gives an AT_MOST limit; 0, the
     * default, means no limit.
     */
    public int maxHeight;

    //每一项的文字和小圆圈的画笔属性
    public Paint textPaint, circlePaint;

    //字母list
    public List<String> letters;
    //每一项之间的间隔
    public float space;

    //选中的索引
    public int selectedIndex = 0;

    public LetterIndexView(Context context) {
        this(context, null);
    }

    public LetterIndexView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LetterIndexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The context must be stored before initAttributes runs, because its dpToPx defaults read
        // the display density through this field.
        this.context = context;

        initAttributes(context, attrs);

        // Paints are built after the attributes because they copy the colors and sizes just read;
        // initPaints also creates the letters list that the other methods use.
        initPaints();
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        // With no attributes every field takes the default value given below.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LetterIndexView);

        textColor = array.getColor(R.styleable.LetterIndexView_textColor, Color.parseColor("#999999"));
        textSize = array.getDimension(R.styleable.LetterIndexView_textSize, dpToPx(11));

        selectedTextColor = array.getColor(R.styleable.LetterIndexView_seletedTextColor, Color.parseColor("#FFFFFF"));
        selectedTextSize = array.getDimension(R.styleable.LetterIndexView_seletedTextSize, dpToPx(11));

        circleColor = array.getColor(R.styleable.LetterIndexView_circleColor, Color.parseColor("#CF1232"));
        circleRadius = array.getDimension(R.styleable.LetterIndexView_circleRadius, dpToPx(8));

        space = array.getDimension(R.styleable.LetterIndexView_space, dpToPx(5));

        maxHeight = array.getDimensionPixelSize(R.styleable.LetterIndexView_maxHeight, 0);
        array.recycle();

    }

    public final void initPaints() {
        textPaint = new Paint();
        circlePaint = new Paint();

        textPaint.setAntiAlias(true);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);

        circlePaint.setColor(circleColor);
        circlePaint.setAntiAlias(true);

        letters = new ArrayList<>();
    }

    /**
     * dp 转 px
     *
     * @param dpValue dp
     * @return px
     */
    public final int dpToPx(float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 11 dp at density 2.75
        // gives 30.25 + 0.5 = 30.75, so 30 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public final int computeContentHeight() {
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // One row is the font's ascent-to-descent height plus space, rounded; it is measured with
        // textPaint's current size, which onDraw switches per letter.
        int h = (int) ((fontMetrics.descent - fontMetrics.ascent + space) + 0.5);
        return h * letters.size();
    }

    public final int computeContentWidth() {
        int w = 0;
        // Only padding and the circle diameter count, not letter widths; e.g. radius 16 px and
        // padding 4 px on each side give 40 px.
        w += getPaddingLeft() + 2 * circleRadius + getPaddingRight();
        return w;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (letters.size() > 0) {
            //每一个的高度
            int itemHeight = getHeight() / letters.size();
            for (int i = 0; i < letters.size(); ++i) {
                if (i == selectedIndex) {
                    textPaint.setColor(selectedTextColor);
                    textPaint.setTextSize(selectedTextSize);

                    //画小圆圈
                    canvas.drawCircle(getWidth() / 2f, itemHeight / 2 + itemHeight * i, circleRadius, circlePaint);

                } else {
                    // The selected branch changed the shared paint, so the normal color and size
                    // are restored for each other letter.
                    textPaint.setColor(textColor);
                    textPaint.setTextSize(textSize);
                }
                //画字母
                float fontWidth = textPaint.measureText(letters.get(i));
                float x = getWidth() / 2f - fontWidth / 2f;

                Paint.FontMetrics fontMetrics1 = textPaint.getFontMetrics();
                // Baseline that centres the glyph box on the row centre: with top -30 and bottom 8
                // it sits (38 / 2) - 8 = 11 px below the centre, so the box spans 19 px above and
                // below it.
                float y = itemHeight / 2 + itemHeight * i + (fontMetrics1.bottom - fontMetrics1.top) / 2 - fontMetrics1.bottom;
                canvas.drawText(letters.get(i), x, y, textPaint);
            }
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int specW = MeasureSpec.getSize(widthMeasureSpec);
        if (widthMode != MeasureSpec.EXACTLY) {
            int contentWidth = computeContentWidth();
            if (widthMode == MeasureSpec.AT_MOST) {
                specW = Math.min(contentWidth, specW);
            } else {
                specW = contentWidth;
            }
        }

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int specH = MeasureSpec.getSize(heightMeasureSpec);
        if (heightMode != MeasureSpec.EXACTLY) {
            int contentHeight = computeContentHeight();
            if (heightMode == MeasureSpec.AT_MOST) {
                // E.g. content 600, maxHeight 400 and limit 800 give 400.
                if (maxHeight > 0) {
                    specH = Math.min(Math.min(contentHeight, maxHeight), specH);
                } else {
                    specH = Math.min(contentHeight, specH);
                }
            } else {
                specH = contentHeight;
            }
        }

        setMeasuredDimension(specW, specH);

    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int newIndex = -1;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Fraction of the height times the count, truncated: y = 100 on a 520 px view with
                // 26 letters gives 5. A touch at or below the bottom edge yields an index past the
                // end and is ignored but still consumed.
                newIndex = (int) ((event.getY() / getHeight()) * letters.size());
                if (newIndex < 0 || newIndex >= letters.size()) {
                    return true;
                }
                // Moves within the same row don't repeat the callback; only a new index redraws
                // and notifies.
                if (selectedIndex != newIndex) {
                    selectedIndex = newIndex;

                    this.invalidate();

                    if (indexChangedListener != null) {
                        indexChangedListener.onIndexChanged(newIndex, letters.get(newIndex));
                    }
                }

                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Release is reported on every UP or CANCEL, whether or not the index changed
                // during the gesture.
                if (indexChangedListener != null) {
                    indexChangedListener.onIndexReleased();
                }
                break;
        }

        // Returning true for every action, DOWN included, keeps the rest of the gesture coming to
        // this view.
        return true;
    }

    public OnIndexChangedListener indexChangedListener;

    public void setIndexChangedListener(OnIndexChangedListener indexChangedListener) {
        this.indexChangedListener = indexChangedListener;
    }

    /**
     * 设置要加载的数据
     *
     * @param list 数据
     */
    public void setLetterList(List<String> list) {
        // The caller's list is copied, not kept; a null list throws at addAll after the old
        // letters are already cleared.
        letters.clear();
        letters.addAll(list);

        // A new count changes the measured height, so layout is requested as well as a redraw.
        requestLayout();
        invalidate();
    }


    /**
     * 设置选中的标签
     *
     * @param position 选中的位置
     */
    public void setSelectLetter(int position) {
        // No range check and no listener call: a position outside the list highlights no letter.
        selectedIndex = position;

        invalidate();
    }

    public interface OnIndexChangedListener {
        /**
         * 不再选中时回调
         */
        void onIndexReleased();

        /**
         * 索引改变时回调
         *
         * @param position 位置
         * @param text     改变后的索引
         */
        void onIndexChanged(int position, String text);
    }


}
