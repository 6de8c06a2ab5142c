/*
 * Shows a mixed list in a RecyclerView. String elements become title rows built on
 * SingleTextBinding, and every other element is cast to TaskDetailDialogBean and shown in a
 * SimpleTextBinding row. getItemViewType returns 0 or 1, and onCreateViewHolder and
 * onBindViewHolder both branch on that value. Inside a detail row, the bean's viewtype picks which
 * field is shown. When isShowProgress is true, the time and level rows get a coloured
 * "(now/total)" suffix.
 */
package app.task.adapter2

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ids.R
import app.ui.binding.SimpleTextBinding
import app.ui.binding.SingleTextBinding
import app.util.TextFormatUtils
import com.galravex.legendbox.main.task.bean.TaskDetailDialogBean

class TaskDetailAdapter(val context: Context, val mDataList: List<Any>, val isShowProgress: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  override fun getItemViewType(position: Int): Int {
    // Every element that is not a String gets type 1, so it must be a TaskDetailDialogBean or the
    // cast in onBindViewHolder throws.
    return if (mDataList[position] is String) 0 else 1
  }

  override fun getItemCount(): Int {
    return mDataList.size
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (holder.itemViewType) {
      // The safe cast binds nothing if the holder does not match its view type.
      0 -> (holder as? TaskTitleHolder)?.binding?.run {
        textView.text = mDataList[position] as String
      }
      1 -> (holder as? TaskDetailHolder)?.binding?.run {
        (mDataList[position] as TaskDetailDialogBean).run {
          // viewtype values 0 to 4 each pick one field; any other value sets no text.
          when (viewtype) {
            0 -> textView.text = serverName
            1 -> {
              var tttesterView: CharSequence = context.getString(
                      R.string.ftasklist_time_desc,
                      taskTime
                  )
              if (isShowProgress)
              // The span offsets count only taskTime's length from the start of the string. They
              // line up only if the formatted description is exactly taskTime.length + 6
              // characters long. Then "(" sits at that index and nowTime starts one after it. For
              // example, with taskTime "30" and nowTime "12", the suffix from 8 onward is black
              // and "12" at 9..11 gets maincolor.
              tttesterView = (tttesterView.toString() + "(" + nowTime + "/" + taskTime + ")").run {
                TextFormatUtils.applySpan(
                        this.toString(),
                        taskTime.length + 6,
                        this.length,
                        ForegroundColorSpan(Color.BLACK)
                    ).apply {
                      // Applied after the black span, so the main colour covers the current value
                      // inside the suffix.
                      setSpan(
                              ForegroundColorSpan(
                                  context.resources.getColor(R.color.maincolor)
                              ),
                              taskTime.length + 7,
                              taskTime.length + nowTime.length + 7,
                              Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                          )
                    }
              }
              textView.text = tttesterView
            }
            2 -> {
              var finalStr: CharSequence = context.getString(
                      R.string.ftasklist_level_desc,
                      tasklevel
                  )
              if (isShowProgress)
              // Same scheme as the time row, but the description must be tasklevel.length + 7
              // characters long for "(" to fall at that index.
              finalStr =
                  (finalStr.toString() + "(" + nowLevel + "/" + tasklevel + ")").run {
                    TextFormatUtils.applySpan(
                            this.toString(),
                            tasklevel.length + 7,
                            this.length,
                            ForegroundColorSpan(Color.BLACK)
                        ).apply {
                      setSpan(
                              ForegroundColorSpan(
                                  context.resources.getColor(R.color.light_red_color)
                              ),
                              tasklevel.length + 8,
                              tasklevel.length + nowLevel.length + 8,
                              Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                          )
                      // Shrinks the whole "(now/total)" suffix to 12 density-independent pixels.
                      setSpan(
                              AbsoluteSizeSpan(12, true),
                              tasklevel.length + 7,
                              this.length,
                              Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                          )
                    }
                  }
              textView.text = finalStr
            }
            3 -> {
              // Award priority is balance, then gold, then coupon. The "" + (coupon) part belongs
              // only to the last else, so coupon text appears only when balance and gold are both
              // null or empty. For example, balance "5" with coupon "1" shows only the balance
              // text.
              textView.text = context.getString(R.string.ftaskdetail_award_desc) + (if (!banlance.isNullOrEmpty()) context.getString(
                      R.string.fttask_info_1,
                      banlance
                  ) else if (!gold.isNullOrEmpty()) context.getString(
                      R.string.fttask_info_3,
                      gold
                  ) else "" + (if (!coupon.isNullOrEmpty()) context.getString(
                      R.string.fttask_info_5,
                      coupon
                  ) else ""))
            }
            // taskInfo is shown as is, with no formatting.
            4 -> textView.text = taskInfo
          }
        }
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      // Only 0 gives a title holder; every other view type gets a detail holder.
      0 -> TaskTitleHolder(
          SingleTextBinding.inflate(
              LayoutInflater.from(parent.context),
              parent,
              false
          )
      )
      else -> TaskDetailHolder(
          SimpleTextBinding.inflate(
              LayoutInflater.from(
                  parent.context
              ),
              parent,
              false
          )
      )
    }
  }
}
