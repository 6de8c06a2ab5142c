/*
 * Sizes and paints the gaps between rows of an ExpandRecyclerView. getItemOffsets reserves a top
 * gap for each row by its kind: position 0 gets the first-item offset, group view types the group
 * offset, rows whose item info state is 0 the groupChild offset, and all other rows the child
 * offset. The last adapter row also gets a bottom gap. onDraw fills those same top gaps with the
 * matching color and can add a band under the last laid-out row. Both callbacks cast the parent
 * and its view holders to the expand types, so any other list throws.
 */
package app.ui.divider

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.Logger
import com.galravex.legendbox.view.recycleview.expand.ExpandRecyclerView

class ExpandableDividerDecoration(
    groupOffset: Int = 0,
    childOffset: Int = 0,
    groupChildOffset: Int = 0,
    groupColor: Int = 0,
    childColor: Int = 0,
    groupChildColor: Int = 0,
    leftInset: Int = 0,
    rightInset: Int = 0
) : RecyclerView.ItemDecoration() {

    private var groupOffset = 0
    private var childOffset = 0
    private var groupChildOffset = 0

    /**
     * Paints exist only for non-transparent colors, and each draw flag records whether its paint
     * was created; reading a paint whose flag is false would throw, because the lateinit field was
     * never set.
     */
    private lateinit var mGroupPaint: Paint
    private var drawGroupDivider = false
    private lateinit var mChildPaint: Paint
    private var drawChildDivider = false
    private lateinit var mGroupChildPaint: Paint
    private var drawGroupChildDivider = false
    /**
     * The insets narrow the painted divider inside the padding edges but do not change the
     * reserved offsets.
     */
    private var leftInset = 0
    private var rightInset = 0

    /**
     * When set and a group color exists, onDraw paints a groupOffset-tall band under the last
     * visible row.
     */
    private var showLastFooter = false
    private var firstItemTopOffset = 0
    private var lastItemBottomOffset = 0

    init {
        this.groupOffset = groupOffset
        this.childOffset = childOffset
        this.groupChildOffset = groupChildOffset
        // Color.TRANSPARENT is 0, which is also the default argument, so an unset color disables
        // that divider while its offset still reserves empty space.
        if (groupColor != Color.TRANSPARENT) {
            mGroupPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            mGroupPaint.color = groupColor
            mGroupPaint.style = Paint.Style.FILL
            drawGroupDivider = true
        }
        if (childColor != Color.TRANSPARENT) {
            mChildPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            mChildPaint.color = childColor
            mChildPaint.style = Paint.Style.FILL
            drawChildDivider = true
        }
        if (groupChildColor != Color.TRANSPARENT) {
            mGroupChildPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            mGroupChildPaint.color = groupChildColor
            mGroupChildPaint.style = Paint.Style.FILL
            drawGroupChildDivider = true
        }
        this.leftInset = leftInset
        this.rightInset = rightInset
    }

    fun setShowLastFooter(showLastFooter: Boolean) {
        this.showLastFooter = showLastFooter
    }

    fun setFirstItemTopOffset(firstItemTopOffset: Int) {
        this.firstItemTopOffset = firstItemTopOffset
    }

    fun setLastItemBottomOffset(lastItemBottomOffset: Int) {
        this.lastItemBottomOffset = lastItemBottomOffset
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        Logger.log("ExpandableRecycleViewLinearDivider", "getItemOffsets")
        val pos = parent.getChildAdapterPosition(view)
        // Throws if the list has no adapter; this counts adapter items, not attached children.
        val childCount = parent.adapter!!.itemCount
        val expandableAdapter: ExpandRecyclerView.ExpandAdapter<*> =
            (parent as ExpandRecyclerView).getExpandableAdapter()
        val vh = parent.getChildViewHolder(view) as ExpandRecyclerView.ExpandAdapter.ExpandViewHolder
        val isGroup = expandableAdapter.isGroupViewType(vh.itemViewType)
        val itemInfo = expandableAdapter.getItemInfo(vh)
        // The group view type is tested first, so a group row whose state is 0 still gets
        // groupOffset.
        val isGroupChild = itemInfo.getState() == 0

        //第一个item
        if (pos == 0) {
            // Position 0 ignores its kind and takes firstItemTopOffset, so no divider space sits
            // above the first row.
            outRect.left = 0
            outRect.top = firstItemTopOffset
            outRect.right = 0
            outRect.bottom = 0
        } else if (isGroup) {
            //头部高度
            outRect.left = 0
            outRect.top = groupOffset
            outRect.right = 0
            outRect.bottom = 0
        } else if (isGroupChild) {
            outRect.left = 0
            outRect.top = groupChildOffset
            outRect.right = 0
            outRect.bottom = 0
        } else {
            outRect.left = 0
            outRect.top = childOffset
            outRect.right = 0
            outRect.bottom = 0
        }
        // Only bottom is overwritten, so the last row keeps its top gap; with a single item, both
        // offsets apply to position 0.
        if (pos == childCount - 1) {
            //最后一个
            outRect.bottom = lastItemBottomOffset
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        if (drawGroupDivider || drawChildDivider || drawGroupChildDivider) {
            // Example: paddingLeft 16, leftInset 8, width 400, paddingRight 16 and rightInset 0
            // give dividers from x=24 to x=384.
            val left = parent.paddingLeft + leftInset
            val right = parent.measuredWidth - parent.paddingRight - rightInset
            val expandableAdapter: ExpandRecyclerView.ExpandAdapter<*> =
                (parent as ExpandRecyclerView).getExpandableAdapter()
            val childCount = parent.getChildCount()
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val top = child.top
                val vh = parent.getChildViewHolder(child) as ExpandRecyclerView.ExpandAdapter.ExpandViewHolder
                val isGroup = expandableAdapter.isGroupViewType(vh.itemViewType)
                val itemInfo = expandableAdapter.getItemInfo(vh)
                val isGroupChild = itemInfo.getState() == 0
                // The first attached child is skipped whatever its adapter position, so after
                // scrolling the top row's gap is left unfilled.
                if (i != 0) {
                    if (isGroup) {
                        if (drawGroupDivider) {
                            // The rectangle runs from child.top minus the offset down to
                            // child.top, which is the gap getItemOffsets reserved; with
                            // groupOffset 20 and top 300 it covers y=280 to 300.
                            var bottom = groupOffset
                            bottom = child.top - bottom
                            canvas.drawRect(
                                left.toFloat(),
                                bottom.toFloat(),
                                right.toFloat(),
                                top.toFloat(),
                                mGroupPaint
                            )
                        }
                    } else if (isGroupChild) {
                        if (drawGroupChildDivider) {
                            var bottom = groupChildOffset
                            bottom = child.top - bottom
                            canvas.drawRect(
                                left.toFloat(),
                                bottom.toFloat(),
                                right.toFloat(),
                                top.toFloat(),
                                mGroupChildPaint
                            )
                        }
                    } else {
                        if (drawChildDivider) {
                            var bottom = childOffset
                            bottom = child.top - bottom
                            canvas.drawRect(
                                left.toFloat(),
                                bottom.toFloat(),
                                right.toFloat(),
                                top.toFloat(),
                                mChildPaint
                            )
                        }
                    }
                }
                // 底部额外区域使用头部画笔，未设置头部颜色时不绘制
                if (i == childCount - 1 && showLastFooter && drawGroupDivider) {
                    // The band starts below the child's bottom margin and is groupOffset tall,
                    // whatever lastItemBottomOffset is. It is drawn on the last attached child,
                    // which need not be the adapter's last item.
                    val c_bottom = child.bottom
                    val lp = child.layoutParams as RecyclerView.LayoutParams
                    val bottom = c_bottom + lp.bottomMargin
                    val extraBottom = c_bottom + lp.bottomMargin + groupOffset
                    canvas.drawRect(
                        left.toFloat(),
                        bottom.toFloat(),
                        right.toFloat(),
                        extraBottom.toFloat(),
                        mGroupPaint
                    )
                }
            }
        }
    }
}
