/*
 * Lets a ViewPager size its height from the page currently shown. After the normal pager measure,
 * it finds the non-decor child whose horizontal span holds the centre of the current item's slot.
 * It measures that child again with the pager's own specs and turns the child's height into the
 * pager's height according to the height mode.
 */
package com.galravex.legendbox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class AutoHeightViewPager extends ViewPager {
    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * EXACTLY keeps the given size and AT_MOST caps the child's height at it. UNSPECIFIED uses the
     * child's height unchanged. With no child, the result is 0 unless the mode is EXACTLY.
     */
    public final int measureHeight(int measureSpec, View view) {
        int result = 0;

        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);

        if (mode == MeasureSpec.EXACTLY) {
            result = size;
        } else {
            result = view != null ? view.getMeasuredHeight() : 0;
            if (mode == MeasureSpec.AT_MOST) {
                result = Math.min(result, size);
            }
        }
        return result;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The child laid out at the current item's place is measured with the pager's own specs
        // to drive the height.
        View mChildrenView = findCurrentChild();
        if (mChildrenView != null) {
            mChildrenView.measure(widthMeasureSpec, heightMeasureSpec);
        }

        int height = measureHeight(heightMeasureSpec, mChildrenView);

        setMeasuredDimension(getMeasuredWidth(), height);
    }

    private View findCurrentChild() {
        int pageWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        // This depends on getMeasuredWidth already being set by super.onMeasure. With width 1080,
        // no padding or margin and current item 2, x is 2700, which falls inside a page laid out
        // from 2160 to 3240.
        int x = getPaddingLeft() + getCurrentItem() * (pageWidth + getPageMargin()) + pageWidth / 2;
        View first = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).isDecor) {
                continue;
            }
            if (first == null) {
                first = child;
            }
            if (child.getLeft() <= x && x < child.getRight()) {
                return child;
            }
        }
        // This falls back to the first non-decor child, or null when there is none.
        return first;
    }
}
