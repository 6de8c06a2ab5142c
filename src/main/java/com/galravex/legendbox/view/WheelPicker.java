package com.galravex.legendbox.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import androidx.annotation.ColorInt;

import java.text.Format;
import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：竖直滚动的一列文字，中间一行为选中项，松手后对齐到最近的一项。
 * halfVisibleItemCount 为选中项上下各显示的条数；cyclic 时首尾相接。
 * 选中项变化时回调 OnWheelChangeListener。
 */
public class WheelPicker<T> extends View {

    public List<T> dataList = new ArrayList<>();
    public Format dataFormat;

    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint curtainPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public int textSize;
    @ColorInt
    public int textColor = Color.BLACK;
    public int selectedItemTextSize;
    @ColorInt
    public int selectedItemTextColor = Color.BLACK;
    public boolean textGradual = true;
    public boolean zoomInSelectedItem = true;
    public boolean showCurtain = true;
    @ColorInt
    public int curtainColor = Color.WHITE;
    public boolean showCurtainBorder = true;
    @ColorInt
    public int curtainBorderColor = 0xFFEEEEEE;
    public boolean cyclic;
    public int halfVisibleItemCount = 2;
    public int itemWidthSpace;
    public int itemHeightSpace;
    public String itemMaximumWidthText;

    public int itemHeight;
    public int textMaxWidth;
    public int textMaxHeight;

    /** Scroll offset in pixels; item i is centred when scrollOffsetY == -i * itemHeight. */
    public int scrollOffsetY;
    public int currentPosition;
    public Scroller scroller;
    public VelocityTracker velocityTracker;
    public int lastDownY;
    public int touchSlop;
    public int minimumVelocity;
    public int maximumVelocity;
    public boolean dragging;

    public OnWheelChangeListener<T> onWheelChangeListener;

