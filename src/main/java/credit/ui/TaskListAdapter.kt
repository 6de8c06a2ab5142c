/*
 * Shows credit tasks, each with an icon chosen by task id, the task name, its score, an optional
 * remaining count and a button marked finished or unfinished. For some ids, tapping the whole row
 * opens another screen. That is either a main-screen tab, opened through AppGlobal.openMainTab
 * with a flag in a Bundle, or a recharge activity started with the constructor's context. The four
 * open methods take a View only so they can be passed as click listeners by function reference.
 */
package credit.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.AppGlobal
import app.ids.ColorRes
import app.ids.DrawableRes
import app.ids.StringRes
import app.ui.binding.ExpandItemBinding
import com.galravex.legendbox.main.user.credit.bean.TaskListData
import com.galravex.legendbox.main.wallet.view.BalanceRechargeActivity
import com.galravex.legendbox.main.wallet.view.RechargeGameSelectActivity

class TaskListAdapter(mContext: Context, mTaskList: MutableList<TaskListData>) :
    RecyclerView.Adapter<TaskListAdapter.TaskViewHolder>() {
    /**
     * 上下文
     */
    private val context: Context = mContext

    /**
     * 任务列表
     */
    private val tasks = mTaskList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder {
        val binding = ExpandItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TaskViewHolder(binding)
    }

    class TaskViewHolder(val binding: ExpandItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = tasks.size

    override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
        val taskData = tasks[position]
        // Ids 1 to 6 set their own icon. Any other id shows no icon, and the click listener from
        // the last bind of this view is cleared first.
        holder.binding.root.setOnClickListener(null)
        when (taskData.id) {
            1 -> {
                holder.binding.icon.setBackgroundResource(DrawableRes.taskIconBackground)
                holder.binding.icon.setImageResource(DrawableRes.taskOneIcon)
            }
            2 -> {
                holder.binding.icon.setBackgroundResource(DrawableRes.taskIconBackground)
                holder.binding.icon.setImageResource(DrawableRes.discoveryTaskIcon)
                holder.binding.root.setOnClickListener(::openDiscoveryTab)
            }
            3 -> {
                holder.binding.icon.setBackgroundResource(DrawableRes.taskThreeIconBackground)
                holder.binding.icon.setImageResource(DrawableRes.taskThreeIcon)
            }
            4 -> {
                holder.binding.icon.setBackgroundResource(DrawableRes.rechargeTaskIconBackground)
                holder.binding.icon.setImageResource(DrawableRes.rechargeTaskIcon)
                holder.binding.root.setOnClickListener(::openBalanceRecharge)
            }
            5 -> {
                holder.binding.icon.setBackgroundResource(DrawableRes.rechargeTaskIconBackground)
                holder.binding.icon.setImageResource(DrawableRes.rechargeTaskIcon)
                holder.binding.root.setOnClickListener(::openRechargeGameSelect)
            }
            6 -> {
                holder.binding.icon.setBackgroundResource(DrawableRes.taskIconBackground)
                holder.binding.icon.setImageResource(DrawableRes.taskTabTaskIcon)
                holder.binding.root.setOnClickListener(::openTaskTab)
            }
            else -> {
                // Resource id 0 removes any background left from an earlier bind.
                holder.binding.icon.setBackgroundResource(0)
                holder.binding.icon.setImageDrawable(null)
            }
        }
        holder.binding.subtitleText.text = taskData.name
        holder.binding.titleText.text = context.getString(StringRes.taskScore, taskData.score)
        // The remaining count shows only for tasks that need more than one completion; for
        // example, taskNum 5 with accomplishNum 2 shows 3.
        if (taskData.taskNum > 1) {
            holder.binding.valueText.visibility = View.VISIBLE
            holder.binding.valueText.text = context.getString(StringRes.taskRemaining, taskData.taskNum - taskData.accomplishNum)
        } else {
            holder.binding.valueText.visibility = View.GONE
        }
        // A task counts as finished once accomplishNum reaches taskNum. So taskNum 3 with
        // accomplishNum 3 is finished, and a task with taskNum 0 is finished from the start.
        if (taskData.accomplishNum >= taskData.taskNum) {
            // Disabling the button leaves the row click set above active, so finished tasks with
            // ids 2, 4, 5 or 6 still open their screen.
            holder.binding.expandButton.isEnabled = false
            holder.binding.expandButton.setStroke(
                ContextCompat.getColor(context, ColorRes.finishedButtonPrimary),
                ContextCompat.getColor(context, ColorRes.finishedButtonSecondary),
                context.getString(StringRes.finished)
            )
        } else {
            holder.binding.expandButton.isEnabled = true
            // Unfinished tasks pass the same colour twice, while finished tasks pass two different
            // colours.
            holder.binding.expandButton.setStroke(
                ContextCompat.getColor(context, ColorRes.gotoFinishButton),
                ContextCompat.getColor(context, ColorRes.gotoFinishButton),
                context.getString(StringRes.goto_finish)
            )
        }
    }

    private fun openTaskTab(view: View) {
        // Only the key differs from openDiscoveryTab; both hand a one-entry Bundle to
        // AppGlobal.openMainTab.
        val bundle = Bundle()
        bundle.putBoolean("show_tab_task", true)
        AppGlobal.openMainTab(bundle)
    }

    private fun openRechargeGameSelect(view: View) {
        // Starts the activity with the context given to the constructor, not the tapped view's
        // context.
        val intent = Intent(context, RechargeGameSelectActivity::class.java)
        context.startActivity(intent)
    }

    private fun openBalanceRecharge(view: View) {
        val intent = Intent(context, BalanceRechargeActivity::class.java)
        context.startActivity(intent)
    }

    private fun openDiscoveryTab(view: View) {
        val bundle = Bundle()
        bundle.putBoolean("show_tab_discovery", true)
        AppGlobal.openMainTab(bundle)
    }
}
