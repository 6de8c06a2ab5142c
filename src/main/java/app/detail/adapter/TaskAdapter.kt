package app.detail.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ids.ColorRes
import app.ids.StringRes
import g.s.b.r.task.CountdownTimer
import g.s.b.r.task.StatusMapper
import app.ui.ViewUtils
import app.ui.binding.TimeButtonItemBinding
import com.galravex.legendbox.main.task.bean.TaskBean
import com.galravex.legendbox.main.task.view.TimeButton
import org.json.JSONArray

/**
 * Shows one row per task with server name, reward, progress and a status button. All rows share
 * one CountdownTimer.
 */
class TaskAdapter(var tasks: List<TaskBean>) : RecyclerView.Adapter<TaskAdapter.TaskViewHolder>() {
    private var listener: TaskActionListener? = null

    private val timerManager = CountdownTimer()

    fun setListener(listener: TaskActionListener) {
        this.listener = listener
    }

    interface TaskActionListener {
        fun onItemClick(position: Int, task: TaskBean, status: Int)
        fun onConfirmClick(position: Int, task: TaskBean, status: Int)
    }

    class TaskViewHolder(val binding: TimeButtonItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Stops the shared timer that drives every row's countdown.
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
        val bonusInfoJson = JSONArray(task.bonusInfo)
        // JSONArray throws JSONException if bonusInfo is not a JSON array. getJSONObject(0) also
        // throws when the array is empty.
        val firstItem = bonusInfoJson.getJSONObject(0)
        // optString returns an empty string for a missing key, so absent fields fall through the
        // checks below.
        val bonusGold = firstItem.optString("gold")
        val bonusBalance = firstItem.optString("balance")
        val bonusCoupon = firstItem.optString("coupon")

        val bonusText = buildString {
            append(context.getString(StringRes.task_reward))
            // Only one reward is shown, preferring balance, then gold, then coupon. If all three
            // are empty, only the prefix remains.
            if (bonusBalance.isNotEmpty()) {
                append(context.getString(StringRes.reward_balance, bonusBalance))
            } else if (bonusGold.isNotEmpty()) {
                append(context.getString(StringRes.reward_gold, bonusGold))
            } else if (bonusCoupon.isNotEmpty()) {
                append(context.getString(StringRes.reward_coupon, bonusCoupon))
            }
        }
        binding.secondText.text = bonusText
        binding.thirdText.text = context.getString(StringRes.task_progress, task.getTaskNum, task.taskNum)

        // The click handlers below parse this tag back to an Int to report the status.
        holder.itemView.tag = StatusMapper.mapStatus(task.taskisLooT, task.taskState)
        // 按任务状态设置按钮样式和倒计时
        when (StatusMapper.mapStatus(task.taskisLooT, task.taskState)) {
            // Each branch sets startTime, the timer callback and the listener, because a recycled
            // holder may still carry a previous row's countdown.
            5 -> {
                binding.btnComfirm.setStroke(
                    context.resources.getColor(ColorRes.loot_all_stroke),
                    context.resources.getColor(ColorRes.loot_all_background),
                    strokeWidth = 1f
                )
                binding.btnComfirm.text = context.getString(StringRes.loot_all)
                binding.btnComfirm.startTime = 0L
                timerManager.removeCallback(binding.btnComfirm.timeTag)
                binding.btnComfirm.listener = null
            }
            // Status 7 counts down to taskDrawStime. The button registers with the shared timer
            // under its own timeTag.
            7 -> {
                binding.btnComfirm.setGradientColor(
                    context.resources.getColor(ColorRes.pending_gradient_start),
                    context.resources.getColor(ColorRes.pending_gradient_end),
                )
                binding.btnComfirm.text = context.getString(StringRes.be_about_start)
                binding.btnComfirm.setTextColor(Color.WHITE)
                binding.btnComfirm.startTime = task.taskDrawStime
                timerManager.addCallback(binding.btnComfirm.timeTag, binding.btnComfirm.callback)
                binding.btnComfirm.listener = object : TimeButton.OnTimeoutListener {
                    override fun onTimeout() {
                        // On timeout the state is written into the task item itself. The button
                        // then switches to the start style and drops its timer callback.
                        task.taskState = -1
                        binding.btnComfirm.setGradientColor(
                            context.resources.getColor(ColorRes.start_task_gradient_start),
                            context.resources.getColor(ColorRes.start_task_gradient_end),
                        )
                        binding.btnComfirm.setTextColor(Color.WHITE)
                        binding.btnComfirm.text = context.getString(StringRes.start_task)
                        timerManager.removeCallback(binding.btnComfirm.timeTag)
                    }
                }
            }
            3 -> {
                binding.btnComfirm.setGradientColor(
                    context.resources.getColor(ColorRes.start_task_gradient_start),
                    context.resources.getColor(ColorRes.start_task_gradient_end),
                )
                binding.btnComfirm.text = context.getString(StringRes.start_task)
                binding.btnComfirm.startTime = 0L
                timerManager.removeCallback(binding.btnComfirm.timeTag)
                binding.btnComfirm.listener = null
            }
            else -> {
                binding.btnComfirm.setGradientColor(
                    context.resources.getColor(ColorRes.pending_gradient_start),
                    context.resources.getColor(ColorRes.pending_gradient_end),
                )
                binding.btnComfirm.text = context.getString(StringRes.ing)
                binding.btnComfirm.startTime = 0L
                timerManager.removeCallback(binding.btnComfirm.timeTag)
                binding.btnComfirm.listener = null
            }
        }
        ViewUtils.setFastClickListener(binding.btnComfirm) {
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
