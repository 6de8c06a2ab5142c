/*
 * Draws solid-colour bars between RecyclerView items and reserves space for them. getItemOffsets
 * adds a dividerSize gap after each item, with firstOffset and lastOffset at the two ends of the
 * data set. onDraw then paints into those gaps using the method that fits the orientation. The
 * inset and offset fields are read on every layout and draw pass.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class DividerDecoration extends RecyclerView.ItemDecoration {

    public final int orientation;
    public final int dividerSize;
    /**
     * Pixels trimmed from each end of a bar across the list; a vertical list with parent width
     * 1080, no padding, startInset 32 and endInset 16 gets bars from x=32 to x=1064.
     */
    public int startInset;
    public int endInset;
    /**
     * Leading space before the first item; the last item's trailing gap is lastOffset instead of
     * dividerSize.
     */
    public int firstOffset;
    public int lastOffset;
    public boolean drawEnabled;
    public Paint paint;

    public DividerDecoration(int orientation, int dividerSize, int dividerColor) {
        this.drawEnabled = false;

        // Any value other than the two RecyclerView constants falls back to VERTICAL.
        if (orientation != RecyclerView.VERTICAL && orientation != RecyclerView.HORIZONTAL) {
            this.orientation = RecyclerView.VERTICAL;
        } else {
            this.orientation = orientation;
        }
        this.dividerSize = dividerSize;

        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
        drawEnabled = true;

    }

    /**
     * Used for horizontal lists; the loop stops before the last child, so no bar is drawn after
     * it. Bars span the padded height minus the insets.
     */
    public final void drawVerticalDividers(Canvas canvas, RecyclerView parent) {
        int left;
        int right;
        int top = parent.getPaddingTop() + startInset;
        int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom() - endInset;
        int childCount = parent.getChildCount();

        RecyclerView.LayoutParams layoutParams;
        for (int i = 0; i < childCount - 1; ++i) {
            View child = parent.getChildAt(i);
            layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            left = child.getRight() + layoutParams.rightMargin;
            right = left + dividerSize;
            if (paint != null) {
                canvas.drawRect(left, top, right, bottom, paint);
            }
        }

    }

    /**
     * Used for vertical lists; each bar starts at the child's bottom plus its bottom margin, so
     * bottom 200, margin 8 and dividerSize 2 give y from 208 to 210.
     */
    public final void drawHorizontalDividers(Canvas canvas, RecyclerView parent) {
        int left = parent.getPaddingLeft() + startInset;
        int right = parent.getMeasuredWidth() - parent.getPaddingRight() - endInset;
        int top;
        int bottom;
        int childCount = parent.getChildCount();

        RecyclerView.LayoutParams layoutParams;
        for (int i = 0; i < childCount; ++i) {
            View child = parent.getChildAt(i);
            layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            top = child.getBottom() + layoutParams.bottomMargin;
            bottom = top + dividerSize;
            if (paint != null) {
                // The last visible child's bar ignores startInset and endInset and spans the full
                // padded width.
                if (i == childCount - 1) {
                    canvas.drawRect(parent.getPaddingLeft(), top, parent.getMeasuredWidth() - parent.getPaddingRight(), bottom, paint);
                } else {
                    canvas.drawRect(left, top, right, bottom, paint);
                }
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        // Positions come from the adapter, so the first and last checks refer to the whole data
        // set, not to the visible children.
        int itemPosition = parent.getChildAdapterPosition(view);
        int itemCount = parent.getAdapter().getItemCount();
        if (orientation == RecyclerView.VERTICAL) {
            // With a single item, position 0 wins, so it gets firstOffset and a dividerSize gap
            // rather than lastOffset.
            if (itemPosition == 0) {
                outRect.set(0, firstOffset, 0, dividerSize);
            } else if (itemPosition == itemCount - 1) {
                outRect.set(0, 0, 0, lastOffset);
            } else {
                outRect.set(0, 0, 0, dividerSize);
            }
        } else {
            if (itemPosition == 0) {
                outRect.set(firstOffset, 0, dividerSize, 0);
            } else if (itemPosition == itemCount - 1) {
                outRect.set(0, 0, lastOffset, 0);
            } else {
                outRect.set(0, 0, dividerSize, 0);
            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        if (drawEnabled) {
            // A vertical list stacks items top to bottom, so its separators are horizontal bars,
            // and the reverse holds for horizontal lists.
            if (orientation == RecyclerView.VERTICAL) {
                drawHorizontalDividers(canvas, parent);
            } else {
                drawVerticalDividers(canvas, parent);
            }
        }
    }

}
