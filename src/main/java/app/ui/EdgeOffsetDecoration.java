/*
 * Spaces out the items of a linear RecyclerView and, when a paint exists, fills the gaps with
 * solid bars. getItemOffsets reserves dividerSize after each item along the scroll axis. It uses
 * firstOffset before adapter position 0, and lastOffset in place of the divider after the data's
 * last item. onDraw paints bars only when drawEnabled is true. The colour-taking constructors
 * build the paint and set that flag, while the two-argument one gives spacing only. startInset and
 * endInset shorten each bar at both ends across the axis.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public class EdgeOffsetDecoration extends RecyclerView.ItemDecoration {
    public final int orientation;
    public final int dividerSize;
    public int startInset;
    public int endInset;
    public Paint dividerPaint;
    /**
     * Gates onDraw; only the constructors that take a colour set it to true.
     */
    public boolean drawEnabled = false;

    /**
     * Extra gap before position 0: on top in vertical lists, on the left in horizontal ones.
     */
    public int firstOffset;
    /**
     * Gap after the data's last item, used instead of dividerSize.
     */
    public int lastOffset;

    /**
     * Creates no paint and leaves drawEnabled false, so this decoration only adds spacing.
     */
    public EdgeOffsetDecoration(int orientation, int dividerSize) {
        // Any value other than the two LinearLayout constants falls back to VERTICAL, so later
        // checks face only two cases.
        if (orientation != LinearLayout.HORIZONTAL && orientation != LinearLayout.VERTICAL) {
            orientation = LinearLayout.VERTICAL ;
        }
        this.orientation = orientation;
        this.dividerSize = dividerSize;

    }

    public void setFirstOffset(int firstOffset) {
        this.firstOffset = firstOffset;
    }

    public void setLastOffset(int lastOffset) {
        this.lastOffset = lastOffset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int dataSize = parent.getAdapter().getItemCount();
        if (orientation == LinearLayout.VERTICAL) {

            // Position 0 is tested first, so a one-item list gets firstOffset and dividerSize but
            // never lastOffset. Example: with 3 items, dividerSize 2, firstOffset 8 and lastOffset
            // 16, the bottoms are 2, 2 and 16, and item 0 also gets a top of 8.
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


    public final void drawVerticalDividers(Canvas c, RecyclerView parent) {
        // Bars span the padded height, trimmed by startInset at the top and endInset at the
        // bottom.
        final int top = parent.getPaddingTop() + startInset;
        final int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom() - endInset;

        final int childCount = parent.getChildCount();
        // Stops at childCount - 1, so the last attached child gets no bar.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The bar starts past the child's right margin and is dividerSize wide, which fills
            // the gap that getItemOffsets reserved on the right.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + dividerSize;

            if (dividerPaint != null) {
                c.drawRect(left, top, right, bottom, dividerPaint);
            }
        }
    }

    public final void drawHorizontalDividers(Canvas c, RecyclerView parent) {
        // Bars span the padded width, trimmed by startInset on the left and endInset on the right.
        final int left = parent.getPaddingLeft() + startInset;
        final int right = parent.getMeasuredWidth() - parent.getPaddingRight() - endInset;

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + dividerSize;
            if (dividerPaint != null) {
                c.drawRect(left, top, right, bottom, dividerPaint);
            }
        }
    }

    public EdgeOffsetDecoration(int orientation, int dividerSize, int dividerColor) {
        if (orientation != LinearLayout.HORIZONTAL && orientation != LinearLayout.VERTICAL) {
            orientation = LinearLayout.VERTICAL ;
        }
        this.orientation = orientation;
        this.dividerSize = dividerSize;
        // Anti-aliased solid fill in the given colour, shared by every drawRect call.
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(dividerColor);
        dividerPaint.setStyle(Paint.Style.FILL);
        drawEnabled = true;
    }

    public EdgeOffsetDecoration(int orientation, int dividerSize, int dividerColor, int startInset, int endInset) {
        if (orientation != LinearLayout.HORIZONTAL && orientation != LinearLayout.VERTICAL) {
            orientation = LinearLayout.VERTICAL ;
        }
        this.orientation = orientation;
        this.dividerSize = dividerSize;
        // Insets are stored only by this constructor; the others leave them at 0.
        this.startInset = startInset;
        this.endInset = endInset;
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(dividerColor);
        dividerPaint.setStyle(Paint.Style.FILL);
        drawEnabled = true;
    }
}
