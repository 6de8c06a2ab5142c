/*
 * Draws a row of star bitmaps and lets a tap set the rating, with half stars when starIsFull is
 * false. The constructor loads the required empty and selected images and an optional half image,
 * scales them, and turns the XML float rating into a star count plus a FULL or HALF type. onDraw
 * paints the stars from selectedNumber and starType, onMeasure sizes the view from star width and
 * gap, and onTouchEvent maps a tap's x to a new count and type and reports it.
 */
package com.galravex.legendbox.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.galravex.legendbox.R;

/**
 * Description：自定义五星评分控件  用法类似RatingBar
 */
public class CustomRatingBar extends View {

    public int totalNumber = 5;
    public final int starDistance;
    public final int starWidth;
    /**
     * Count of lit stars, 1-based; the star at index selectedNumber - 1 is drawn full or half
     * according to starType.
     */
    public int selectedNumber;
    public final boolean isFull;
    public StarType starType = StarType.FULL;
    public final boolean touchEnabled;

    public Bitmap emptyBitmap;
    public Bitmap halfBitmap;
    public Bitmap selectedBitmap;

    public final Paint paint = new Paint();

    public OnStarChangeListener starChangeListener;

    public CustomRatingBar(Context context) {
        this(context, null);
    }

    public CustomRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomRatingBar);

        int starEmptyRes = typedArray.getResourceId(R.styleable.CustomRatingBar_starEmptyRes, 0);
        if (starEmptyRes == 0) {
            // Both the empty and the selected images are required; a missing one makes the
            // constructor throw.
            throw new IllegalArgumentException("请设置属性 starNormal");
        }
        emptyBitmap = BitmapFactory.decodeResource(getResources(), starEmptyRes);

        int starHalfRes = typedArray.getResourceId(R.styleable.CustomRatingBar_starHalfRes, 0);
        if (starHalfRes != 0) {
            halfBitmap = BitmapFactory.decodeResource(getResources(), starHalfRes);
        }

        int starSelectedRes = typedArray.getResourceId(R.styleable.CustomRatingBar_starSelectedRes, 0);
        if (starSelectedRes == 0) {
            throw new IllegalArgumentException("请设置属性 starSelected");
        }
        selectedBitmap = BitmapFactory.decodeResource(getResources(), starSelectedRes);

        if (starHalfRes == 0) {
            // Without a half image the selected one is reused, so a half rating draws as a full
            // star.
            halfBitmap = selectedBitmap;
        }

        totalNumber = typedArray.getInt(R.styleable.CustomRatingBar_starTotalNumber, 5);
        float starSelectedNumber = typedArray.getFloat(R.styleable.CustomRatingBar_starSelectedNumberF, 0);
        starDistance = (int) typedArray.getDimension(R.styleable.CustomRatingBar_starDistance, 0);
        starWidth = typedArray.getDimensionPixelSize(R.styleable.CustomRatingBar_starWidth, 0);
        isFull = typedArray.getBoolean(R.styleable.CustomRatingBar_starIsFull, true);
        touchEnabled = typedArray.getBoolean(R.styleable.CustomRatingBar_touch_enable, true);

        typedArray.recycle();

        // Scaling makes each bitmap a starWidth square, which keeps the images in step with the
        // spacing used in onDraw and onMeasure; with starWidth 0 the images keep their own size.
        if (starWidth > 0) {
            emptyBitmap = scaleBitmap(emptyBitmap, starWidth);
            selectedBitmap = scaleBitmap(selectedBitmap, starWidth);
            halfBitmap = scaleBitmap(halfBitmap, starWidth);
        }

        //四舍五入取整解决小数点问题
        int wholeStars = (int) starSelectedNumber;
        // Rounds half up: 3.5 gives whole 3 and rounded 4, so selectedNumber is 4, while 3.2 gives
        // 3 and 3, so it stays 3.
        int roundedStars = (int) (starSelectedNumber + 0.5);
        if (roundedStars > wholeStars) {
            selectedNumber = wholeStars + 1;
        } else {
            selectedNumber = wholeStars;
        }

        // When half stars are allowed and rounding went up, the last star is half: 3.5 becomes 4
        // with HALF, drawn as three full stars and a half.
        if (!isFull && (selectedNumber > starSelectedNumber)) {
            starType = StarType.HALF;
        }
    }

    public Bitmap scaleBitmap(Bitmap origin, int newWidth) {
        return Bitmap.createScaledBitmap(origin, newWidth, newWidth, true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        float top = getPaddingTop();
        for (int i = 0; i < totalNumber; i++) {
            float left;
            if (i <= 0) {
                left = getPaddingLeft();
            } else {
                left = getPaddingLeft() + (starWidth + starDistance) * i;
            }
            // Stars before this index are full, this one follows starType, and later ones are
            // empty; a selectedNumber of 0 makes the index -1, so all stars are empty.
            int selected = selectedNumber - 1;
            if (i < selected) {
                // 绘制选中
                canvas.drawBitmap(selectedBitmap, left, top, paint);
            } else if (i == selected) {
                if (starType == StarType.FULL) {
                    // 绘制选中
                    canvas.drawBitmap(selectedBitmap, left, top, paint);
                } else {
                    // 绘制半颗星
                    canvas.drawBitmap(halfBitmap, left, top, paint);
                }
            } else {
                // 绘制未选中
                canvas.drawBitmap(emptyBitmap, left, top, paint);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int height = getPaddingTop() + getPaddingBottom() + starWidth;
        // Replaces the parent's measured size and ignores the measure spec; 5 stars 40px wide with
        // 10px gaps give 240px plus horizontal padding.
        int width = getPaddingLeft() + getPaddingRight() + starWidth * totalNumber + starDistance * (totalNumber - 1);

        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchEnabled) {
            final float lastSelectNumberF;
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                float trendX = event.getX();
                // Each star gets an equal slot of the full view width, padding and gaps included;
                // at 300px and 5 stars a slot is 60px, and x = 130 gives 3.
                int width = getWidth() / totalNumber;
                int selectedNumber = (int) (trendX / width + 1);
                selectedNumber = selectedNumber < 0 ? 0 : selectedNumber;
                // Clamped to 0..totalNumber so a tap at the right edge still means the last star.
                selectedNumber = Math.min(selectedNumber, totalNumber);
                StarType type;
                if (isFull) {
                    type = StarType.FULL;
                } else if (trendX - width * (selectedNumber - 1) > width * 0.5f) {
                    type = StarType.FULL;
                } else {
                    type = StarType.HALF;
                }
                // State changes, the redraw and the callback happen only when the count or the
                // type differs, so repeated taps on the same spot are silent.
                if (this.selectedNumber != selectedNumber || type != starType) {
                    this.selectedNumber = selectedNumber;
                    this.starType = type;
                    invalidate();
                    if (starChangeListener != null) {
                        lastSelectNumberF = type == StarType.FULL ? (float) this.selectedNumber : this.selectedNumber - 0.5f;
                        // Reports the rating as a float (2.5 for a half third star) and the
                        // 0-based index of the last lit star.
                        starChangeListener.onStarChange(lastSelectNumberF, selectedNumber >= 0 ? this.selectedNumber - 1 : 0);
                    }
                }
            }
            // Returns true so the rest of the gesture keeps arriving, though only ACTION_DOWN
            // changes the rating.
            return true;
        } else {
            return false;
        }
    }

    public void setOnStarChangeListener(OnStarChangeListener starChangeListener) {
        this.starChangeListener = starChangeListener;
    }

    /**
     * 设置星星总数量
     *
     * @param totalNumber 星星总数量
     */
    public void setStartTotalNumber(int totalNumber) {
        if (totalNumber > 0) {
            this.totalNumber = totalNumber;
            invalidate();
        }
    }

    /**
     * 设置选中星星数量
     *
     * @param selectedNumber 选中星星数量
     */
    public void setSelectedNumber(int selectedNumber) {
        if (selectedNumber >= 0 && selectedNumber <= totalNumber) {
            // starType is left unchanged, so a previous HALF still draws the last selected star as
            // half.
            this.selectedNumber = selectedNumber;
            invalidate();
        }
    }

    /**
     * 评分值改变的回调
     */
    public interface OnStarChangeListener {
        void onStarChange(float markFloat, int markInt);
    }

    /**
     * 评分值类型   全星，半星
     */
    public enum StarType {
        FULL, HALF
    }

}
