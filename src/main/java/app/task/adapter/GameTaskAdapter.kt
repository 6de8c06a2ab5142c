/*
 * Feeds an expandable recycler list in which each group row is one game from the supplied list and
 * each child row is one of that game's tasks. Binding a group sets the game name, logo and task
 * count. It colours the first match of the keyword in the name, and its count and arrow views
 * toggle expansion. Binding a child maps the task's loot flag and state through StatusCodeMapper
 * to a code that picks the button's look. For code 7 it registers the button's countdown with the
 * shared RequestPoller, and the code is stored on the row's tag and passed to the
 * OnTaskActionListener when the row or button is clicked.
 */
package app.task.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.poll.RequestPoller
import app.poll.StatusCodeMapper
import app.ui.binding.TaskHallChildItemBinding
import app.ui.binding.TaskHallGroupItemBinding
import app.ui.setOnFastClickListener
import com.galravex.legendbox.R
import com.galravex.legendbox.main.detail.view.GameDetailActivity
import com.galravex.legendbox.main.task.bean.TaskAwardBean
import com.galravex.legendbox.main.task.bean.TaskBean
import com.galravex.legendbox.main.task.bean.TaskGameBean
import com.galravex.legendbox.main.task.view.TimeButton
import com.galravex.legendbox.view.recycleview.expand.ExpandRecyclerView

/**
 * @des 游戏 -- 任务相关适配器
 */
class GameTaskAdapter(val mContext: Context, val mTaskList: List<TaskGameBean>) : ExpandRecyclerView.ExpandAdapter<ExpandRecyclerView.ExpandAdapter.ExpandViewHolder>() {

    /**
     * One poller is shared by every child row, keyed by each button's timeTag. Only the code 7
     * branch registers, and every other branch unregisters the same tag, so a reused holder bound
     * to a task with no countdown is not left registered.
     */
    val timerManager = RequestPoller()
    private var listener: OnTaskActionListener? = null
    private var keyword: String? = null

    /**
     * Stops the shared poller for all registered buttons at once, rather than unregistering them
     * one by one.
     */
    fun clearTimers() {
        timerManager.stop()
    }

    fun setListener(listener: OnTaskActionListener) {
        this.listener = listener
    }

    /**
     * Only affects group name highlighting on the next group bind; this setter does not refresh
     * any rows itself.
     */
    fun setKeyword(word: String) {
        this.keyword = word
    }

    override fun getGroupCount() = mTaskList.size

