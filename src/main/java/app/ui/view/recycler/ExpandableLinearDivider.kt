/*
 * Item decoration for an ExpandRecyclerView that reserves a gap above each row and fills it with a
 * colored bar chosen by the row's kind: group rows, child rows whose child index is 0, and other
 * child rows. getItemOffsets and onDraw classify rows with the same checks in the same order, so
 * each bar lands in the space reserved for it. A color of 0 disables painting for that kind, but
 * its height still reserves the gap. The offset and last-divider setters only change fields read
 * on the next layout or draw pass.
 */
package app.ui.view.recycler

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.LogUtils
import com.galravex.legendbox.view.recycleview.expand.ExpandRecyclerView

/**
 * 可以把这里面想要分割线的颜色或者高度设置为0不显示
 * @property groupDividerHeight Int 顶级分组分割线的高度  == 0时不显示
 * @property childDividerHeight Int 子级分组分割线的高度  == 0时不显示
 * @property groupChildDividerHeight Int 最后一组分割线的高度  == 0时不显示
 * @property groupPaint Paint 顶级分组分割线的颜色  == 0时不显示
 * @property childPaint Paint  子级分组分割线的颜色  == 0时不显示
 * @property groupChildPaint Paint  最后一组分割线的颜色  == 0时不显示
 * @property paddingLeft Int
 * @property paddingRight Int
 * @property firstItemTopOffset Int
 * @property lastItemBottomOffset Int
 * @property drawLastDivider Boolean
 * @property drawGroupDivider Boolean
 * @property drawChildDivider Boolean
 * @property drawGroupChildDivider Boolean
 */


