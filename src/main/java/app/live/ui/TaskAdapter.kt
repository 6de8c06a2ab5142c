/*
 * Binds TaskBean rows for a MultiType list. Each row shows a server name, a reward line parsed
 * from the bonusInfo JSON, a progress count, and an action button styled by a status code from
 * StatusMapper.mapStatus. The code is stored in the row's tag during binding and read back on
 * click. Both OnTaskClickListener callbacks therefore get the code from the latest bind, along
 * with the position and the bean.
 */
package app.live.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ids.ColorRes
import app.ids.StringRes
import g.s.b.r.task.StatusMapper
import app.ui.binding.TimeButtonItemBinding
import app.ui.setFastClickListener
import com.galravex.legendbox.main.task.bean.TaskBean
import org.json.JSONArray
import org.json.JSONObject
import com.drakeet.multitype.ItemViewDelegate

class TaskAdapter(mContext: Context) : ItemViewDelegate<TaskBean, TaskAdapter.TaskViewHolder>() {
    /**
     * This field is read when a click happens, not at bind time, so a listener set after rows are
     * bound still receives their clicks.
     */
    private var listener: OnTaskClickListener? = null

    override fun onCreateViewHolder(context: Context, viewGroup: ViewGroup): TaskViewHolder {
        val binding = TimeButtonItemBinding.inflate(
            LayoutInflater.from(context),
            viewGroup,
            false
        )
        return TaskViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TaskViewHolder, data: TaskBean) {
        val context = holder.itemView.context
        val binding = holder.binding
        binding.firstText.text = context.getString(StringRes.task_server_name, data.serverName)
        // Only the first object of bonusInfo is read. Invalid text makes org.json throw
        // JSONException here; an empty text or array gives an empty object.
        val bonusArray = if (data.bonusInfo.isNullOrEmpty()) JSONArray() else JSONArray(data.bonusInfo)
        val bonusObj = bonusArray.optJSONObject(0) ?: JSONObject()
        val gold = bonusObj.optString("gold")
        val balance = bonusObj.optString("balance")
        val coupon = bonusObj.optString("coupon")
        // Only one reward is shown, picked in the order balance, gold, coupon. For example,
        // {"gold":"10","coupon":"2"} shows only the gold text. A missing key gives an empty string
        // from optString, and if none is present only the task_reward prefix remains.
        binding.secondText.text =
            context.getString(StringRes.task_reward) + when {
                balance.isNotEmpty() -> context.getString(StringRes.reward_balance, balance)
                gold.isNotEmpty() -> context.getString(StringRes.reward_gold, gold)
                coupon.isNotEmpty() -> context.getString(StringRes.reward_coupon, coupon)
                else -> ""
            }
        binding.thirdText.text =
            context.getString(StringRes.task_progress, data.getTaskNum, data.taskNum)
        // The tag holds the Int status so the click handlers can recover it with
        // toString().toInt(). The same mapping is computed again for the when below.
        holder.itemView.tag = StatusMapper.mapStatus(data.taskisLooT, data.taskState)
        // Codes 3 and 5 get their own text and colors, and code 5 uses an outline stroke instead
        // of a gradient. Any other code gets the ing text and gradient.
        when (StatusMapper.mapStatus(data.taskisLooT, data.taskState)) {
            3 -> {
                binding.timeButton.setGradientColor(
                    context.resources.getColor(ColorRes.start_task_start),
                    context.resources.getColor(ColorRes.start_task_end)
                )
                binding.timeButton.setText(context.getString(StringRes.start_task))
            }

            5 -> {
                binding.timeButton.setStroke(
                    context.resources.getColor(ColorRes.loot_all_start),
                    context.resources.getColor(ColorRes.loot_all_end),
                    strokeWidth = 1F
                )
                binding.timeButton.setText(context.getString(StringRes.loot_all))
            }

            else -> {
                binding.timeButton.setGradientColor(
                    context.resources.getColor(ColorRes.ing_start),
                    context.resources.getColor(ColorRes.ing_end)
                )
                binding.timeButton.setText(context.getString(StringRes.ing))
            }
        }
        // adapterPosition is read at click time. It is RecyclerView.NO_POSITION (-1) if the holder
        // is no longer bound to a position.
        binding.timeButton.setFastClickListener {
            listener?.onButtonClick(
                holder.adapterPosition,
                data,
                holder.itemView.tag.toString().toInt()
            )
        }
        holder.itemView.setFastClickListener {
            listener?.onItemClick(
                holder.adapterPosition,
                data,
                holder.itemView.tag.toString().toInt()
            )
        }
    }

    fun setOnTaskClickListener(listener: OnTaskClickListener) {
        this.listener = listener
    }

    interface OnTaskClickListener {
        fun onButtonClick(position: Int, data: TaskBean, state: Int)

        fun onItemClick(position: Int, data: TaskBean, state: Int)
    }

    class TaskViewHolder(val binding: TimeButtonItemBinding) : RecyclerView.ViewHolder(binding.rootView)
}
