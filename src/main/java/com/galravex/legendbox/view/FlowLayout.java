/*
 * Places child views left to right in rows, starting a new row when the next child would pass the
 * available width. onMeasure measures the children, then layoutChildren walks them in order,
 * computes each child's margin-adjusted bounds using the two spacings, and stores that Rect as the
 * child's tag. onLayout only reads those tags back, so a measure pass must come before each layout
 * pass.
 */
package com.galravex.legendbox.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import app.ids.ResourceIds;

import java.util.HashMap;
import java.util.Map;

public class FlowLayout extends ViewGroup {
    /**
     * Pixel gap between neighbouring children in a row; it also counts in the wrap test.
     */
    public int horizontalSpacing;
    /**
     * Pixel gap added between one row's tallest child and the next row.
     */
    public int verticalSpacing;

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    public final void initAttrs(Context context, AttributeSet attrs) {
        // Both values come back already in pixels.
        TypedArray array = context.obtainStyledAttributes(attrs, ResourceIds.FlowLayout);
        // Without attributes both spacings take these defaults.
        verticalSpacing = array.getDimensionPixelSize(ResourceIds.FlowLayout_verticalSpacing, dp2px(16));
        horizontalSpacing = array.getDimensionPixelSize(ResourceIds.FlowLayout_horizontalSpacing, dp2px(12));
        array.recycle();
    }

    @Override
    public void onLayout(boolean xchanged, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The Rect was stored by layoutChildren during onMeasure and already holds
            // margin-adjusted bounds.
            Rect rect = (Rect) getChildAt(i).getTag();
            child.layout(rect.left, rect.top, rect.right, rect.bottom);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children need MarginLayoutParams because layoutChildren casts every child's params to
        // that type.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured first because layoutChildren reads their measured sizes.
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int mWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        int mHeightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // The row cursor starts at paddingLeft, so this width marks where content must end on the
        // right.
        Map<String, Integer> measureResult = layoutChildren(widthSize - getPaddingRight());
        int measuredWidth, measuredHeight;

        if (mWidthMode == MeasureSpec.EXACTLY) {
            measuredWidth = widthSize;
        } else if (mWidthMode == MeasureSpec.AT_MOST) {
            measuredWidth = measureResult.get("allChildWidth");
        } else {
            measuredWidth = 0;
        }

        if (mHeightMode == MeasureSpec.EXACTLY) {
            measuredHeight = heightSize;
        } else if (mHeightMode == MeasureSpec.AT_MOST) {
            measuredHeight = measureResult.get("allChildHeight");
        } else {
            // Under UNSPECIFIED the view takes the height its children need.
            measuredHeight = measureResult.get("allChildHeight");
        }

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    // Computes every child's bounds, stores them in the child's tag for onLayout and returns the total size
    public final Map<String, Integer> layoutChildren(int allowedWidth) {
        int t;
        int l = getPaddingLeft();
        int t2 = getPaddingTop();
        int maxRowHeight = 0;
        boolean firstChildInRow = true;
        boolean singleRow = true;

        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            int childWidth = childView.getMeasuredWidth();
            int childHeight = childView.getMeasuredHeight();
            MarginLayoutParams childLayoutParams = (MarginLayoutParams) childView.getLayoutParams();
            childWidth += childLayoutParams.leftMargin + childLayoutParams.rightMargin;
            childHeight += childLayoutParams.topMargin + childLayoutParams.bottomMargin;
            // A row's first child never wraps; a later one wraps when it and the spacing pass the
            // allowed width. With an allowed width of 300, spacing 12 and l at 200, a 100 px child
            // wraps because 312 > 300.
            if (!firstChildInRow && horizontalSpacing + l + childWidth > allowedWidth) {
                l = getPaddingLeft();
                t2 += maxRowHeight + verticalSpacing;
                maxRowHeight = childHeight;
                singleRow = false;
                firstChildInRow = true;
            }
            maxRowHeight = Math.max(maxRowHeight, childHeight);
            if (firstChildInRow) {
                l += childWidth;
                firstChildInRow = false;
            } else {
                l += horizontalSpacing + childWidth;
            }
            t = t2;
            // l is the child's right edge including its right margin. For example, with
            // paddingLeft 10, a 50 px child with margins 4 and 6 gives childWidth 60 and l 70, so
            // the rect spans 14 to 64.
            Rect rect = new Rect(l - childWidth + childLayoutParams.leftMargin, t + childLayoutParams.topMargin, l - childLayoutParams.rightMargin, t + childHeight - childLayoutParams.bottomMargin);
            childView.setTag(rect);
        }
        Map<String, Integer> result = new HashMap<>();
        // A single row reports only the width it used plus right padding; once any row wraps, the
        // full allowed width is reported. With no children this is paddingLeft plus paddingRight.
        if (singleRow) {
            result.put("allChildWidth", l + getPaddingRight());
        } else {
            result.put("allChildWidth", allowedWidth);
        }
        // t2 is the top of the last row, so adding that row's tallest child and the bottom padding
        // gives the total height.
        result.put("allChildHeight", t2 + maxRowHeight + getPaddingBottom());

        return result;
    }

    public int dp2px(float dp) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel; at density 2.625, 12 dp
        // gives 31.5 + 0.5, so 32.
        return (int) (dp * scale + 0.5f);
    }
}
