/*
 * Lays out a fixed-span grid so that all items share one width and column gaps are even, and can
 * paint those gaps. The constructor derives columnWidth and itemWidth from
 * AppUtils.getScreenWidth. columnWidth is the screen width less twice leftPadding, split evenly;
 * itemWidth is the same space less spanCount - 1 gaps, split evenly. getItemOffsets turns the two
 * widths into left and right insets for each column and chooses top and bottom gaps by row. onDraw
 * paints only when dividerPaint has been assigned: horizontal bands first, then column gaps.
 */
package app.ui;

import app.util.AppUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public int itemSpacing = 0;
    public int rowBottomSpacing = 0;
    /**
     * The constructor replaces this default; it must be nonzero because positions and widths are
     * divided by it.
     */
    public int spanCount = 3;
    /**
     * Top gap of row 0; no constructor sets it or lastRowBottomSpacing, so both stay 0 until
     * assigned.
     */
    public int firstRowTopSpacing;
    public int lastRowBottomSpacing;
    public Paint dividerPaint;
    public Context context;

    /**
     * Share of the padded screen width for one column; an item's insets are columnWidth minus
     * itemWidth in total.
     */
    public float columnWidth=0;
    public float itemWidth=0;

    public GridSpacingDecoration(Context context, int itemSpacing, int rowBottomSpacing, int leftPadding,int spanCount) {
        this.context=context;
        this.itemSpacing = itemSpacing;
        this.rowBottomSpacing = rowBottomSpacing;
        this.spanCount = spanCount;
        // Widths are fixed from the screen at this point, so a later change to itemSpacing or
        // spanCount needs another computeItemSizes call.
        computeItemSizes(leftPadding);
    }

    // Column width and item width for the screen minus the padding on both sides
    public final void computeItemSizes(int leftPadding) {
        // Example: screen 1080, leftPadding 30, spanCount 3 and itemSpacing 30 give columnWidth
        // (1080 - 60) / 3 = 340 and itemWidth (1020 - 60) / 3 = 320.
        columnWidth =(AppUtils.getScreenWidth(context)-2*leftPadding)*1.0f/spanCount;
        itemWidth=(AppUtils.getScreenWidth(context)-2*leftPadding-itemSpacing*(spanCount-1))*1.0f/spanCount;
    }

    public void drawVerticalDividers(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        // checkWidth is where column 0 would end if the parent width were split evenly. Column-0
        // children are filled from their right edge to it, and column-1 children from it to their
        // left edge.
        int checkWidth = parent.getWidth() / spanCount;
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int top = child.getTop();
            int bottom = child.getBottom();
            // The column comes from the child index, which matches the adapter column only when
            // the first attached child starts a row.
            int pos = i % spanCount;
            if(pos==0)
                c.drawRect(child.getRight(), top, checkWidth, bottom, dividerPaint);
            else if(pos==1){
                c.drawRect(checkWidth, top, child.getLeft(), bottom,  dividerPaint);

            }
        }
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        int dataSize = parent.getAdapter().getItemCount();
        // Ceiling division: 7 items in 3 spans make 3 rows.
        int rows = (dataSize % spanCount == 0) ?
                dataSize /spanCount :
                (dataSize / spanCount) + 1;
        int currRows = position / spanCount;
        if(currRows==0){
            int pos=position%spanCount;
            // The insets make every item exactly itemWidth and every gap itemSpacing. With
            // 340/320/30, columns 0, 1 and 2 get left insets 0, 10 and 20 and right insets 20, 10
            // and 0. The gap between columns 0 and 1 is then 20 + 10 = 30. Adding 0.5 before the
            // int cast rounds non-negative values.
            int left = (int) (0.5+(pos*itemWidth+itemSpacing*pos-pos*columnWidth));
            int right= (int) (0.5+(columnWidth*(pos+1)-((pos+1)*itemWidth+pos*itemSpacing)));
            // With more than one row, row 0 is not the last, so it takes rowBottomSpacing; a
            // single row takes lastRowBottomSpacing.
            if(rows> 1){
                outRect.set(left,firstRowTopSpacing,right, rowBottomSpacing);
            }else{
                outRect.set(left,firstRowTopSpacing,right, lastRowBottomSpacing);

            }
        }else if(currRows + 1 == rows){
            // Reached only when rows > 1, so this is the last row: no top gap, and
            // lastRowBottomSpacing below.
            int pos=position%spanCount;
            int left = (int) (0.5+(pos*itemWidth+itemSpacing*pos-pos*columnWidth));
            int right= (int) (0.5+(columnWidth*(pos+1)-((pos+1)*itemWidth+pos*itemSpacing)));
            outRect.set(left, 0, right, lastRowBottomSpacing);
        }else{
            int pos=position%spanCount;
            int left = (int) (0.5+(pos*itemWidth+itemSpacing*pos-pos*columnWidth));
            int right= (int) (0.5+(columnWidth*(pos+1)-((pos+1)*itemWidth+pos*itemSpacing)));
            outRect.set(left, 0, right, rowBottomSpacing);
        }

    }

   @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
       super.onDraw(canvas, parent, state);
       // Bands are drawn before column gaps, so column gaps sit on top where the two overlap.
       if (dividerPaint != null) {
           drawHorizontalDividers(canvas, parent);
           drawVerticalDividers(canvas, parent);
       }
   }

    public void drawHorizontalDividers(Canvas c, RecyclerView parent) {
        int dataSize = parent.getAdapter().getItemCount();
        int totalChildCount = parent.getChildCount();
        int rows = (dataSize % spanCount == 0) ?
                dataSize /spanCount :
                (dataSize / spanCount) + 1;
        // colMid splits the width at parent.getWidth() / spanCount. Column-0 bands run from the
        // child's left edge to colMid, and column-1 bands from colMid to the padded right edge.
        int colMid = parent.getWidth() / spanCount;
        int rightMostBound = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < totalChildCount; i++) {
            View child = parent.getChildAt(i);
            int currChild = parent.getChildAdapterPosition(child);
            // The row comes from the adapter position, while the column below comes from the child
            // index.
            int currRow = currChild / (spanCount);
            // Row 0 gets a band from the parent's top down to the child, plus a band
            // rowBottomSpacing tall below it.
            if(currRow == 0) {
                int pos = i % spanCount;
                if(pos == 0) {
                    int left = child.getLeft();
                    int right = colMid;
                    int top = 0;
                    int bottom= child.getTop();
                    c.drawRect(left,top,right,bottom, dividerPaint);
                    c.drawRect(left, child.getBottom(), right, child.getBottom() + rowBottomSpacing, dividerPaint);
                } else if(pos == 1) {
                    int right = rightMostBound;
                    int left = colMid;
                    int top = 0;
                    int bottom= child.getTop();
                    c.drawRect(left,top,right,bottom, dividerPaint);
                    c.drawRect(left, child.getBottom(), right, child.getBottom() + rowBottomSpacing, dividerPaint);
                }
            } else if ((currRow + 1) == rows) {
                // Last row
                int left ;
                int right ;
                // The band under a last-row child is lastRowBottomSpacing tall.
                int top = child.getBottom();
                int bottom = child.getBottom() + lastRowBottomSpacing ;

                int pos = i % spanCount;
                if(pos == 0) {
                    left = child.getLeft();
                    right = colMid;
                } else if(pos == 1) {
                    left = colMid;
                    right = rightMostBound;
                } else {
                    // Columns past 1 get an empty rect, so drawRect paints nothing for them.
                    left = 0;
                    right = 0;
                }
                c.drawRect(left, top, right, bottom, dividerPaint);
            } else {
                int left;
                int right ;
                int top = child.getBottom();
                // Middle rows get a band rowBottomSpacing tall under each child.
                int bottom = child.getBottom() + rowBottomSpacing ;


                int pos = i % spanCount;
                if(pos == 0) {
                    left = child.getLeft();
                    c.drawRect(left,top,colMid,bottom, dividerPaint);
                    right = colMid;
                } else if(pos == 1) {
                    left = colMid;
                    right = rightMostBound;
                } else {
                    right = 0;
                    left = 0;
                }
                c.drawRect(left, top, right, bottom, dividerPaint);
            }
        }
    }
}
