/*
 * Draws a row of whole stars whose selected image depends on the count: all lit stars use a low
 * image for one or two, a mid image for three or four, and a high image above that. The
 * constructor loads four optional images and scales them to starWidth, onMeasure sizes the row,
 * and a tap sets the count and notifies OnStarClickListener.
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

public class CustomRatingBar2 extends View {

    public int totalNumber = 5;
    public final int starDistance;
    public final int starWidth;
    /**
     * Number of lit stars, taken from XML and replaced by taps or setSelectedNumber; it is also
     * the rating getSelectedStarCount returns.
     */
    public int selectedNumber;

    public Bitmap emptyBitmap;
    public Bitmap lowSelectedBitmap;
    public Bitmap midSelectedBitmap;
    public Bitmap highSelectedBitmap;

    public final Paint paint = new Paint();

    public OnStarClickListener starClickListener;

    public CustomRatingBar2(Context context) {
        this(context, null);
    }

    public CustomRatingBar2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRatingBar2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomRatingBar2);

        int starEmptyRes = typedArray.getResourceId(R.styleable.CustomRatingBar2_starEmptyRes, 0);
        // Every image is optional here; an absent one stays null, and scaleBitmap passes null
        // through.
        if (starEmptyRes != 0) {
            emptyBitmap = BitmapFactory.decodeResource(getResources(), starEmptyRes);
        }

        int starSelecteLowdRes = typedArray.getResourceId(R.styleable.CustomRatingBar2_starSelectedRes2, 0);
        if (starSelecteLowdRes != 0) {
            lowSelectedBitmap = BitmapFactory.decodeResource(getResources(), starSelecteLowdRes);
        }

        int starsStarSelectMiddleRes = typedArray.getResourceId(R.styleable.CustomRatingBar2_starSelectedRes4, 0);
        if (starsStarSelectMiddleRes != 0) {
            midSelectedBitmap = BitmapFactory.decodeResource(getResources(), starsStarSelectMiddleRes);
        }

        int starSelectHighdRes = typedArray.getResourceId(R.styleable.CustomRatingBar2_starSelectedRes5, 0);
        if (starSelectHighdRes != 0) {
            highSelectedBitmap = BitmapFactory.decodeResource(getResources(), starSelectHighdRes);
        }

        totalNumber = typedArray.getInt(R.styleable.CustomRatingBar2_starTotalNumber, 5);
        selectedNumber = typedArray.getInt(R.styleable.CustomRatingBar2_starSelectedNumber, 0);
        starDistance = (int) typedArray.getDimension(R.styleable.CustomRatingBar2_starDistance, 0);
        starWidth = typedArray.getDimensionPixelSize(R.styleable.CustomRatingBar2_starWidth, 0);

        typedArray.recycle();

        if (starWidth > 0) {
            emptyBitmap = scaleBitmap(emptyBitmap, starWidth);
            lowSelectedBitmap = scaleBitmap(lowSelectedBitmap, starWidth);
            midSelectedBitmap = scaleBitmap(midSelectedBitmap, starWidth);
            highSelectedBitmap = scaleBitmap(highSelectedBitmap, starWidth);
        }
    }

    public Bitmap scaleBitmap(Bitmap origin, int newWidth) {
        // Returns null for a null image so missing images get through the starWidth scaling; any
        // other image becomes a starWidth square.
        return origin == null ? null : Bitmap.createScaledBitmap(origin, newWidth, newWidth, true);
    }

    /**
     * 获取选中的星星数量  由于是全星因此也是总评分
     *
     * @return 选中的星星数量/总评分
     */
    public int getSelectedStarCount() {
        return selectedNumber;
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
            // The tier is picked from selectedNumber, not from i, so every lit star shares one
            // image: a count of 3 draws three mid stars and two empty ones.
            if (i <= selectedNumber - 1) {
                // 绘制选中图片
                if (selectedNumber <= 2) {
                    canvas.drawBitmap(lowSelectedBitmap, left, top, paint);
                } else if (selectedNumber <= 4) {
                    canvas.drawBitmap(midSelectedBitmap, left, top, paint);
                } else {
                    canvas.drawBitmap(highSelectedBitmap, left, top, paint);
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
        // Sets the width from star count, star width and gap plus padding, ignoring the measure
        // spec: 5 stars of 40px with 10px gaps measure 240px plus padding.
        int width = getPaddingLeft() + getPaddingRight() + starWidth * totalNumber + starDistance * (totalNumber - 1);

        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float trendX = event.getX();
            // Slots split the whole view width evenly; at 300px wide and 5 stars each slot is
            // 60px, so x = 200 gives (int)(200/60 + 1) = 4.
            int width = getWidth() / totalNumber;
            int selectedNumber = (int) (trendX / width + 1);
            selectedNumber = selectedNumber < 0 ? 0 : selectedNumber;
            // Clamped so a tap at or past the right edge selects totalNumber.
            selectedNumber = Math.min(selectedNumber, totalNumber);
            // A tap that lands on the current count neither redraws nor calls the listener.
            if (this.selectedNumber != selectedNumber) {
                this.selectedNumber = selectedNumber;
                invalidate();
                if (starClickListener != null) {
                    starClickListener.onStarSelected(this.selectedNumber);
                }
            }
        }
        // Always returns true, so every touch on the view is consumed.
        return true;
    }

    /**
     * Replaces any earlier listener; it is called only when a tap changes the count.
     */
    public void setOnClicklistener(OnStarClickListener clickListener) {
        this.starClickListener = clickListener;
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
        // Values outside 0..totalNumber are ignored, and no listener call is made for this change.
        if (selectedNumber >= 0 && selectedNumber <= totalNumber) {
            this.selectedNumber = selectedNumber;
            invalidate();
        }
    }

    /**
     * 星星点击回调
     */
    public interface OnStarClickListener {
        void onStarSelected(int selectedStar);
    }

}
