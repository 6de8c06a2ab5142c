/*
 * Binds a two-level expandable list of daily tasks: each group row shows a group's name, and each
 * child row shows one task from that group's `list`. Group and child counts are read from
 * `mTaskList` on every call, and the bind and click code index it with the same positions. So the
 * nested lists must match the counts last reported to the list view. Child binding picks the
 * button background, the icon, the click action and the row background from the task's `surplus`,
 * `type`, `id`, `jumpType` and its place in the group. Clicks lead to an activity, to a main tab
 * through `AppGlobal.openMainTab` with a bundle flag, or to a toast.
 */
package app.task.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.AppGlobal
import app.ui.binding.DailyTaskTitleBinding
import app.ui.binding.ItemDailyTaskBinding
import app.ui.setOnQuickClickListener
import app.util.ToastUtil
import com.galravex.legendbox.R
import com.galravex.legendbox.main.task.bean.DailyTaskGroupListBean
import com.galravex.legendbox.main.user.home.view.InviteFriendActivity
import com.galravex.legendbox.main.wallet.view.BalanceRechargeActivity
import com.galravex.legendbox.view.recycleview.expand.ExpandRecyclerView

/**
 * `mContext` supplies resources and starts activities. `mTaskList` is indexed directly on every
 * bind and click.
 */
