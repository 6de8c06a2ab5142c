/*
 * Binds TaskBean rows. It builds the reward line from the first bonus item, then maps the loot
 * flag and task state through StatusMapper to a status code. That code picks the TimeButton style
 * and is stored in itemView.tag, and click callbacks read the tag when the click happens. Status 7
 * starts a countdown from taskDrawStime by registering the button with the shared poller. When the
 * countdown times out, the row switches in place to the start style. Every other status
 * unregisters the button's timeTag, so a holder reused from a countdown row stops ticking.
 */
package app.detail.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ids.ColorRes
import app.ids.StringRes
import app.poll.RequestPoller
import g.s.b.r.task.StatusMapper
import app.ui.ViewUtils
import app.ui.binding.TimeButtonItemBinding
import com.galravex.legendbox.main.task.bean.TaskBean
import com.galravex.legendbox.main.task.view.TimeButton
import org.json.JSONArray
import org.json.JSONObject

/**
 * Shows one row per task with server name, reward, progress and a status button. All rows share
 * one RequestPoller.
 */
class TaskAdapter(var tasks: List<TaskBean>) : RecyclerView.Adapter<TaskAdapter.TaskViewHolder>() {
    /**
     * Clicks made before setListener is called are dropped by the safe call.
     */
    private var listener: TaskActionListener? = null

    private val timerManager = RequestPoller()

    fun setListener(listener: TaskActionListener) {
        this.listener = listener
    }

    interface TaskActionListener {
        fun onItemClick(position: Int, task: TaskBean, status: Int)
        fun onConfirmClick(position: Int, task: TaskBean, status: Int)
    }

    class TaskViewHolder(val binding: TimeButtonItemBinding) : RecyclerView.ViewHolder(binding.rootView)

    /**
     * Stops the single shared poller, which halts the countdowns of all rows at once.
     */
    fun clearTimers() {
        timerManager.stop()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
        val task = tasks[position]
        val context = holder.itemView.context
        val binding = holder.binding
        // 设置服务器名称
        binding.firstText.text = context.getString(StringRes.task_server_name, task.serverName)
        // 解析奖励信息
        val bonusInfoJson = if (task.bonusInfo.isNullOrEmpty()) JSONArray() else JSONArray(task.bonusInfo)
        // JSONArray throws JSONException if bonusInfo is not a JSON array. An empty text or array
        // gives an empty item, so only the reward prefix shows.
        val firstItem = bonusInfoJson.optJSONObject(0) ?: JSONObject()
        // optString returns an empty string for a missing key, which is what the isNotEmpty checks
        // below depend on.
        val bonusGold = firstItem.optString("gold")
        val bonusBalance = firstItem.optString("balance")
        val bonusCoupon = firstItem.optString("coupon")

        val bonusText = buildString {
            append(context.getString(StringRes.task_reward))
            // Only one reward is shown, with balance first, then gold, then coupon. For example,
            // {"gold":"10","balance":"5"} shows only the balance of 5.
            if (bonusBalance.isNotEmpty()) {
                append(context.getString(StringRes.reward_balance, bonusBalance))
            } else if (bonusGold.isNotEmpty()) {
                append(context.getString(StringRes.reward_gold, bonusGold))
            } else if (bonusCoupon.isNotEmpty()) {
                append(context.getString(StringRes.reward_coupon, bonusCoupon))
            }
        }
        binding.secondText.text = bonusText
        // The first argument is getTaskNum and the second is taskNum, in that order.
        binding.thirdText.text = context.getString(StringRes.task_progress, task.getTaskNum, task.taskNum)

        // The tag holds the mapped status Int. The click handlers turn it back into a number with
        // toString().toInt(), and onTimeout overwrites it.
        holder.itemView.tag = StatusMapper.mapStatus(task.taskisLooT, task.taskState)
        // 按任务状态设置按钮样式和倒计时
        when (StatusMapper.mapStatus(task.taskisLooT, task.taskState)) {
            // The loot-all style is a stroked button with no countdown. Its timer is cleared, and
            // so is any timeout listener left from a previous bind.
            5 -> {
                binding.timeButton.setStroke(
                    context.resources.getColor(ColorRes.loot_all_stroke),
                    context.resources.getColor(ColorRes.loot_all_background),
                    strokeWidth = 1f
                )
                binding.timeButton.setText(context.getString(StringRes.loot_all))
                binding.timeButton.setStartTime(0L)
                // Unregistering by timeTag stops polling that was registered when this holder
                // showed a status-7 row.
                timerManager.unregister(binding.timeButton.timeTag)
                binding.timeButton.setListener(null)
            }
            7 -> {
                binding.timeButton.setGradientColor(
                    context.resources.getColor(ColorRes.pending_gradient_start),
                    context.resources.getColor(ColorRes.pending_gradient_end),
                )
                binding.timeButton.setText(context.getString(StringRes.be_about_start))
                binding.timeButton.setTextColor(Color.WHITE)
                binding.timeButton.setStartTime(task.taskDrawStime)
                // The poller drives the countdown through the button's callback, keyed by its
                // timeTag.
                timerManager.register(binding.timeButton.timeTag, binding.timeButton.callback)
                binding.timeButton.setListener(object : TimeButton.OnTimeoutListener {
                    override fun onTimeout() {
                        // Changes the model as well as the view, so later binds and the row tag
                        // are mapped from the new state.
                        task.taskState = -1
                        holder.itemView.tag = StatusMapper.mapStatus(task.taskisLooT, task.taskState)
                        binding.timeButton.setGradientColor(
                            context.resources.getColor(ColorRes.start_task_gradient_start),
                            context.resources.getColor(ColorRes.start_task_gradient_end),
                        )
                        binding.timeButton.setTextColor(Color.WHITE)
                        binding.timeButton.setText(context.getString(StringRes.start_task))
                        // After the timeout the button no longer needs updates, so it leaves the
                        // poller.
                        timerManager.unregister(binding.timeButton.timeTag)
                    }
                })
            }
            // The start-task style has no countdown. It matches the style that onTimeout switches
            // a status-7 row to.
            3 -> {
                binding.timeButton.setGradientColor(
                    context.resources.getColor(ColorRes.start_task_gradient_start),
                    context.resources.getColor(ColorRes.start_task_gradient_end),
                )
                binding.timeButton.setText(context.getString(StringRes.start_task))
                binding.timeButton.setStartTime(0L)
                timerManager.unregister(binding.timeButton.timeTag)
                binding.timeButton.setListener(null)
            }
            else -> {
                binding.timeButton.setGradientColor(
                    context.resources.getColor(ColorRes.pending_gradient_start),
                    context.resources.getColor(ColorRes.pending_gradient_end),
                )
                binding.timeButton.setText(context.getString(StringRes.ing))
                binding.timeButton.setStartTime(0L)
                timerManager.unregister(binding.timeButton.timeTag)
                binding.timeButton.setListener(null)
            }
        }
        ViewUtils.setFastClickListener(binding.timeButton) {
            // The position is the one captured at bind time, while the status is read from the tag
            // at click time. This way a row that has timed out reports its new status.
            listener?.onConfirmClick(position, task, holder.itemView.tag.toString().toInt())
        }
        ViewUtils.setFastClickListener(holder.itemView) {
            listener?.onItemClick(position, task, holder.itemView.tag.toString().toInt())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder {
        val binding = TimeButtonItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TaskViewHolder(binding)
    }

    override fun getItemCount(): Int = tasks.size
}