class ExpandableLinearDivider @JvmOverloads constructor(
    private var groupDividerHeight: Int = 0,//顶级分组分割线的高度  == 0时不显示
    private var childDividerHeight: Int = 0,//子级分组分割线的高度  == 0时不显示
    private var groupChildDividerHeight: Int = 0,//最后一组分割线的高度  == 0时不显示
    groupDividerColor: Int = 0,//顶级分组分割线的颜色  == 0时不显示
    childDividerColor: Int = 0,//子级分组分割线的颜色  == 0时不显示
    groupChildDividerColor: Int = 0, //最后一组分割线的颜色  == 0时不显示
    private var paddingLeft: Int = 0,
    private var paddingRight: Int = 0,
) : RecyclerView.ItemDecoration() {

    private var firstItemTopOffset = 0
    private var lastItemBottomOffset = 0
    /**
     * Draws the extra bar below the last visible row only when the group color is also set; see
     * onDraw.
     */
    private var drawLastDivider = false

    /**
     * Set only in init, and each guards its lateinit paint, which is never created while its flag
     * stays false; reading that paint would throw.
     */
    private var drawGroupDivider = false
    private var drawChildDivider = false
    private var drawGroupChildDivider = false

    private lateinit var groupPaint: Paint
    private lateinit var childPaint: Paint
    private lateinit var groupChildPaint: Paint

    //初始化颜色
    init {
        // For example, groupDividerColor 0xFFCCCCCC creates groupPaint and enables group bars,
        // while 0, which includes fully transparent black, leaves both unset.
        if (groupDividerColor != 0) {
            groupPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = groupDividerColor
                style = Paint.Style.FILL
            }
            drawGroupDivider = true
        }
        if (childDividerColor != 0) {
            childPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = childDividerColor
                style = Paint.Style.FILL
            }
            drawChildDivider = true
        }
        if (groupChildDividerColor != 0) {
            groupChildPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = groupChildDividerColor
                style = Paint.Style.FILL
            }
            drawGroupChildDivider = true
        }
    }


    fun setFirstItemTopOffset(firstItemTopOffset: Int) {
        this.firstItemTopOffset = firstItemTopOffset
    }

    fun setLastItemBottomOffset(lastItemBottomOffset: Int) {
        this.lastItemBottomOffset = lastItemBottomOffset
    }

    /**
     * 默认最后一根是与背景颜色一致的，只划出上一根
     * 确保全部都有分割线的时候可以利用这个方式
     * @param drawLastDivider Boolean
     */
    fun setDrawLastDivider(drawLastDivider: Boolean) {
        this.drawLastDivider = drawLastDivider
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        LogUtils.log("ExpandableRecycleViewLinearDivider", "getItemOffsets")
        // A view being removed can report RecyclerView.NO_POSITION (-1), which matches neither the
        // first-row nor the last-row check.
        val position = parent.getChildAdapterPosition(view)
        // Requires an adapter to be set and the parent to be an ExpandRecyclerView; otherwise the
        // non-null assertion or the cast below throws.
        val totalCount = parent.adapter!!.itemCount
        val expandableAdapter = (parent as ExpandRecyclerView).expandableAdapter
        val holder = parent.getChildViewHolder(view) as ExpandRecyclerView.ExpandAdapter.ExpandViewHolder
        val isGroup = expandableAdapter.isGroupType(holder.itemViewType)
        val groupSize = expandableAdapter.getItemPosition(holder)
        // isGroup is tested before isChild below, so a group row always takes the group height
        // even when getChildIndex() returns 0.
        val isChild = groupSize.getChildIndex() == 0

        //第一个Item的上面分割线
        if (position == 0) {
            // Adapter position 0 gets only firstItemTopOffset, never its kind's divider height.
            outRect.set(0, firstItemTopOffset, 0, 0)
        } else if (isGroup) { //顶级分组分割线
            outRect.set(0, groupDividerHeight, 0, 0)
        } else if (isChild) { //最后一组分割线
            outRect.set(0, groupChildDividerHeight, 0, 0)
        } else {//子级分组分割线
            outRect.set(0, childDividerHeight, 0, 0)
        }

        //最后一Item的下面的分割线
        if (position == totalCount - 1) {
            outRect.bottom = lastItemBottomOffset
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        // Nothing is drawn when all three colors were 0.
        if (drawGroupDivider || drawChildDivider || drawGroupChildDivider) {
            // For example, parent paddings 16 and 16, own paddings 8 and 8, and width 1080 make
            // the bars span 24 to 1048.
            val left: Int = parent.paddingLeft + paddingLeft
            val right: Int = parent.measuredWidth - parent.paddingRight - paddingRight
            val expandableAdapter = (parent as ExpandRecyclerView).expandableAdapter
            val childCount = parent.getChildCount()
            // Loops over attached children, not adapter positions, so i is the index on screen.
            for (i in 0 until childCount) {
                val view: View = parent.getChildAt(i)!!
                val top = view.top.toFloat()
                val holder = parent.getChildViewHolder(view) as ExpandRecyclerView.ExpandAdapter.ExpandViewHolder
                val isGroup = expandableAdapter.isGroupType(holder.itemViewType)
                val groupSize = expandableAdapter.getItemPosition(holder)
                val isChild = groupSize.getChildIndex() == 0
                // Because this tests the on-screen index, the topmost visible row never gets a
                // painted bar, whatever its adapter position.
                if (i != 0) { //第一个之后的Item需要画分割线
                    if (isGroup) { //顶级分组分割线
                        if (drawGroupDivider) {
                            // For example, top 100 and height 2 give a bar from 98 to 100, the gap
                            // getItemOffsets reserved above the row.
                            val itemTop = (view.top - groupDividerHeight).toFloat()
                            c.drawRect(left.toFloat(), itemTop, right.toFloat(), top, groupPaint)
                        }
                    } else if (isChild) {//最后一组分割线
                        if (drawGroupChildDivider) {
                            val itemTop = (view.top - groupChildDividerHeight).toFloat()
                            c.drawRect(left.toFloat(), itemTop, right.toFloat(), top, groupChildPaint)
                        }
                    } else { //子级分组分割线
                        if (drawChildDivider) {
                            val itemTop = (view.top - childDividerHeight).toFloat()
                            c.drawRect(left.toFloat(), itemTop, right.toFloat(), top, childPaint)
                        }
                    }
                }
                //多画一根最后面的分割线
                if (i == childCount - 1) {
                    // The bar sits just under the last attached child's bottom margin,
                    // groupDividerHeight tall, drawn with groupPaint.
                    if (drawLastDivider && drawGroupDivider) {
                        val lp: RecyclerView.LayoutParams = view.layoutParams as RecyclerView.LayoutParams
                        val itemTop: Float = (view.bottom + lp.bottomMargin).toFloat()
                        val itemBottom = itemTop + groupDividerHeight
                        c.drawRect(left.toFloat(), itemTop, right.toFloat(), itemBottom, groupPaint)
                    }
                }
            }
        }


    }


}
