/*
 * Binds each TaskBean to one task row in a multitype RecyclerView list. The row shows the server
 * name, a single reward line, the claimed and total counts, and a button whose colours and label
 * depend on a state code from StatusCodeMapper.mapState. That code is stored in itemView.tag while
 * binding and read back on click, so both callbacks report the state from the last bind. Clicks go
 * to the one TaskClickListener given through setListener; if none is set, clicks do nothing.
 */
package app.live.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.poll.StatusCodeMapper
import app.ui.binding.ItemLiveRoomTaskBinding
import app.ui.setOnFastClickListener
import com.drakeet.multitype.ItemViewDelegate
import com.galravex.legendbox.R
import com.galravex.legendbox.main.task.bean.TaskBean
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 任务项ItemViewDelegate
 */
class TaskItemDelegate(mContext: Context) :
    ItemViewDelegate<TaskBean, TaskItemDelegate.TaskViewHolder>() {

    // 任务项点击事件监听，回调给外部处理
    private var listener: TaskClickListener? = null

    // 创建真实ViewHolder
    override fun onCreateViewHolder(context: Context, parent: ViewGroup): TaskViewHolder {
        // attachToParent is false because the RecyclerView attaches the row itself.
        val binding = ItemLiveRoomTaskBinding.inflate(LayoutInflater.from(context), parent, false)
        return TaskViewHolder(binding)
    }

    // 绑定数据并设置监听回调一些点击事件
    override fun onBindViewHolder(holder: TaskViewHolder, item: TaskBean) {
        val context: Context = holder.itemView.context

        // 设置任务名称
        holder.binding.tvName.text = context.getString(R.string.play_appoint_server_name, item.serverName)

        // 任务奖励
        val gold: String?
        val balance: String?
        val coupon: String?
        val bonusInfo: String? = item.bonusInfo
        // bonusInfo should be JSON array text holding at least one object. Otherwise an empty
        // object is used and no reward shows. Only the first element is read.
        val jsonArray = try { JSONArray(bonusInfo ?: "") } catch (e: JSONException) { JSONArray() }
        // optJSONObject(0) returns null for an empty array or a non-object first element, so the
        // empty fallback keeps the optString calls below from failing.
        val jsonObject: JSONObject = jsonArray.optJSONObject(0) ?: JSONObject()
        // optString returns an empty string for a missing key, so a missing reward counts as empty
        // in the checks below.
        gold = jsonObject.optString("gold")
        balance = jsonObject.optString("balance")
        coupon = jsonObject.optString("coupon")
        // 只显示第一项非空的奖励：余额、金币、优惠券
        holder.binding.tvTaskAward.text = (context.getString(R.string.task_award)) +
                (if (balance == null || balance.isEmpty()) "" +
                        (if (gold == null || gold.isEmpty()) "" +
                                (if (coupon == null || coupon.isEmpty()) "" else context.getString(R.string.task_rmb_coupon, coupon))
                        else context.getString(R.string.gold_award, gold))
                else context.getString(R.string.balance_award, balance))
        // 任务领取领取次数
        holder.binding.tvTaskGetNumber.text =
            context.getString(R.string.task_get_number, item.getTaskNum, item.taskNum)

        // The state is stored as a boxed Int, and the click handlers turn it back with
        // toString().toInt().
        holder.itemView.tag = StatusCodeMapper.mapState(item.taskisLooT, item.taskState)

        // The same arguments are passed as for the tag above, so the branch chosen here matches
        // the stored state.
        when (StatusCodeMapper.mapState(item.taskisLooT, item.taskState)) {
            // Code 3 gets the orange-to-red gradient and the start_task label.
            3 -> {
                holder.binding.btnComfirm.setGradientColor(
                    context.resources.getColor(R.color.color_FE8D40),
                    context.resources.getColor(R.color.color_FF0000)
                )
                holder.binding.btnComfirm.setText(context.getString(R.string.start_task))
            }
            // Code 5 gets a grey stroked style and the loot_all label.
            5 -> {
                holder.binding.btnComfirm.setStroke(
                    context.resources.getColor(R.color.color_45BDBDBD),
                    context.resources.getColor(R.color.color_20000000),
                    "", 1f, false, false
                )
                holder.binding.btnComfirm.setText(context.getString(R.string.loot_all))
            }
            else -> {
                holder.binding.btnComfirm.setGradientColor(
                    context.resources.getColor(R.color.color_FFD7BD),
                    context.resources.getColor(R.color.color_FF9794)
                )
                holder.binding.btnComfirm.setText(context.getString(R.string.ing))
            }
        }
        // The listener and adapterPosition are read at click time. A listener set after binding
        // still receives clicks, and the position can be RecyclerView.NO_POSITION (-1) while the
        // row is being removed.
        holder.binding.btnComfirm.setOnFastClickListener {
            listener?.onConfirmClick(
                holder.adapterPosition,
                item,
                holder.itemView.tag.toString().toInt()
            )
        }
        // A click on the whole row reports to onItemClick with the same position, item and state.
        holder.itemView.setOnFastClickListener {
            listener?.onItemClick(
                holder.adapterPosition,
                item,
                holder.itemView.tag.toString().toInt()
            )
        }
    }

    /**
     * Only one listener is held, so each call replaces the previous one.
     */
    fun setListener(listener: TaskClickListener) {
        this.listener = listener
    }

    /**
     * 真实ViewHolder
     */
    class TaskViewHolder(
        val binding: ItemLiveRoomTaskBinding
    ) : RecyclerView.ViewHolder(binding.root) {
    }

    /**
     * 点击事件监听接口
     */
    interface TaskClickListener {
        // 点击任务项
        fun onItemClick(position: Int, item: TaskBean, status: Int)

        // 点击确认
        fun onConfirmClick(position: Int, item: TaskBean, status: Int)
    }
}
