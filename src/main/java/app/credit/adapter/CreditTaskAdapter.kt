/*
 * Renders credit tasks as rows whose icon and tap action are chosen by the task id. Each row shows
 * the earned points, the remaining count for repeatable tasks, and a button that switches between
 * a finished look and a go-to-finish look. Taps either start a wallet activity through the stored
 * context or ask AppGlobal.openMainTab for a main-screen tab named by a boolean Bundle flag. Every
 * bind first clears the row's click listener, so a recycled row never keeps another task's action.
 */
package app.credit.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.AppGlobal
import app.ui.binding.ItemCreditPointsBinding
import com.galravex.legendbox.R
import com.galravex.legendbox.main.user.credit.bean.TaskListData
import com.galravex.legendbox.main.wallet.view.BalanceRechargeActivity
import com.galravex.legendbox.main.wallet.view.RechargeGameSelectActivity
import com.galravex.legendbox.view.ExpandButton

class CreditTaskAdapter(
    private val mContext: Context,
    private val mTaskList: List<TaskListData>
) :
    RecyclerView.Adapter<CreditTaskAdapter.TaskViewHolder>() {
    override fun getItemCount(): Int = mTaskList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder =
        TaskViewHolder(
            ItemCreditPointsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
        val data = mTaskList[position]
        holder.binding.root.setOnClickListener(null)
        // Ids outside 1 to 6 match no branch. Such a row keeps the icon the previous bind set and
        // has no tap action.
        when (data.id) {
            1 -> {
                holder.binding.ivIcon.setBackgroundResource(R.drawable.bg_circle_e2edff)
                holder.binding.ivIcon.setImageResource(R.drawable.icon_credit1)
            }
            2 -> {//去发现
                holder.binding.ivIcon.setBackgroundResource(R.drawable.bg_circle_e2edff)
                holder.binding.ivIcon.setImageResource(R.drawable.icon_credit2)
                holder.binding.root.setOnClickListener(DiscoveryClickListener())
            }
            3 -> {
                holder.binding.ivIcon.setBackgroundResource(R.drawable.bg_circle_ffe7e2)
                holder.binding.ivIcon.setImageResource(R.drawable.icon_credit3)
            }
            4 -> {//去充值
                holder.binding.ivIcon.setBackgroundResource(R.drawable.bg_circle_ffe1e2)
                holder.binding.ivIcon.setImageResource(R.drawable.icon_credit4)
                holder.binding.root.setOnClickListener {
                    mContext.startActivity(
                        Intent(
                            mContext,
                            BalanceRechargeActivity::class.java
                        )
                    )
                }
            }
            // Uses the same icon and background as id 4 but opens the game selection screen
            // instead of balance recharge.
            5 -> {
                holder.binding.ivIcon.setBackgroundResource(R.drawable.bg_circle_ffe1e2)
                holder.binding.ivIcon.setImageResource(R.drawable.icon_credit4)
                holder.binding.root.setOnClickListener {
                    mContext.startActivity(
                        Intent(
                            mContext,
                            RechargeGameSelectActivity::class.java
                        )
                    )
                }
            }
            6 -> {
                holder.binding.ivIcon.setBackgroundResource(R.drawable.bg_circle_e2edff)
                holder.binding.ivIcon.setImageResource(R.drawable.icon_credit5)
                // Each bind creates a new listener object. Both listener classes hold no state.
                holder.binding.root.setOnClickListener(TaskListClickListener())
            }
        }
        holder.binding.tvName.text = data.name
        holder.binding.tvCreditScore.text =
            mContext.getString(R.string.get_credit_points, data.score)
        // Only tasks that can be done more than once show a count. With taskNum 5 and
        // accomplishNum 2, the text is formatted with 3.
        if (data.taskNum > 1) {
            holder.binding.tvNum.visibility = View.VISIBLE
            holder.binding.tvNum.text =
                mContext.getString(R.string.task_remain_num, data.taskNum - data.accomplishNum)
        } else {
            holder.binding.tvNum.visibility = View.GONE
        }
        // A task counts as finished once accomplishNum reaches taskNum, for example 3 of 3.
        // Disabling the button does not remove the tap action, which sits on the root view.
        if (data.accomplishNum >= data.taskNum) {
            holder.binding.btnGotoAccomplish.isEnabled = false
            // The finished state passes two different colours and the finished label, while the
            // active state below passes the same colour twice.
            holder.binding.btnGotoAccomplish.setStroke(
                ContextCompat.getColor(mContext, R.color.color_45BDBDBD),
                ContextCompat.getColor(mContext, R.color.color_20000000),
                mContext.getString(R.string.finished)
            )
        } else {
            holder.binding.btnGotoAccomplish.isEnabled = true
            holder.binding.btnGotoAccomplish.setStroke(
                ContextCompat.getColor(mContext, R.color.color_5277FB),
                ContextCompat.getColor(mContext, R.color.color_5277FB),
                mContext.getString(R.string.goto_finish)
            )
        }
    }

    class TaskViewHolder(val binding: ItemCreditPointsBinding) :
        RecyclerView.ViewHolder(binding.root)

    internal class DiscoveryClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            val bundle = Bundle()
            // This Bundle key is the only data handed to AppGlobal.openMainTab, so it must match the
            // key the receiver checks.
            bundle.putBoolean("show_tab_discovery", true)
            AppGlobal.openMainTab(bundle)
        }
    }

    /**
     * Follows the same pattern as DiscoveryClickListener, but its flag asks for the task tab.
     */
    internal class TaskListClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            val bundle = Bundle()
            bundle.putBoolean("show_tab_task", true)
            AppGlobal.openMainTab(bundle)
        }
    }
}
