/*
 * Spaces out the items of a linear RecyclerView and paints solid divider bars into the gaps. The
 * constructor builds an anti-aliased fill paint from the given colour and turns drawing on.
 * getItemOffsets reserves dividerSize after each item along the scroll axis, firstOffset before
 * position 0 and lastOffset after the data's last item. onDraw then picks the bar direction from
 * the orientation. In vertical lists every attached child gets a bar below it, inset by startInset
 * and endInset, except the last child's bar, which spans the full padded width.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ListDividerDecoration - Used to set list divider in recycler view
 */

public class ListDividerDecoration extends RecyclerView.ItemDecoration {
    public final int orientation;
    public final int dividerSize;
    public int startInset;
    public int endInset;
    public Paint dividerPaint;
    public boolean drawEnabled = false;

    /**
     * Both offsets start at 0 and have no setters here, so they are assigned directly.
     */
    public int firstOffset;
    public int lastOffset;

    public ListDividerDecoration(int orientation, int dividerSize, int dividerColor) {
        if (orientation != LinearLayout.HORIZONTAL && orientation != LinearLayout.VERTICAL) {
            // Any unknown orientation falls back to VERTICAL, so later checks face only two cases.
            orientation = LinearLayout.VERTICAL ;
        }
        this.orientation = orientation;
        this.dividerSize = dividerSize;
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(dividerColor);
        dividerPaint.setStyle(Paint.Style.FILL);
        drawEnabled = true;
    }

    public final void drawVerticalDividers(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop() + startInset;
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom() - endInset;

        final int childCount = parent.getChildCount();
        // Stops at childCount - 1, so the last attached child gets no vertical bar.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The bar starts past the child's right margin and is dividerSize wide.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + dividerSize;

            if (dividerPaint != null) {
                c.drawRect(left, top, right, bottom, dividerPaint);
            }
        }
    }

    public final void drawHorizontalDividers(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft() + startInset;
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight() - endInset;

        final int childCount = parent.getChildCount();
        // Unlike the vertical-bar loop, this one covers every attached child, including the last.
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + dividerSize;
            if (dividerPaint != null) {
                // The last attached child's bar ignores startInset and endInset and runs between
                // the left and right padding.
                if(i == childCount -1) {
                    c.drawRect(parent.getPaddingLeft(), top, parent.getMeasuredWidth() - parent.getPaddingRight(), bottom, dividerPaint);
                } else {
                    c.drawRect(left, top, right, bottom, dividerPaint);
                }
            }
        }
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int dataSize = parent.getAdapter().getItemCount();
        if (orientation == LinearLayout.VERTICAL) {

            // Position 0 wins over the last-item check, so a single item gets firstOffset and
            // dividerSize. Example: 3 items, dividerSize 2, lastOffset 16 gives bottom gaps of 2,
            // 2 and 16.
            if (position == 0) {
                outRect.set(0, firstOffset, 0, dividerSize);
            } else if (position == dataSize - 1) {
                outRect.set(0, 0, 0, lastOffset);
            } else {
                outRect.set(0, 0, 0, dividerSize);
            }
        } else {
            if (position == 0) {
                outRect.set(firstOffset, 0, dividerSize, 0);
            } else if (position == dataSize - 1) {
                outRect.set(0, 0, lastOffset, 0);
            } else {
                outRect.set(0, 0, dividerSize, 0);
            }
        }
    }


    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        if (drawEnabled) {
            if (orientation == LinearLayout.VERTICAL) {
                drawHorizontalDividers(canvas, parent);
            } else {
                drawVerticalDividers(canvas, parent);
            }
        }
    }

}
