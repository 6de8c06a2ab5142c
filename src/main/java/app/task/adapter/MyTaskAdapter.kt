/*
 * Shows games as expandable groups whose children are that game's tasks, for a task list split
 * into tabs. Each game row opens the game's detail screen and toggles its tasks, and each task row
 * shows server, reward and a dated status chosen by the current tab. A game with more than three
 * tasks shows three of them plus a final toggle row. The game's isShowAll flag, flipped by that
 * toggle row, drives getChildCount, getChildType and binding together. Task taps go to the
 * callback set through setOnTaskClickListener.
 */
package app.task.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.ids.ColorRes
import app.ids.DrawableRes
import app.ids.StringRes
import app.ui.ViewUtils
import app.ui.binding.ImageTextItemBinding
import app.ui.binding.OrderItemBinding
import app.ui.binding.TimeButtonBinding
import com.galravex.legendbox.main.detail.view.GameDetailActivity
import com.galravex.legendbox.main.task.bean.MyTaskGameData
import com.galravex.legendbox.main.task.bean.TaskAwardBean
import com.galravex.legendbox.view.recycleview.expand.ExpandRecyclerView
import com.galravex.legendbox.view.recycleview.expand.ExpandRecyclerView.ExpandAdapter.ExpandViewHolder
import java.text.SimpleDateFormat
import java.util.Date

