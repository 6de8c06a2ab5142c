/*
 * Feeds a task detail list in which String items become section titles and TaskDetailDialogBean
 * items become info rows. getItemViewType maps String to 0 and anything else to 1.
 * onCreateViewHolder uses the same numbers to pick TitleViewHolder or DetailInfoViewHolder. For an
 * info row, the bean's viewtype chooses the text: server name, play time, level, reward or free
 * task info. When levelTask is true, the time and level rows also get a coloured progress suffix.
 */
package app.task.detail.list

import android.content.Context
import android.graphics.Color
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DialogTaskItemInfoBinding
import app.ui.binding.DialogTaskItemTitleBinding
import app.util.CommonUtils
import com.galravex.legendbox.R
import com.galravex.legendbox.main.task.bean.TaskDetailDialogBean

class TaskDetailAdapter(
    private val context: Context,
    private var mDataList: List<Any>,
    val levelTask: Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = mDataList.size

    /**
     * Any non-String item is treated as an info row and must be a TaskDetailDialogBean, or the
     * cast in onBindViewHolder throws.
     */
    override fun getItemViewType(position: Int) = if (mDataList[position] is String) 0 else 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            0 -> {
                val holders = holder as? TitleViewHolder
                holders?.binding?.tvTaskTitle?.text = mDataList[position] as String
            }
            1 -> {
                // A holder of any other class leaves the row unbound.
                val holders = holder as? DetailInfoViewHolder ?: return
                val bean = mDataList[position] as TaskDetailDialogBean
                // Values outside 0 to 4 set no text, so a recycled row keeps whatever it showed
                // before.
                when (bean.viewtype) {
                    0 -> {
                        holders?.binding?.tvTaskInfo?.text = bean.serverName
                    }
                    1 -> {
                        var text = context.getString(R.string.draw_task_msg_time, bean.taskTime)
                        var textSpan: CharSequence = text
                        // Appends progress as now/target, so nowTime "5" and taskTime "30" add
                        // "(5/30)". The span offsets are counted only from the value lengths and
                        // not from the formatted resource text, so editing
                        // R.string.draw_task_msg_time shifts which characters they cover.
                        if (levelTask) {
                            text += "(${bean.nowTime}/${bean.taskTime})"
                            val timeSpan = CommonUtils.applySpan(
                                text, bean.taskTime.length + 6,
                                text.length, ForegroundColorSpan(Color.BLACK)
                            )
                            // Colours nowTime.length characters green; with taskTime "30" and
                            // nowTime "5" that is index 9 to 10.
                            timeSpan.setSpan(
                                ForegroundColorSpan(context.resources.getColor(R.color.color_00C300)),
                                bean.taskTime.length + 7,
                                bean.nowTime.length + 7 + bean.taskTime.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            textSpan = timeSpan
                        }
                        holders?.binding?.tvTaskInfo?.text = textSpan
                    }
                    2 -> {
                        var text = context.getString(R.string.draw_task_msg_level, bean.tasklevel)
                        var textSpan: CharSequence = text
                        // Appends level progress as now/target, so nowLevel "7" and tasklevel "20"
                        // add "(7/20)", with offsets again derived only from the value lengths.
                        if (levelTask) {
                            text += "(${bean.nowLevel}/${bean.tasklevel})"
                            val colorSpan = CommonUtils.applySpan(
                                text, bean.tasklevel.length + 7,
                                text.length, ForegroundColorSpan(Color.BLACK)
                            )
                            // Red covers nowLevel.length characters starting at tasklevel.length +
                            // 8; for tasklevel "20" and nowLevel "7" that is index 10 to 11.
                            colorSpan.setSpan(
                                ForegroundColorSpan(context.resources.getColor(R.color.color_FE4F4F)),
                                bean.tasklevel.length + 8,
                                bean.tasklevel.length + 8 + bean.nowLevel.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            // Shrinks the suffix to 12, where the true flag makes the size
                            // device-independent.
                            colorSpan.setSpan(
                                AbsoluteSizeSpan(12, true),
                                bean.tasklevel.length + 7, text.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            textSpan = colorSpan
                        }
                        holders?.binding?.tvTaskInfo?.text = textSpan
                    }
                    3 -> {
                        val prefix = context.getString(R.string.task_award)

                        // Uses the same precedence as the award dialog: balance, then gold, then
                        // coupon; with none set, only the prefix is shown.
                        val awardTxt = when {
                            !bean.banlance.isNullOrEmpty() ->
                                context.getString(R.string.balance_award, bean.banlance)

                            !bean.gold.isNullOrEmpty() ->
                                context.getString(R.string.gold_award, bean.gold)

                            !bean.coupon.isNullOrEmpty() ->
                                context.getString(R.string.task_rmb_coupon, bean.coupon)

                            else -> ""
                        }

                        holders?.binding?.tvTaskInfo?.text = prefix + awardTxt
                    }
                    4 -> {
                        holders?.binding?.tvTaskInfo?.text = bean.taskInfo
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val binding = DialogTaskItemTitleBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            TitleViewHolder(binding)
        } else {
            val binding = DialogTaskItemInfoBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            DetailInfoViewHolder(binding)
        }
    }
}
