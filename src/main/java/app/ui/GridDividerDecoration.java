/*
 * Adds gaps between the rows of a RecyclerView laid out by a GridLayoutManager, and can paint
 * those gaps as bars. getItemOffsets finds an item's row from its adapter position divided by the
 * span count. The first row gets headerSpacing on its leading side, the last row gets
 * footerSpacing on its trailing side, and other rows get spacing on their trailing side. onDraw
 * draws only when drawDividers is true, and it uses dividerPaint, which no constructor sets. Every
 * method casts the layout manager to GridLayoutManager, so the parent must use one.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridDividerDecoration extends RecyclerView.ItemDecoration {

    public int headerSpacing;
    public int footerSpacing;
    public int spacing = 0;
    public boolean drawDividers = false;
    public Paint dividerPaint;


    /**
     * Only spacing is stored; headerSpacing, footerSpacing, drawDividers and dividerPaint must be
     * assigned through their public fields.
     */
    public GridDividerDecoration(Context context, int spacing) {
        this.spacing = spacing;
    }

    public void drawVerticalDividers(Canvas canvas, RecyclerView parent) {
        int itemCoount = parent.getAdapter().getItemCount();
        int childCount = parent.getChildCount();
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int remainder = (itemCoount) % spanCount;
        int rows = itemCoount/spanCount;
        int colMid = parent.getWidth() / spanCount;
        int rightMostBound = parent.getWidth();
        int xmin = parent.getPaddingRight();
        // Each attached child except the last gets a bar that is spacing wide, from its right edge
        // and from y 0 down to its bottom.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            canvas.drawRect(child.getRight(), 0, child.getRight() + spacing , child.getBottom(), dividerPaint);
        }
    }


    public void drawHorizontalDividers(Canvas canvas, RecyclerView parent) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            // Each bar runs from x 0 to the child's right edge, just below the child, and is
            // spacing tall.
            canvas.drawRect(0, child.getBottom(), child.getRight(), child.getBottom() + spacing, dividerPaint);
        }
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);

        int dataSize = parent.getAdapter().getItemCount();
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        // Ceiling of dataSize / spanCount. Example: 7 items in 3 spans gives 2 full rows plus 1,
        // so rows is 3.
        int rows = (dataSize % ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() == 0) ?
                dataSize / ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() :
                (dataSize/ ((GridLayoutManager) parent.getLayoutManager()).getSpanCount()) +1 ;

        if (((GridLayoutManager)parent.getLayoutManager()).getOrientation() == GridLayoutManager.VERTICAL) {
            // Row index of the item; with 3 spans, position 5 is in row 1.
            int currRows = position/ ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
            if(currRows == 0) {
                // When all items fit in one row, that row is also the last, so it gets a zero
                // bottom gap; for example, 3 items in 3 spans.
                if(dataSize <= spanCount) {
                    outRect.set(0, headerSpacing, 0, 0);
                } else {
                    outRect.set(0, headerSpacing, 0, spacing);
                }
            } else if (currRows + 1 == rows) {
                // Reached only after the row-0 check, so a single-row grid never gets
                // footerSpacing.
                outRect.set(0, 0, 0, footerSpacing);
            } else {
                outRect.set(0, 0, 0, spacing);
            }
        } else {
            // In a horizontal grid, position / spanCount groups the items that share a column, so
            // the gaps go left and right. The first group gets spacing on its right in both
            // branches.
            int currRows = position/ ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
            if(currRows == 0) {
                if(dataSize <= spanCount) {
                    outRect.set(headerSpacing, 0, spacing, 0);
                } else {
                    outRect.set(headerSpacing, 0, spacing, 0);
                }
            } else if (currRows + 1 == rows) {
                outRect.set(0, 0, footerSpacing, 0);
            } else {
                outRect.set(0, 0, spacing, 0);
            }
        }
    }


    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        if(drawDividers) {
            // Vertical grids get bars under the rows, and horizontal grids get bars beside the
            // items.
            if (((GridLayoutManager) parent.getLayoutManager()).getOrientation() == GridLayoutManager.VERTICAL) {
                drawHorizontalDividers(canvas, parent);
            } else {
                drawVerticalDividers(canvas, parent);
            }
        }
    }
}