class DailyTaskAdapter(
    private val mContext: Context,
    val mTaskList: List<DailyTaskGroupListBean>
) : ExpandRecyclerView.ExpandAdapter<ExpandRecyclerView.ExpandAdapter.ExpandViewHolder>() {

    /**
     * Group and child rows use separate holder types. The bind methods check the type with `is`
     * and leave any other holder untouched.
     */
    class GroupViewHolder(val binding: DailyTaskTitleBinding) : ExpandViewHolder(binding.root)
    class ChildViewHolder(val binding: ItemDailyTaskBinding) :
        ExpandViewHolder(binding.root)

    override fun onCreateGroupViewHolder(viewGroup: ViewGroup, viewType: Int): ExpandViewHolder {
        val binding = DailyTaskTitleBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return GroupViewHolder(binding)
    }

    override fun getGroupCount(): Int {
        return mTaskList.size
    }


    override fun onCreateChildViewHolder(viewGroup: ViewGroup, viewType: Int): ExpandViewHolder {
        val binding = ItemDailyTaskBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return ChildViewHolder(binding)
    }

    override fun onBindItemId(
        holder: ExpandViewHolder,
        groupPosition: Int,
        id: Long,
        isExpand: Boolean
    ) {

    }

    /**
     * Only the title is set here. `isExpand` and `payloads` are not used.
     */
    override fun onBindGroupViewHolder(
        holder: ExpandViewHolder,
        groupPosition: Int,
        isExpand: Boolean,
        payloads: List<Any>
    ) {
        if (holder is GroupViewHolder) {
            holder.binding.tvTitle.text = mTaskList[groupPosition].name
        }
    }

    /**
     * Every lookup goes through `mTaskList[groupPosition].list[childPosition]`, so both positions
     * must be in range for the current data.
     */
    override fun onBindChildViewHolder(
        holder: ExpandViewHolder,
        groupPosition: Int,
        childPosition: Int,
        payloads: List<Any>
    ) {
        if (holder is ChildViewHolder) {
            holder.binding.tvTaskContent.text = mTaskList[groupPosition].list[childPosition].name
            holder.binding.tvTaskRewardNum.text =
                "+" + mTaskList[groupPosition].list[childPosition].rewardNum
            holder.binding.tvTaskNumber.text =
                mContext.resources.getString(
                    R.string.surplus_num,
                    mTaskList[groupPosition].list[childPosition].surplus.toString()
                )
            // A `surplus` of 0 gives the completed background. A task with `type` 1 and `id` 1
            // also gets it, even with a surplus of, say, 3. Every other task gets the to-complete
            // background.
            if (mTaskList[groupPosition].list[childPosition].surplus == 0) {
                holder.binding.btnToComplete.setBackgroundResource(R.drawable.ic_completed)
            } else if (mTaskList[groupPosition].list[childPosition].type == 1 &&
                mTaskList[groupPosition].list[childPosition].id == 1
            ) {
                holder.binding.btnToComplete.setBackgroundResource(R.drawable.ic_completed)
            } else {
                holder.binding.btnToComplete.setBackgroundResource(R.drawable.ic_to_complete)
            }
            // `type` 2 with `id` 5 or 6, and `type` 2 with `id` 9, get fixed icons before
            // `jumpType` is consulted. An unknown `jumpType` clears the image, so a reused row
            // does not keep the previous task's icon.
            if (mTaskList[groupPosition].list[childPosition].type == 2 &&
                (mTaskList[groupPosition].list[childPosition].id == 5 ||
                        mTaskList[groupPosition].list[childPosition].id == 6)
            ) {
                holder.binding.ivTaskIcon.setImageResource(R.drawable.ic_look_live_task)
            } else if (mTaskList[groupPosition].list[childPosition].type == 2 &&
                mTaskList[groupPosition].list[childPosition].id == 9
            ) {
                holder.binding.ivTaskIcon.setImageResource(R.drawable.ic_invite_user_task)
            } else {
                when (mTaskList[groupPosition].list[childPosition].jumpType) {
                    "fission_home" -> holder.binding.ivTaskIcon.setImageResource(R.drawable.ic_red_packet_task)
                    "recharge" -> holder.binding.ivTaskIcon.setImageResource(R.drawable.ic_recharge__task)
                    "home" -> holder.binding.ivTaskIcon.setImageResource(R.drawable.ic_game_task)
                    "live_home" -> holder.binding.ivTaskIcon.setImageResource(R.drawable.ic_anchor__task)
                    "member_home" -> holder.binding.ivTaskIcon.setImageResource(R.drawable.ic_member_task)
                    else -> holder.binding.ivTaskIcon.setImageDrawable(null)
                }
            }
            // The listener reads the task again when clicked, using the positions captured at bind
            // time. It checks only `surplus`, so a task shown as completed because of its `type`
            // and `id` still navigates while its surplus is above 0.
            holder.binding.btnToComplete.setOnQuickClickListener {
                if (mTaskList[groupPosition].list[childPosition].surplus == 0) {
                    ToastUtil.showToast("该任务已完成，请参与其他任务")
                } else {
                    // A `jumpType` not listed below does nothing on click.
                    when (mTaskList[groupPosition].list[childPosition].jumpType) {
                        "fission_home" -> mContext.startActivity(
                            Intent(
                                mContext,
                                InviteFriendActivity::class.java
                            )
                        )
                        "recharge" -> mContext.startActivity(
                            Intent(
                                mContext,
                                BalanceRechargeActivity::class.java
                            )
                        )
                        "home" -> {
                            // The home tabs are reached through a bundle flag passed to
                            // AppGlobal.openMainTab, not a new activity.
                            val bundle = Bundle()
                            bundle.putBoolean("show_tab_home", true)
                            AppGlobal.openMainTab(bundle)
                        }
                        "live_home" -> {
                            // Same route as "home", but with the `show_tab_home_live` flag set
                            // instead.
                            val bundle = Bundle()
                            bundle.putBoolean("show_tab_home_live", true)
                            AppGlobal.openMainTab(bundle)
                        }
                        "member_home" -> ToastUtil.showToast("暂未开放，敬请期待")
                    }
                }
            }
            // A group with a single task gets one background for the whole row plus 20dp top and
            // bottom padding.
            if (mTaskList[groupPosition].list.size == 1) {
                if (childPosition == 0) {
                    holder.binding.root.setPadding(
                        0,
                        mContext.resources.getDimensionPixelSize(com.galravex.legendbox.R.dimen.dp_20),
                        0,
                        mContext.resources.getDimensionPixelSize(com.galravex.legendbox.R.dimen.dp_20)
                    )
                    holder.itemView.setBackgroundResource(com.galravex.legendbox.R.drawable.bg_gradient_fbe6b2_f8d88e_r2)
                }
            } else {
                // In a larger group, the first row gets the top-rounded background and the
                // padding, the last row the bottom-rounded one, and the rest a plain fill. With 3
                // tasks: row 0 top, row 1 plain, row 2 bottom. With 2 tasks there is no plain row.
                if (childPosition == 0) {
                    holder.binding.root.setPadding(
                        0,
                        mContext.resources.getDimensionPixelSize(com.galravex.legendbox.R.dimen.dp_20),
                        0,
                        mContext.resources.getDimensionPixelSize(com.galravex.legendbox.R.dimen.dp_20)
                    )
                    holder.itemView.setBackgroundResource(com.galravex.legendbox.R.drawable.bg_gradoent_fce8b6_f8d994_tlr2_trr2)
                } else if (childPosition == mTaskList[groupPosition].list.size - 1) {
                    holder.itemView.setBackgroundResource(com.galravex.legendbox.R.drawable.bg_gradoent_fce8b6_blr2_brr2)
                } else {
                    holder.itemView.setBackgroundResource(com.galravex.legendbox.R.drawable.bg_fce8b6)
                }
            }

        }
    }

    /**
     * Throws if `groupPosition` is outside `mTaskList`.
     */
    override fun getChildCount(groupPosition: Int): Int {
        return mTaskList[groupPosition].list.size
    }


}