class MyTaskAdapter(private val context: Context, private val taskList: List<MyTaskGameData>) :
    ExpandRecyclerView.ExpandAdapter<ExpandRecyclerView.ExpandAdapter.ExpandViewHolder>() {

    /**
     * Zero-based tab index. Binding adds one to pick status 1, 2 or 3, and any other value leaves
     * the status views as the recycled row had them.
     */
    private var tabIndex = 0

    /**
     * Null until setOnTaskClickListener is called, so task taps do nothing before then.
     */
    private var listener: ((groupPosition: Int, childPosition: Int, myTaskGameData: MyTaskGameData) -> Unit)? = null

    /**
     * Only stores the value and sends no change notice, so rows already on screen keep the old
     * status until they are bound again.
     */
    fun setTabIndex(tabIndex: Int) {
        if (this.tabIndex != tabIndex) {
            this.tabIndex = tabIndex
        }
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): ExpandViewHolder {

        // -1 is a task row, anything else the "show more" row (see getChildType)
        return when (viewType) {
            -1 -> {
                TaskItemHolder(TimeButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            else -> {
                MoreHolder(ImageTextItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }

    }

    /**
     * The toggle row exists only for games with more than three tasks, and it is always the last
     * child. Example: with five tasks, position 3 is the toggle when collapsed and position 5 when
     * expanded; with three tasks, every position is a task.
     */
    override fun getChildType(groupPosition: Int, childPosition: Int): Int {
        return if (taskList[groupPosition].taskList!!.size > 3) {
            if (taskList[groupPosition].isShowAll) {
                if (childPosition == taskList[groupPosition].taskList!!.size) {
                    -2
                } else {
                    -1
                }
            } else {
                if (childPosition == 3) {
                    -2
                } else {
                    -1
                }
            }
        } else {
            -1
        }
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): ExpandViewHolder {
        return GameHolder(OrderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    fun getContext() = context

    fun getTaskList() = taskList

    /**
     * Expanded, the count is all tasks plus the toggle row; collapsed, it is three tasks plus the
     * toggle when there are more than three, otherwise just the tasks. Example: five tasks give 6
     * or 4 children, and two tasks give 2.
     */
    override fun getChildCount(groupPosition: Int) = if (taskList[groupPosition].isShowAll) {
        taskList[groupPosition].taskList!!.size + 1
    } else {
        if (taskList[groupPosition].taskList!!.size > 3) {
            4
        } else {
            taskList[groupPosition].taskList!!.size
        }
    }

    override fun getGroupCount(): Int = taskList.size

    override fun onGroupExpandStateChanged(
        holder: ExpandViewHolder,
        groupPosition: Int,
        duration: Long,
        expand: Boolean
    ) {
        (holder as GameHolder).binding.iconImage.apply {
            // Turns the game's arrow icon upside down on expand and back upright on collapse, over
            // the duration passed in. The cast holds because onCreateGroupViewHolder only makes
            // GameHolder rows.
            animate().setDuration(duration).rotation(
                if (expand) {
                    -180f
                } else {
                    0f
                }
            ).start()
        }
    }


    /**
     * Binds either a task row or the toggle row, told apart by holder type, which
     * onCreateChildViewHolder picked from getChildType.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindChildViewHolder(
        holder: ExpandViewHolder,
        groupPosition: Int,
        childPosition: Int,
        payloads: List<Any>
    ) {


        if (holder is TaskItemHolder) {

            taskList[groupPosition].taskList?.let {
                // Games with three or fewer tasks get the drawable background, and longer lists
                // get a flat title color.
                if (taskList[groupPosition].taskList!!.size <= 3) {
                    holder.binding.root.background = ContextCompat.getDrawable(context, DrawableRes.daily_task_game_bg)
                } else {
                    holder.binding.root.setBackgroundColor(ContextCompat.getColor(context, ColorRes.title_bg_color))
                }

                holder.binding.headline.text = context.getString(StringRes.text_server, taskList[groupPosition].taskList!![childPosition].serverName)
                val bean = TaskAwardBean(taskList[groupPosition].taskList!![childPosition].bonusInfo)

                // The reward text uses the first non-empty value of balance, gold and coupon, in
                // that order; if all are empty, only the task type label is shown.
                holder.binding.subtitle.text = context.getString(StringRes.text_task_type) + if (!bean.balance.isNullOrEmpty()) {
                    context.getString(StringRes.balance_text, bean.balance)
                } else {
                    if (!bean.gold.isNullOrEmpty()) {
                        context.getString(StringRes.point_text, bean.gold)
                    } else {
                        if (!bean.coupon.isNullOrEmpty()) {
                            context.getString(StringRes.coupon_text, bean.coupon)
                        } else {
                            ""
                        }
                    }
                }

                // 1: can finish, 2: finished, 3: expired
                when (tabIndex + 1) {
                    // Task times are in seconds and are multiplied by 1000 because Date takes
                    // milliseconds. Each tab shows a different time: when the task can be
                    // finished, when it was finished or when it expired. Only this first tab shows
                    // the time button; the other two show a status image instead.
                    1 -> {
                        val time = SimpleDateFormat("yyyy.MM.dd HH:mm").format(
                            Date((taskList[groupPosition].taskList!![childPosition].taskCanFinishTime) * 1000)
                        )
                        holder.binding.tagText.text = context.getString(StringRes.remaining_tv, time)
                        holder.binding.cardImage.visibility = View.GONE
                        holder.binding.timeButton.visibility = View.VISIBLE

                    }
                    2 -> {
                        val time = SimpleDateFormat("yyyy.MM.dd HH:mm").format(
                            Date((taskList[groupPosition].taskList!![childPosition].taskFinishTime) * 1000)
                        )
                        holder.binding.tagText.text = context.getString(StringRes.completed_tv, time)
                        holder.binding.cardImage.visibility = View.VISIBLE
                        holder.binding.timeButton.visibility = View.GONE
                        holder.binding.cardImage.setImageResource(DrawableRes.completed_task_icon)
                    }
                    3 -> {
                        val time = SimpleDateFormat("yyyy.MM.dd HH:mm").format(
                            Date((taskList[groupPosition].taskList!![childPosition].taskOutTime) * 1000)
                        )
                        holder.binding.tagText.text = context.getString(StringRes.disabled_tv, time)
                        holder.binding.cardImage.visibility = View.VISIBLE
                        holder.binding.timeButton.visibility = View.GONE
                        holder.binding.cardImage.setImageResource(DrawableRes.disabled_task_icon)
                    }
                }

                // The callback gets the group and child positions as they were at bind time,
                // together with the whole game entry rather than the single task.
                ViewUtils.onDebouncedClick(holder.itemView) {
                    listener?.invoke(groupPosition, childPosition, taskList[groupPosition])
                }

            }


        } else {
            holder as MoreHolder
            holder.binding.icon.setImageResource(
                if (taskList[groupPosition].isShowAll) DrawableRes.up_icon else DrawableRes.down_icon
            )
            holder.binding.root.setOnClickListener {
                // The position is resolved at click time because rows inserted or removed above
                // this one would make a bind-time position stale.
                // It is NO_POSITION (-1) while the row is being removed, and the tap is then ignored.
                if (holder.adapterPosition < 0) return@setOnClickListener
                // getItemPosition turns the flat list position into one whose groupPosition()
                // names the game this toggle belongs to.
                val adapterPosition = getItemPosition(holder.adapterPosition)
                // the children after the first three are shown or hidden
                val childCount = 3..taskList[adapterPosition.groupPosition()].taskList!!.size
                // The flag is flipped before the notify call, so the child count and child types
                // already match the new state when the list applies the change.
                if (taskList[adapterPosition.groupPosition()].isShowAll) {
                    holder.binding.icon.setImageResource(DrawableRes.down_icon)
                    taskList[adapterPosition.groupPosition()].isShowAll = false
                    this.notifyChildRangeRemoved(adapterPosition.groupPosition(), childCount)
                } else {
                    holder.binding.icon.setImageResource(DrawableRes.up_icon)
                    taskList[adapterPosition.groupPosition()].isShowAll = true
                    this.notifyChildRangeInserted(adapterPosition.groupPosition(), childCount)
                }
            }
        }

    }

    override fun onBindGroupViewHolder(
        holder: ExpandViewHolder,
        groupPosition: Int,
        isExpand: Boolean,
        payloads: List<Any>
    ) {
        val model = taskList[groupPosition]
        holder as GameHolder
        holder.binding.avatarImage.setImageURI(model.cover)
        holder.binding.titleText.text = taskList[groupPosition].gameName
        holder.binding.subtitleText.text = context.getString(StringRes.task_number, taskList[groupPosition].taskList?.size)
        // Tapping elsewhere on the game row opens its detail screen with the game id and a fixed
        // source value of 11.
        holder.itemView.setOnClickListener {
            val intent = Intent(context, GameDetailActivity::class.java)
            intent.putExtra("game_id", taskList[groupPosition].gameId)
            intent.putExtra("source", 11)
            context.startActivity(intent)
        }
        // The task-count text has its own click listener, so taps on it expand or collapse the
        // group instead of opening the detail screen; shouldAnimate() decides whether the change
        // animates.
        holder.binding.subtitleText.setOnClickListener {
            if (isGroupExpanded(groupPosition)) {
                collapseGroup(groupPosition, shouldAnimate())
            } else {
                expandGroup(groupPosition, shouldAnimate())
            }
        }
    }

    /**
     * Replaces any earlier callback, since only one is kept.
     */
    fun setOnTaskClickListener(
        listener: (groupPosition: Int, childPosition: Int, myTaskGameData: MyTaskGameData) -> Unit
    ){
        this.listener = listener
    }

    /**
     * The three holders only wrap their view bindings: MoreHolder for the toggle row, GameHolder
     * for the game row and TaskItemHolder for a task row.
     */
    class MoreHolder(val binding: ImageTextItemBinding) :
        ExpandViewHolder(binding.root)

    class GameHolder(val binding: OrderItemBinding) :
        ExpandViewHolder(binding.root)

    class TaskItemHolder(val binding: TimeButtonBinding) :
        ExpandViewHolder(binding.root)

}