    public final Rect drawnRect = new Rect();
    public final Rect selectedRect = new Rect();

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The context may be null for pickers built in code only; the sizes then fall back to
        // pixel values and no fling is available until one is attached.
        if (context != null) {
            textSize = dp(context, 14);
            selectedItemTextSize = dp(context, 20);
            itemWidthSpace = dp(context, 32);
            itemHeightSpace = dp(context, 12);
            scroller = new Scroller(context);
            ViewConfiguration configuration = ViewConfiguration.get(context);
            touchSlop = configuration.getScaledTouchSlop();
            minimumVelocity = configuration.getScaledMinimumFlingVelocity();
            maximumVelocity = configuration.getScaledMaximumFlingVelocity();
        } else {
            textSize = 42;
            selectedItemTextSize = 60;
            itemWidthSpace = 96;
            itemHeightSpace = 36;
        }
        paint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        computeTextSize();
    }

    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
        if (this.dataList.isEmpty()) {
            currentPosition = 0;
        } else if (currentPosition >= this.dataList.size()) {
            currentPosition = this.dataList.size() - 1;
        }
        if (scroller != null) {
            scroller.forceFinished(true);
        }
        scrollOffsetY = -currentPosition * itemHeight;
        computeTextSize();
        requestLayout();
        invalidate();
    }

    public List<T> getDataList() {
        return dataList;
    }

    public void setDataFormat(Format dataFormat) {
        this.dataFormat = dataFormat;
        computeTextSize();
        requestLayout();
        invalidate();
    }

    public void setItemMaximumWidthText(String text) {
        itemMaximumWidthText = text;
        computeTextSize();
        requestLayout();
        invalidate();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Selects the item at position. With animated true the wheel scrolls there; either way the
     * listener hears of the new selection when it differs from the current one.
     */
    public void setCurrentPosition(int position, boolean animated) {
        if (dataList.isEmpty()) {
            currentPosition = 0;
            return;
        }
        position = Math.max(0, Math.min(position, dataList.size() - 1));
        if (animated && scroller != null && itemHeight > 0) {
            int target = -position * itemHeight;
            scroller.forceFinished(true);
            scroller.startScroll(0, scrollOffsetY, 0, target - scrollOffsetY, 300);
            postInvalidateOnAnimation();
            return;
        }
        if (scroller != null) {
            scroller.forceFinished(true);
        }
        scrollOffsetY = -position * itemHeight;
        select(position);
        invalidate();
    }

    public void setOnWheelChangeListener(OnWheelChangeListener<T> listener) {
        onWheelChangeListener = listener;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        computeTextSize();
        requestLayout();
        invalidate();
    }

    public void setTextColor(@ColorInt int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public void setTextGradual(boolean textGradual) {
        this.textGradual = textGradual;
        invalidate();
    }

    public void setSelectedItemTextSize(int selectedItemTextSize) {
        this.selectedItemTextSize = selectedItemTextSize;
        computeTextSize();
        requestLayout();
        invalidate();
    }

    public void setSelectedItemTextColor(@ColorInt int selectedItemTextColor) {
        this.selectedItemTextColor = selectedItemTextColor;
        invalidate();
    }

    public void setZoomInSelectedItem(boolean zoomInSelectedItem) {
        this.zoomInSelectedItem = zoomInSelectedItem;
        invalidate();
    }

    public void setShowCurtain(boolean showCurtain) {
        this.showCurtain = showCurtain;
        invalidate();
    }

    public void setCurtainColor(@ColorInt int curtainColor) {
        this.curtainColor = curtainColor;
        invalidate();
    }

    public void setShowCurtainBorder(boolean showCurtainBorder) {
        this.showCurtainBorder = showCurtainBorder;
        invalidate();
    }

    public void setCurtainBorderColor(@ColorInt int curtainBorderColor) {
        this.curtainBorderColor = curtainBorderColor;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setHalfVisibleItemCount(int halfVisibleItemCount) {
        this.halfVisibleItemCount = Math.max(0, halfVisibleItemCount);
        requestLayout();
        invalidate();
    }

    public void setItemWidthSpace(int itemWidthSpace) {
        this.itemWidthSpace = itemWidthSpace;
        requestLayout();
        invalidate();
    }

    public void setItemHeightSpace(int itemHeightSpace) {
        this.itemHeightSpace = itemHeightSpace;
        computeTextSize();
        requestLayout();
        invalidate();
    }

    /** The text an item shows: the data format applied when one is set, else toString. */
    public String itemText(T item) {
        if (item == null) {
            return "";
        }
        return dataFormat != null ? dataFormat.format(item) : item.toString();
    }

    /** Measures the widest and tallest item text, which sets the item and view size. */
    public void computeTextSize() {
        int maxText = Math.max(textSize, selectedItemTextSize);
        paint.setTextSize(maxText);
        textMaxWidth = 0;
        if (itemMaximumWidthText != null) {
            textMaxWidth = (int) paint.measureText(itemMaximumWidthText);
        } else {
            for (T item : dataList) {
                textMaxWidth = Math.max(textMaxWidth, (int) paint.measureText(itemText(item)));
            }
        }
        Paint.FontMetrics metrics = paint.getFontMetrics();
        textMaxHeight = (int) (metrics.bottom - metrics.top);
        int oldItemHeight = itemHeight;
        itemHeight = textMaxHeight + itemHeightSpace;
        if (itemHeight != oldItemHeight) {
            scrollOffsetY = -currentPosition * itemHeight;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = textMaxWidth + itemWidthSpace + getPaddingLeft() + getPaddingRight();
        int height = itemHeight * (halfVisibleItemCount * 2 + 1) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        drawnRect.set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
        int centerY = drawnRect.centerY();
        selectedRect.set(drawnRect.left, centerY - itemHeight / 2, drawnRect.right, centerY + itemHeight / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        selectedRect.set(drawnRect.left, drawnRect.centerY() - itemHeight / 2,
                drawnRect.right, drawnRect.centerY() + itemHeight / 2);
        if (showCurtain) {
            curtainPaint.setStyle(Paint.Style.FILL);
            curtainPaint.setColor(curtainColor);
            canvas.drawRect(selectedRect, curtainPaint);
        }
        if (showCurtainBorder) {
            curtainPaint.setStyle(Paint.Style.STROKE);
            curtainPaint.setColor(curtainBorderColor);
            canvas.drawLine(selectedRect.left, selectedRect.top, selectedRect.right, selectedRect.top, curtainPaint);
            canvas.drawLine(selectedRect.left, selectedRect.bottom, selectedRect.right, selectedRect.bottom, curtainPaint);
        }
        if (dataList.isEmpty() || itemHeight <= 0) {
            return;
        }
        int size = dataList.size();
        // The item nearest the centre and the pixel distance of the wheel from it.
        int centerIndex = Math.round(-scrollOffsetY / (float) itemHeight);
        int centerX = drawnRect.centerX();
        int centerY = drawnRect.centerY();
        for (int i = centerIndex - halfVisibleItemCount - 1; i <= centerIndex + halfVisibleItemCount + 1; i++) {
            int index = i;
            if (cyclic) {
                index = ((i % size) + size) % size;
            } else if (i < 0 || i >= size) {
                continue;
            }
            int itemCenterY = centerY + i * itemHeight + scrollOffsetY;
            float distance = Math.abs(itemCenterY - centerY) / (float) itemHeight;
            if (distance > halfVisibleItemCount + 0.5f) {
                continue;
            }
            boolean selected = distance < 0.5f;
            Paint itemPaint = selected ? selectedPaint : paint;
            float itemTextSize = textSize;
            if (zoomInSelectedItem) {
                // The text grows from textSize to selectedItemTextSize as it nears the centre.
                float closeness = Math.max(0f, 1f - distance);
                itemTextSize = textSize + (selectedItemTextSize - textSize) * closeness;
            } else if (selected) {
                itemTextSize = selectedItemTextSize;
            }
            itemPaint.setTextSize(itemTextSize);
            int color = selected ? selectedItemTextColor : textColor;
            if (textGradual && !selected) {
                float alpha = 1f - distance / (halfVisibleItemCount + 1f);
                color = (color & 0x00FFFFFF) | ((int) (Color.alpha(color) * Math.max(0f, alpha)) << 24);
            }
            itemPaint.setColor(color);
            Paint.FontMetrics metrics = itemPaint.getFontMetrics();
            float baseline = itemCenterY - (metrics.ascent + metrics.descent) / 2f;
            canvas.drawText(itemText(dataList.get(index)), centerX, baseline, itemPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || dataList.isEmpty() || scroller == null || itemHeight <= 0) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                scroller.forceFinished(true);
                lastDownY = (int) event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                int y = (int) event.getY();
                int dy = y - lastDownY;
                if (!dragging && Math.abs(dy) < touchSlop) {
                    return true;
                }
                dragging = true;
                lastDownY = y;
                scrollOffsetY = clampOffset(scrollOffsetY + dy);
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_UP: {
                if (!dragging) {
                    // A tap on an item above or below the centre scrolls it to the centre.
                    int steps = Math.round((event.getY() - drawnRect.centerY()) / itemHeight);
                    if (steps != 0) {
                        scrollTo(-scrollOffsetY / itemHeight + steps);
                    }
                } else {
                    velocityTracker.computeCurrentVelocity(1000, maximumVelocity);
                    int velocity = (int) velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minimumVelocity) {
                        scroller.fling(0, scrollOffsetY, 0, velocity, 0, 0, minOffset(), maxOffset());
                        // Stops on an item boundary.
                        int finalY = scroller.getFinalY();
                        scroller.setFinalY(Math.round(finalY / (float) itemHeight) * itemHeight);
                    } else {
                        int nearest = Math.round(-scrollOffsetY / (float) itemHeight);
                        scroller.startScroll(0, scrollOffsetY, 0, -nearest * itemHeight - scrollOffsetY, 200);
                    }
                    postInvalidateOnAnimation();
                }
                recycleVelocityTracker();
                dragging = false;
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                recycleVelocityTracker();
                dragging = false;
                setCurrentPosition(indexAt(scrollOffsetY), true);
                return true;
            default:
                return true;
        }
    }

    private void scrollTo(int logicalIndex) {
        int target = -logicalIndex * itemHeight;
        target = clampOffset(target);
        scroller.startScroll(0, scrollOffsetY, 0, target - scrollOffsetY, 200);
        postInvalidateOnAnimation();
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private int minOffset() {
        return cyclic ? Integer.MIN_VALUE / 2 : -(dataList.size() - 1) * itemHeight;
    }

    private int maxOffset() {
        return cyclic ? Integer.MAX_VALUE / 2 : 0;
    }

    private int clampOffset(int offset) {
        return Math.max(minOffset(), Math.min(maxOffset(), offset));
    }

    /** The data index shown at the centre for the given scroll offset. */
    private int indexAt(int offset) {
        int size = dataList.size();
        int logical = Math.round(-offset / (float) itemHeight);
        return cyclic ? ((logical % size) + size) % size : Math.max(0, Math.min(size - 1, logical));
    }

    @Override
    public void computeScroll() {
        if (scroller == null) {
            return;
        }
        if (scroller.computeScrollOffset()) {
            scrollOffsetY = scroller.getCurrY();
            postInvalidateOnAnimation();
            if (scroller.isFinished()) {
                settle();
            }
        } else if (!dragging && !dataList.isEmpty() && itemHeight > 0 && scrollOffsetY % itemHeight != 0) {
            settle();
        }
    }

    /** Snaps to the item at the centre, folds a cyclic offset back into range and reports it. */
    private void settle() {
        int index = indexAt(scrollOffsetY);
        scrollOffsetY = -index * itemHeight;
        select(index);
        invalidate();
    }

    private void select(int position) {
        if (position == currentPosition && !dataList.isEmpty()) {
            return;
        }
        currentPosition = position;
        if (onWheelChangeListener != null && position >= 0 && position < dataList.size()) {
            onWheelChangeListener.onWheelSelected(dataList.get(position), position);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        recycleVelocityTracker();
    }

    public interface OnWheelChangeListener<T> {
        void onWheelSelected(T item, int position);
    }
}
