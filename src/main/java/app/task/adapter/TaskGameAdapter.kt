/*
 * Shows game groups that expand into their tasks, with each group's tasks capped at three until a
 * trailing more/less row is tapped. Each MyTaskGameData carries a task list and an isShowAll flag,
 * and both getChildCount and getChildViewType read that flag to decide how many rows a group has
 * and which one is the more/less row. The more/less row flips the flag and then asks the expand
 * base class to insert or remove the extra rows. selectedPosition picks which timestamp and status
 * icon every task row shows. Taps on a task row go to the listener set through
 * setOnItemClickListener, and taps on a group header open the game's detail screen.
 */
package app.task.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.ui.binding.ItemMyTaskGroupBinding
import app.ui.binding.MyTaskChildBinding
import app.ui.binding.TaskChildItem2Binding
import app.ui.setOnFastClickListener
import com.galravex.legendbox.R
import com.galravex.legendbox.main.detail.view.GameDetailActivity
import com.galravex.legendbox.main.task.bean.MyTaskGameData
import com.galravex.legendbox.main.task.bean.TaskAwardBean
import com.galravex.legendbox.view.recycleview.expand.ExpandRecyclerView
import java.text.SimpleDateFormat
import java.util.Date

class TaskGameAdapter(
        val mContext: Context, val mTaskList: List<MyTaskGameData>
) : ExpandRecyclerView.ExpandAdapter<ExpandRecyclerView.ExpandAdapter.ExpandViewHolder>() {

    /**
     * Stays null until setOnItemClickListener is called, so task row taps before that do nothing.
     * It receives the group and child positions captured when the row was bound, plus that group's
     * data.
     */
    private var itemClickListener: ((groupPosition: Int, childPosition: Int, bean: MyTaskGameData) -> Unit)? = null

    fun setOnItemClickListener(listener: (groupPosition: Int, childPosition: Int, bean: MyTaskGameData) -> Unit) {
        itemClickListener = listener
    }

    class GroupViewHolder(val binding: ItemMyTaskGroupBinding) : ExpandRecyclerView.ExpandAdapter.ExpandViewHolder(binding.root)

    class ChildViewHolder(val binding: MyTaskChildBinding) : ExpandRecyclerView.ExpandAdapter.ExpandViewHolder(binding.root)

    class MoreViewHolder(val binding: TaskChildItem2Binding) : ExpandRecyclerView.ExpandAdapter.ExpandViewHolder(binding.root)

    /**
     * Setting it only stores the value, so rows already on screen keep their old timestamp and
     * icon until they are bound again. A value outside 0..2 matches no branch in
     * onBindChildViewHolder and leaves those views as the recycled row had them.
     */
    var selectedPosition = 0 // 0: deadline shown, 1: finished, 2: expired

        set(value) {
            if (field != value) field = value
        }

    override fun onCreateGroupViewHolder(viewGroup: ViewGroup, viewType: Int): ExpandRecyclerView.ExpandAdapter.ExpandViewHolder {
        val binding = ItemMyTaskGroupBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return GroupViewHolder(binding)
    }

    // view type -1: task item, -2: show more / show less item
    override fun onCreateChildViewHolder(viewGroup: ViewGroup, viewType: Int): ExpandRecyclerView.ExpandAdapter.ExpandViewHolder {
        // Any view type other than -1 gets the more/less row.
        return if (viewType == -1) {
            val binding = MyTaskChildBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            ChildViewHolder(binding)
        } else {
            val binding = TaskChildItem2Binding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            MoreViewHolder(binding)
        }
    }

    override fun getGroupCount(): Int {
        return mTaskList.size
    }

    /**
     * Only groups with more than three tasks get a -2 more/less row, and it is always the last
     * child. With five tasks it sits at child 3 while collapsed and at child 5 when all are shown.
     */
    override fun getChildViewType(groupPosition: Int, childPosition: Int): Int {
        return if (mTaskList[groupPosition].taskList!!.size > 3) {
            if (mTaskList[groupPosition].isShowAll) {
                if (childPosition != mTaskList[groupPosition].taskList!!.size) {
                    -1
                } else {
                    -2
                }
            } else {
                if (childPosition != 3) {
                    -1
                } else {
                    -2
                }
            }
        } else {
            -1
        }
    }

    /**
     * Both click listeners set here capture groupPosition at bind time.
     */
    override fun onBindGroupViewHolder(holder: ExpandRecyclerView.ExpandAdapter.ExpandViewHolder, groupPosition: Int, isExpanded: Boolean, payloads: List<Any?>) {
        val data = mTaskList[groupPosition]
        val groupHolder = holder as GroupViewHolder
        groupHolder.binding.ivCover.setImageURI(data.cover)
        groupHolder.binding.tvName.text = mTaskList[groupPosition].gameName
        // The count is the full task list size, not the three rows shown while collapsed.
        groupHolder.binding.tvTaskSize.text = mContext.getString(R.string.task_size, mTaskList[groupPosition].taskList?.size)

        // Tapping the header outside the task count view opens the game detail screen, passing
        // this group's gameId under game_id.
        holder.itemView.setOnClickListener {
            mContext.startActivity(Intent(mContext, GameDetailActivity::class.java).apply {
                putExtra("game_id", mTaskList[groupPosition].gameId)
            })
        }

        // The task count view has its own listener, so taps on it toggle expansion through the
        // base class instead of opening details, using expandAnimatorDuration for the animation.
        groupHolder.binding.tvTaskSize.setOnClickListener {
            if (isGroupExpanded(groupPosition)) {
                collapseGroup(groupPosition, expandAnimatorDuration)
            } else {
                expandGroup(groupPosition, expandAnimatorDuration)
            }
        }
    }

    override fun onBindChildViewHolder(holder: ExpandRecyclerView.ExpandAdapter.ExpandViewHolder, groupPosition: Int, childPosition: Int, payloads: List<Any?>) {
        if (holder is ChildViewHolder) {
            val taskList = mTaskList[groupPosition].taskList
            if (taskList != null) {
                // In groups of three or fewer every child is a task row and each one gets the
                // drawable. In larger groups a more/less row follows the tasks, and the task rows
                // get plain white instead.
                if (taskList.size <= 3) {
                    holder.binding.root.background = ContextCompat.getDrawable(mContext, R.drawable.bg_ffffff_blr6_brr6)
                } else {
                    holder.binding.root.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
                }

                holder.binding.name.text = mContext.getString(R.string.play_appoint_server_name, taskList[childPosition].serverName)
                // The award line is built from this task's bonusInfo as parsed by TaskAwardBean.
                val bean = TaskAwardBean(taskList[childPosition].bonusInfo)
                // each else branch takes the rest of the sum: balance comes first, then gold, then coupon
                holder.binding.taskAward.text = mContext.getString(R.string.task_award) +
                        if (!bean.balance.isNullOrEmpty()) {
                            mContext.getString(R.string.balance_award, bean.balance)
                        } else {
                            ""
                        } +
                        if (!bean.gold.isNullOrEmpty()) {
                            mContext.getString(R.string.gold_award, bean.gold)
                        } else {
                            ""
                        } +
                        if (!bean.coupon.isNullOrEmpty()) {
                            mContext.getString(R.string.task_rmb_coupon, bean.coupon)
                        } else {
                            ""
                        } +
                        ""
                // The pattern is applied in the device's default time zone and locale, and a new
                // formatter is made on each bind.
                val simpleDateFormat = SimpleDateFormat("yyyy.MM.dd HH:mm")
                // Adding one maps the 0-based tab value to three branches. They show the deadline
                // with the claim button visible, the finish time with the finished icon, or the
                // expiry time with the expired icon.
                when (selectedPosition + 1) {
                    1 -> {
                        // The stored times are in seconds. Multiplying by 1000 as a Long gives the
                        // milliseconds Date expects, so 1,700,000,000 becomes 1,700,000,000,000
                        // without Int overflow.
                        val bonusTimeBg = simpleDateFormat.format(Date(1000 * taskList[childPosition].taskCanFinishTime.toLong()))
                        holder.binding.taskTime.text = mContext.getString(R.string.deadline, bonusTimeBg)
                        holder.binding.hintIcon.visibility = View.GONE
                        holder.binding.btnGet.visibility = View.VISIBLE
                    }
                    2 -> {
                        val bonusTimeBg = simpleDateFormat.format(Date(1000 * taskList[childPosition].taskFinishTime.toLong()))
                        holder.binding.taskTime.text = mContext.getString(R.string.task_finish_time, bonusTimeBg)
                        holder.binding.hintIcon.visibility = View.VISIBLE
                        holder.binding.btnGet.visibility = View.GONE
                        holder.binding.hintIcon.setImageResource(R.drawable.icon_task_finish)
                    }
                    3 -> {
                        val bonusTimeBg = simpleDateFormat.format(Date(1000 * taskList[childPosition].taskOutTime.toLong()))
                        holder.binding.taskTime.text = mContext.getString(R.string.task_expire_time, bonusTimeBg)
                        holder.binding.hintIcon.visibility = View.VISIBLE
                        holder.binding.btnGet.visibility = View.GONE
                        holder.binding.hintIcon.setImageResource(R.drawable.icon_task_expire)
                    }
                }

                // The positions passed to the listener are those captured at bind time.
                holder.itemView.setOnFastClickListener {
                    itemClickListener?.invoke(groupPosition, childPosition, mTaskList[groupPosition])
                }
            }
        } else {
            (holder as MoreViewHolder).binding.arrow.setImageResource(
                    if (mTaskList[groupPosition].isShowAll) R.drawable.icon_item_arrow_up else R.drawable.icon_item_arrow_down)
            (holder as MoreViewHolder).binding.root.setOnClickListener {
                // The position is read at click time, so it stays correct after rows above have
                // been inserted or removed.
                // It is NO_POSITION (-1) while the row is being removed, and the tap is then ignored.
                if (holder.getAdapterPosition() < 0) return@setOnClickListener
                // getItemPosition maps the flat adapter position read at tap time back to its
                // group. That group is used here rather than the groupPosition captured at bind.
                val itemPosition = getItemPosition(holder.getAdapterPosition())
                // For five tasks the range is 3..5. It runs from the first hidden task up to the
                // index the more/less row takes when all tasks are shown.
                val childPositionRange: IntRange = IntRange(3, mTaskList[itemPosition.groupPosition].taskList!!.size)

                // The flag is flipped before the range call. This means getChildCount and
                // getChildViewType already report the new layout while rows are inserted or
                // removed.
                if (mTaskList[itemPosition.groupPosition].isShowAll) {
                    holder.binding.arrow.setImageResource(R.drawable.icon_item_arrow_down)
                    mTaskList[itemPosition.groupPosition].isShowAll = false
                    collapseChildRange(itemPosition.groupPosition, childPositionRange)
                } else {
                    holder.binding.arrow.setImageResource(R.drawable.icon_item_arrow_up)
                    mTaskList[itemPosition.groupPosition].isShowAll = true
                    expandChildRange(itemPosition.groupPosition, childPositionRange)
                }
            }
        }
    }

    /**
     * rotation sets an absolute angle, not a relative turn. Repeated expand calls therefore leave
     * the arrow at -180 degrees, and collapsing always returns it to 0.
     */
    override fun animateGroupArrow(holder: ExpandRecyclerView.ExpandAdapter.ExpandViewHolder, groupPosition: Int, duration: Long, isExpanding: Boolean) {
        (holder as GroupViewHolder).binding.ivArrow.animate().setDuration(duration).rotation(
                if (isExpanding) {
                    -180f
                } else {
                    0f
                }
        ).start()
    }

    /**
     * The count matches getChildViewType. A collapsed group with more than three tasks shows three
     * tasks plus the more row, giving 4. A fully shown group shows every task plus the less row,
     * giving size + 1.
     */
    override fun getChildCount(groupPosition: Int): Int {
        return if (mTaskList[groupPosition].isShowAll) {
            mTaskList[groupPosition].taskList!!.size + 1
        } else {
            // A collapsed group of three or fewer tasks has no more/less row, so its child count
            // equals its task count, for example 2 for two tasks.
            if (mTaskList[groupPosition].taskList!!.size > 3) 4 else mTaskList[groupPosition].taskList!!.size
        }
    }
}