    override fun onCreateGroupViewHolder(viewGroup: ViewGroup, viewType: Int): ExpandViewHolder =
        GameHeaderHolder(TaskHallGroupItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))

    override fun onCreateChildViewHolder(viewGroup: ViewGroup, viewType: Int): ExpandViewHolder =
        TaskItemHolder(TaskHallChildItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))

    /**
     * An empty payload list means a full bind, and only then is the arrow angle set at once.
     * Partial updates leave the arrow to animateGroupArrow.
     */
    override fun bindGroupViewHolder(holder: ExpandViewHolder, groupPosition: Int, isExpand: Boolean, payloads: List<Any>) {
        holder as GameHeaderHolder
        if (payloads.isEmpty()) {
            holder.binding.arrow.rotation = if (isExpand) -180f else 0f
        }
        holder.binding.itemLayout.isSelected = isExpand
        // Every group must have a non-null gameName, because this assertion runs before the
        // keyword is checked.
        val name = mTaskList[groupPosition].gameName!!
        if (keyword.isNullOrEmpty()) {
            holder.binding.name.text = mTaskList[groupPosition].gameName
        } else {
            // Only the first match is highlighted. For example, name "ABCD" with keyword "BC"
            // gives startIndex = 1 and a span over 1 until 3.
            val startIndex = name.indexOf(keyword ?: "")
            // The indexOf search is case-sensitive. A miss gives -1, and the name is shown without
            // a span.
            if (startIndex >= 0) {
                val spannableString = SpannableString(name)
                val foregroundColorSpan = ForegroundColorSpan(mContext.resources.getColor(R.color.color_C18F3A))
                // The span ends at startIndex plus the keyword length, so it covers exactly the
                // matched characters.
                spannableString.setSpan(foregroundColorSpan, startIndex, startIndex + (keyword?.length ?: 0), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE)
                holder.binding.name.text = spannableString
            } else {
                holder.binding.name.text = mTaskList[groupPosition].gameName

            }
        }
        holder.binding.cover.setImageURI(mTaskList[groupPosition].gameLogo)
        // When taskList is null, null is passed as the format argument instead of a count.
        holder.binding.taskSize.text = mContext.getString(R.string.task_size, mTaskList[groupPosition].taskList?.size)
        // The game id is read through the groupPosition captured when this row was bound.
        holder.itemView.setOnClickListener {
            val intent = Intent(mContext, GameDetailActivity::class.java)
            intent.putExtra("game_id", mTaskList[groupPosition].gameId)
            mContext.startActivity(intent)
        }

        // Tapping the count toggles the group through the base adapter, using its
        // animationDuration.
        holder.binding.taskSize.setOnClickListener {
            if (isGroupExpanded(groupPosition)) {
                collapseGroup(groupPosition, animationDuration)
            } else {
                expandGroup(groupPosition, animationDuration)
            }
        }

        // Same toggle as the count view, so either view expands or collapses the group.
        holder.binding.arrow.setOnClickListener {
            if (isGroupExpanded(groupPosition)) {
                collapseGroup(groupPosition, animationDuration)
            } else {
                expandGroup(groupPosition, animationDuration)
            }
        }

    }

    /**
     * Animates to the same angles the full bind sets directly: -180 when expanded, 0 when
     * collapsed.
     */
    override fun animateGroupArrow(holder: ExpandViewHolder, groupPosition: Int, duration: Long, isExpand: Boolean) {
        holder as GameHeaderHolder
        holder.binding.arrow.animate()
            .setDuration(duration)
            .rotation(if (isExpand) -180f else 0f)
            .start()
    }

    override fun bindChildViewHolder(holder: ExpandViewHolder, groupPosition: Int, childPosition: Int, payloads: List<Any>) {

        holder as TaskItemHolder
        // A game with a null taskList has nothing to bind here, and the holder keeps its previous
        // content.
        val bean = mTaskList[groupPosition].taskList?.get(childPosition) ?: return

        // Both branches set a background, so a reused holder never keeps the last row's drawable
        // when it moves to a middle position.
        if (childPosition == getChildCount(groupPosition) - 1) {
            holder.binding.root.background = ContextCompat.getDrawable(mContext, R.drawable.bg_ffffff_blr6_brr6)
        } else {
            holder.binding.root.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
        }

        // 3: can be started, 5: all claimed, 7: about to start, anything else: in progress
        when (StatusCodeMapper.mapState(bean.taskisLooT, bean.taskState)) {
            3 -> {
                holder.binding.btnComfirm.setGradientColor(mContext.resources.getColor(R.color.color_FE8D40), mContext.resources.getColor(R.color.color_FF0000))
                holder.binding.btnComfirm.setTextColor(Color.WHITE)
                holder.binding.btnComfirm.setText(mContext.getString(R.string.start_task))
                // Clearing the start time, the registration and the timeout listener resets any
                // countdown left from an earlier task bound to this holder.
                holder.binding.btnComfirm.setStartTime(0)
                timerManager.unregister(holder.binding.btnComfirm.timeTag)
                holder.binding.btnComfirm.setListener(null)
            }
            5 -> {
                holder.binding.btnComfirm.setStroke(mContext.resources.getColor(R.color.color_45BDBDBD), mContext.resources.getColor(R.color.color_20000000), strokeWidth = 1f, isGradient = false)
                holder.binding.btnComfirm.setText(mContext.getString(R.string.loot_all))
                holder.binding.btnComfirm.setStartTime(0)
                timerManager.unregister(holder.binding.btnComfirm.timeTag)
                holder.binding.btnComfirm.setListener(null)
            }
            7 -> {
                holder.binding.btnComfirm.setGradientColor(mContext.resources.getColor(R.color.color_FFD7BD), mContext.resources.getColor(R.color.color_FF9794))
                holder.binding.btnComfirm.setTextColor(Color.WHITE)
                holder.binding.btnComfirm.setText(mContext.getString(R.string.be_about_start))
                // The countdown starts from the task's taskDrawStime. The button's callback is
                // then registered under its own timeTag.
                holder.binding.btnComfirm.setStartTime(bean.taskDrawStime)
                timerManager.register(holder.binding.btnComfirm.timeTag, holder.binding.btnComfirm.callback)
                holder.binding.btnComfirm.setListener(object : TimeButton.OnTimeoutListener {
                    // countdown finished: the task can be started now
                    override fun onTimeout() {
                        // Setting the state to -1 on the bean means a later rebind maps the state
                        // again instead of showing the countdown.
                        bean.taskState = -1
                        holder.binding.btnComfirm.setGradientColor(mContext.resources.getColor(R.color.color_FE8D40), mContext.resources.getColor(R.color.color_FF0000))
                        holder.binding.btnComfirm.setTextColor(Color.WHITE)
                        holder.binding.btnComfirm.setText(mContext.getString(R.string.start_task))
                        // Once the timeout fires, the button stops receiving poller ticks.
                        timerManager.unregister(holder.binding.btnComfirm.timeTag)
                    }
                })
            }
            else -> {
                holder.binding.btnComfirm.setGradientColor(mContext.resources.getColor(R.color.color_FFD7BD), mContext.resources.getColor(R.color.color_FF9794))
                holder.binding.btnComfirm.setTextColor(Color.WHITE)
                holder.binding.btnComfirm.setText(mContext.getString(R.string.ing))
                holder.binding.btnComfirm.setStartTime(0)
                timerManager.unregister(holder.binding.btnComfirm.timeTag)
                holder.binding.btnComfirm.setListener(null)
            }
        }

        // Only one reward is shown, in this order: balance, then gold, then coupon, otherwise
        // nothing. For example, an empty balance with gold "50" gives the task_award text followed
        // by the gold_award text for 50.
        val taskAwardBean = TaskAwardBean(bean.bonusInfo)
        holder.binding.tvName.text = mContext.getString(R.string.play_appoint_server_name, bean.serverName)
        holder.binding.tvTaskGetNumber.text = mContext.getString(R.string.task_get_number, bean.getTaskNum, bean.taskNum)
        // Stores the same mapped code the when used, as an Int. The click handlers read it back
        // with toString().toInt().
        holder.itemView.tag =  StatusCodeMapper.mapState(bean.taskisLooT, bean.taskState)
        val builder = StringBuilder().append(mContext.getString(R.string.task_award))
            .append(
                if (taskAwardBean.balance?.isNotEmpty() == true) {
                    mContext.getString(R.string.balance_award, taskAwardBean.balance)
                } else {
                    StringBuilder().append("")
                        .append(
                            if (taskAwardBean.gold?.isNotEmpty() ==
                                true
                            ) {
                                mContext.getString(R.string.gold_award, taskAwardBean.gold)
                            } else {
                                StringBuilder().append("").append(
                                    if (taskAwardBean.coupon?.isNotEmpty()
                                        == true
                                    ) {
                                        mContext.getString(R.string.task_rmb_coupon, taskAwardBean.coupon)
                                    } else {
                                        ""
                                    }
                                ).toString()
                            }
                        ).toString()
                }
            )

        holder.binding.tvTaskAward.text = builder.toString()
        // The row tap passes the mapped code read from the tag at click time, not at bind time.
        holder.binding.container.setOnFastClickListener {
            listener?.onTaskClick(groupPosition, childPosition, bean, holder.itemView.tag.toString().toInt())
        }
        // The button tap reports the same arguments as the row tap, but through onTaskConfirm.
        holder.binding.btnComfirm.setOnFastClickListener {
            listener?.onTaskConfirm(groupPosition, childPosition, bean, holder.itemView.tag.toString().toInt())
        }
    }

    /**
     * A null taskList counts as zero children, so the group can show no rows when expanded.
     */
    override fun getChildCount(groupPosition: Int) = mTaskList[groupPosition].taskList?.size ?: 0

    /**
     * In both callbacks, status is the StatusCodeMapper code stored on the row's tag, not the raw
     * taskState.
     */
    interface OnTaskActionListener {
        fun onTaskClick(groupPosition: Int, childPosition: Int, task: TaskBean, status: Int)
        fun onTaskConfirm(groupPosition: Int, childPosition: Int, task: TaskBean, status: Int)
    }

    class GameHeaderHolder(val binding: TaskHallGroupItemBinding) : ExpandViewHolder(binding.root)

    class TaskItemHolder(val binding: TaskHallChildItemBinding) : ExpandViewHolder(binding.root)
}
