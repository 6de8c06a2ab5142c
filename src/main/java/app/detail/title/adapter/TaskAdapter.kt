/*
 * Renders task rows showing the server name, a single reward line, a progress count and a confirm
 * button. The button's look and countdown depend on a status mapped from taskisLooT and taskState.
 * That status is kept in each row's itemView tag. Both click handlers read the tag when clicked,
 * and the countdown timeout rewrites it, so listeners get the current status rather than the one
 * seen at bind. Countdown buttons register with one RequestPoller shared by all rows, keyed by
 * each button's timeTag. Clicks go to an optional TaskActionListener.
 */
package app.detail.title.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TaskHallChildItemBinding
import app.poll.RequestPoller
import app.poll.StatusCodeMapper
import app.ui.setOnFastClickListener
import com.galravex.legendbox.R
import com.galravex.legendbox.main.task.bean.TaskBean
import com.galravex.legendbox.main.task.view.TimeButton
import org.json.JSONArray
import org.json.JSONObject

class TaskAdapter(
    private val tasks: List<TaskBean>
) : RecyclerView.Adapter<TaskAdapter.TaskViewHolder>() {
    /**
     * Both callbacks receive the bind-time position, the task and the status read from the row's
     * tag at click time.
     */
    interface TaskActionListener {
        fun onItemClick(position: Int, task: TaskBean, status: Int)
        fun onActionClick(position: Int, task: TaskBean, status: Int)
    }
    class TaskViewHolder(val binding: TaskHallChildItemBinding) : RecyclerView.ViewHolder(binding.root)

    private val timeHelper = RequestPoller()
    private var taskListener: TaskActionListener? = null

    /**
     * Stops the shared poller, so every countdown registered during binding stops ticking.
     */
    fun releaseTimers() {
        timeHelper.stop()
    }

    /**
     * Only one listener is held, and a later call replaces it; until one is set, clicks do
     * nothing.
     */
    fun setTaskListener(listener: TaskActionListener) {
        this.taskListener = listener
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder {
        val binding = TaskHallChildItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TaskViewHolder(binding)
    }
    
    override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
        val task = tasks[position]
        val context = holder.itemView.context
        val binding = holder.binding
        
        // 设置基本信息
        binding.tvName.text = context.getString(R.string.play_appoint_server_name, task.serverName)
        
        // A null or empty bonusInfo becomes an empty array, while a non-empty string that is not a
        // JSON array makes the JSONArray constructor throw.
        val bonusArray = if (task.bonusInfo.isNullOrEmpty()) JSONArray() else JSONArray(task.bonusInfo)
        // Only the first object is read; if it is missing an empty object is used, and optString
        // then returns an empty string for every key.
        val jsonObject = bonusArray.optJSONObject(0) ?: JSONObject()
        val gold = jsonObject.optString("gold")
        val balance = jsonObject.optString("balance")
        val coupon = jsonObject.optString("coupon")
        
        val githubStyleText = context.getString(R.string.task_award)
        // Despite their names, these flags are true when the value is non-empty.
        val isBalanceEmpty = balance.isNotEmpty()
        val isGodEmpty = gold.isNotEmpty()
        val isCouponEmpty = coupon.isNotEmpty()
        
        // At most one reward is appended, in the order balance, gold, coupon: a balance of 5
        // together with gold of 10 shows only the balance_award text for 5, and with none present
        // only the task_award text remains.
        binding.tvTaskAward.text = githubStyleText + if (isBalanceEmpty) {
            context.getString(R.string.balance_award, balance)
        } else if (isGodEmpty) {
            context.getString(R.string.gold_award, gold)
        } else {
            if (isCouponEmpty) {
                context.getString(R.string.task_rmb_coupon, coupon)
            } else {
                ""
            }
        }
        
        binding.tvTaskGetNumber.text = context.getString(R.string.task_get_number, task.getTaskNum, task.taskNum)

        // 根据 taskisLooT / taskState 映射业务状态
        val status = StatusCodeMapper.mapState(task.taskisLooT, task.taskState)

        // The status is stored on the view so the click handlers and the timeout callback share
        // one value; it is read back through toString().toInt().
        holder.itemView.tag = status
        
        val confirmView = binding.btnComfirm
        
        // Every branch sets a start time and a timeout listener, so a recycled button never keeps
        // another row's countdown or callback.
        when (status) {
            3->{
                confirmView.setGradientColor(context.resources.getColor(R.color.color_FE8D40), context.resources.getColor(R.color.color_FF0000))
                // Status 3 uses the FE8D40-to-FF0000 gradient with start_task text and no
                // countdown.
                confirmView.setText(context.getString(R.string.start_task))
                confirmView.setStartTime(0)
                timeHelper.unregister(confirmView.timeTag)
                confirmView.setListener(null)
            }
            5->{
                confirmView.setStroke(context.resources.getColor(R.color.color_45BDBDBD), context.resources.getColor(R.color.color_20000000), strokeWidth = 1f)
                // Status 5 switches to a stroked style with loot_all text.
                confirmView.setText(context.getString(R.string.loot_all))
                confirmView.setStartTime(0)
                timeHelper.unregister(confirmView.timeTag)
                confirmView.setListener(null)
            }
            7->{
                confirmView.setGradientColor(context.resources.getColor(R.color.color_FFD7BD), context.resources.getColor(R.color.color_FF9794))
                confirmView.setText(context.getString(R.string.be_about_start))
                confirmView.setTextColor(Color.WHITE)
                // Status 7 counts down to taskDrawStime while the button's callback stays
                // registered with the poller.
                confirmView.setStartTime(task.taskDrawStime)
                timeHelper.register(confirmView.timeTag, confirmView.callback)
                confirmView.setListener(object : TimeButton.OnTimeoutListener {
                    override fun onTimeout() {
                        // On timeout, taskState becomes -1 and the tag is recomputed through the
                        // mapper, so later clicks report the new status; the button takes the
                        // status 3 look and leaves the poller.
                        task.taskState = -1
                        holder.itemView.tag = StatusCodeMapper.mapState(task.taskisLooT, task.taskState)
                        confirmView.setGradientColor(context.resources.getColor(R.color.color_FE8D40), context.resources.getColor(R.color.color_FF0000))
                        confirmView.setTextColor(Color.WHITE)
                        confirmView.setText(context.getString(R.string.start_task))
                        timeHelper.unregister(confirmView.timeTag)
                    }
                })
            }
            else->{
                confirmView.setGradientColor(context.resources.getColor(R.color.color_FFD7BD), context.resources.getColor(R.color.color_FF9794))
                // Any other status shows the ing text on the pale gradient with no countdown.
                confirmView.setText(context.getString(R.string.ing))
                confirmView.setStartTime(0)
                timeHelper.unregister(confirmView.timeTag)
                confirmView.setListener(null)
            }
        }
        
        // 设置点击事件
        confirmView.setOnFastClickListener {
            taskListener?.onActionClick(position, task, holder.itemView.tag.toString().toInt())
        }
        
        holder.itemView.setOnFastClickListener {
            taskListener?.onItemClick(position, task, holder.itemView.tag.toString().toInt())
        }
    }
    
    override fun getItemCount(): Int = tasks.size
}
