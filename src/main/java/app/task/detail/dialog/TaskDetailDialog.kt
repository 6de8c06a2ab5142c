/*
 * Shows one task's game, a status-dependent hint and a list of detail rows, set up through the
 * nested Builder before the dialog is shown. Builder writes taskData, taskDetail, taskStatus and
 * listener straight into the dialog's fields. onCreate then inflates the layout, fills the header
 * for the status, builds the row list from the task's JSON fields and wires the two buttons.
 * setTaskInfo must run before show, because taskData is lateinit and onCreate reads it. The claim
 * button acts only when a listener was given: it closes this dialog and opens the draw hint dialog
 * with that listener.
 */
package app.task.detail.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.DialogTaskDetailsBinding
import app.task.dialog.showDrawTaskHintDialog
import app.task.detail.list.TaskDetailAdapter
import app.ui.gone
import app.ui.setOnFastClickListener
import app.util.DateFormatter
import app.util.applySpan
import com.galravex.legendbox.R
import com.galravex.legendbox.main.task.bean.TaskBean
import com.galravex.legendbox.main.task.bean.TaskDetailBean
import com.galravex.legendbox.main.task.bean.TaskDetailDialogBean
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class TaskDetailDialog(context: Context) : Dialog(context, R.style.Dialog) {
    private lateinit var binding: DialogTaskDetailsBinding
    private var taskDetail: TaskDetailBean? = null
    /**
     * Reading this before Builder.setTaskInfo has assigned it throws
     * UninitializedPropertyAccessException, which onCreate would hit at once.
     */
    private lateinit var taskData: TaskBean

    /**
     * Starts at 0, which equals none of the companion constants, so with no setStatus call
     * bindTaskInfo runs only its visibility changes and no when branch.
     */
    private var taskStatus = 0

    private var listener: TaskDrawDialog.Listener? = null

    /**
     * Holds String section titles mixed with TaskDetailDialogBean rows. The adapter gets this same
     * list object, so rows added later show up once notifyDataSetChanged is called.
     */
    private val items = ArrayList<Any>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogTaskDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Width fills the screen and height wraps the content, replacing the size given by the
        // dialog style.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // bindTaskInfo attaches the adapter over the still-empty items first, so the
        // notifyDataSetChanged at the end of loadDetailItems reaches a live adapter.
        bindTaskInfo()
        loadDetailItems()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.btnGetAward.setOnFastClickListener {
            claimAward()
        }
        binding.ivDialogClose.setOnFastClickListener {
            dismiss()
        }
    }

    private fun bindTaskInfo() {
        binding.gameCover.setImageURI(taskData.gameLogo)
        binding.tvGameName.text = taskData.taskGameName

        // For DRAW the claim button shows and the status icon hides. Every other status first
        // makes the hint visible and then picks an icon and a hint text in the when below.
        binding.ivTaskStatus.visibility = if (taskStatus == DRAW) View.GONE else View.VISIBLE
        if (taskStatus == DRAW) {
            binding.btnGetAward.visibility = View.VISIBLE
            binding.ivTaskStatus.visibility = View.GONE
        } else {
            binding.tvTaskHint.visibility = View.VISIBLE
            when (taskStatus) {
                NOT_STARTED -> {
                    // The task times are in seconds and are multiplied by 1000 for millisecond
                    // formatting. For example, 1700000000 becomes 1700000000000; the pattern
                    // yields year.month.day hour:minute.
                    val hintText = context.getString(
                        R.string.task_draw_time,
                        DateFormatter.formatTimestamp(
                            taskData.taskDrawStime * 1000L,
                            "yyyy.MM.dd HH:mm"
                        )
                    )
                    // The span covers offsets 0 to 7 of the formatted string. The DOING branch
                    // uses 0 to 9 instead.
                    binding.tvTaskHint.text = hintText.applySpan(
                        0,
                        7,
                        ForegroundColorSpan(Color.BLACK)
                    )
                    binding.ivTaskStatus.setImageDrawable(context.getDrawable(R.drawable.icon_task_not_start))
                }

                // Uses taskCanFinishTime, the same field the DOING branch reads, but with the
                // expire-time string.
                TIMEOUT -> {
                    val hintText = context.getString(
                        R.string.task_expire_time,
                        DateFormatter.formatTimestamp(
                            taskData.taskCanFinishTime * 1000L,
                            "yyyy.MM.dd HH:mm"
                        )
                    )
                    binding.tvTaskHint.text = hintText.applySpan(
                        0, 7,
                        ForegroundColorSpan(Color.BLACK)
                    )
                    binding.ivTaskStatus.setImageDrawable(context.getDrawable(R.drawable.icon_task_timeout))
                }

                ALL_DRAW -> {
                    // This hides the hint that was made visible just above, so ALL_DRAW shows only
                    // its icon.
                    binding.tvTaskHint.gone()
                    binding.ivTaskStatus.setImageDrawable(context.getDrawable(R.drawable.icon_task_loot_all))
                }

                FINISH -> {
                    val hintText = context.getString(
                        R.string.task_finish_time,
                        DateFormatter.formatTimestamp(
                            taskData.taskFinishTime * 1000L,
                            "yyyy.MM.dd HH:mm"
                        )
                    )
                    binding.tvTaskHint.text = hintText.applySpan(
                        0, 7,
                        ForegroundColorSpan(Color.BLACK)
                    )
                    binding.ivTaskStatus.setImageDrawable(context.getDrawable(R.drawable.icon_task_end))
                }

                DOING -> {
                    val hintText = context.getString(
                        R.string.task_can_finish_time,
                        DateFormatter.formatTimestamp(
                            taskData.taskCanFinishTime * 1000L,
                            "yyyy.MM.dd HH:mm"
                        )
                    )
                    binding.tvTaskHint.text = hintText.applySpan(
                        0, 9,
                        ForegroundColorSpan(Color.BLACK)
                    )
                    binding.ivTaskStatus.setImageDrawable(context.getDrawable(R.drawable.icon_task_ing))
                }
            }
        }

        binding.rvTaskList.apply {
            // The list is still empty here; loadDetailItems fills it afterwards.
            adapter = TaskDetailAdapter(context, items, true)
            layoutManager = LinearLayoutManager(context)
        }


    }

    /**
     * Throws JSONException if bonusInfo is invalid text; an empty bonusInfo gives no rewards, and a
     * taskInfo that is not a JSON array, or an empty one, gives no play-time or level row. Only the
     * first object of each is read.
     */
    private fun loadDetailItems() {
        val taskInfoJsonArray = try { JSONArray(taskData.taskInfo) } catch (e: JSONException) { JSONArray() }
        val firstInfo = taskInfoJsonArray.optJSONObject(0)
        // When the array has no first object, firstInfo is null and both values fall back to "".
        // optString also gives "" for a missing key.
        val level = firstInfo?.optString("level") ?: ""
        val playTime = firstInfo?.optString("play_time") ?: ""


        val bonusJsonArray = if (taskData.bonusInfo.isNullOrEmpty()) JSONArray() else JSONArray(taskData.bonusInfo)
        // If the first object is missing, an empty JSONObject is used, so gold, balance and coupon
        // all become "".
        val bonusObj = bonusJsonArray.optJSONObject(0) ?: JSONObject()
        val gold = bonusObj.optString("gold")
        val balance = bonusObj.optString("balance")
        val coupon = bonusObj.optString("coupon")

        // Rows are added in this order: server title and row, task title, optional play-time row
        // (viewtype 1), optional level row (viewtype 2), award title and reward row (viewtype 3),
        // introduction title and two text rows (viewtype 4). With both play_time and level present
        // that makes 10 entries; with neither it makes 8.
        items.add(context.getString(R.string.play_appoint_server))
        items.add(
            TaskDetailDialogBean(
                serverName = taskData.serverName ?: ""
            )
        )

        items.add(context.getString(R.string.task_msg))
        if (!playTime.isNullOrEmpty()) {
            items.add(
                TaskDetailDialogBean(
                    viewtype = 1,
                    taskTime = playTime,
                    nowTime = taskDetail?.completedTask?.countTime ?: "0"
                )
            )
        }

        if (!level.isNullOrEmpty()) {
            items.add(
                TaskDetailDialogBean(
                    viewtype = 2,
                    tasklevel = level,
                    nowLevel = taskDetail?.completedTask?.level ?: "0"
                )
            )
        }

        items.add(context.getString(R.string.get_award))
        items.add(TaskDetailDialogBean(viewtype = 3, gold = gold, banlance = balance, coupon = coupon))

        items.add(context.getString(R.string.task_introduction))
        items.add(
            TaskDetailDialogBean(
                viewtype = 4,
                taskInfo = context.getString(
                    R.string.task_introduction_one
                )
            )
        )
        items.add(
            TaskDetailDialogBean(
                viewtype = 4,
                taskInfo = context.getString(
                    R.string.task_introduction_two
                )
            )
        )



        // The whole list is filled in one pass, so a single full refresh is sent. The safe call
        // skips it if no adapter is attached.
        binding.rvTaskList.adapter?.notifyDataSetChanged()

    }


    private fun claimAward() {
        // With a null listener nothing happens and this dialog stays open. Otherwise it dismisses
        // first and then passes DRAW, whatever taskStatus holds.
        listener?.let {
            dismiss()
            context.showDrawTaskHintDialog(taskData, DRAW, it)
        }
    }

    /**
     * The dialog is created as soon as the Builder is, and each setter writes its private fields
     * directly. build hands back that same instance on every call.
     */
    class Builder(context: Context) {
        private val dialog = TaskDetailDialog(context)

        /**
         * taskDetailBean may be null; the progress rows then show "0" as the current value.
         */
        fun setTaskInfo(taskBean: TaskBean, taskDetailBean: TaskDetailBean?): Builder {
            dialog.taskData = taskBean
            dialog.taskDetail = taskDetailBean
            return this
        }

        fun setStatus(status: Int): Builder {
            dialog.taskStatus = status
            return this
        }

        fun setListener(listener: TaskDrawDialog.Listener?): Builder {
            dialog.listener = listener
            return this
        }

        fun build(): TaskDetailDialog = dialog
    }

    // Task status values
    companion object {
        /**
         * taskStatus is compared against these values in bindTaskInfo. A value not listed here
         * matches no branch.
         */
        private const val DOING = 1
        private const val DRAW = 3
        private const val FINISH = 4
        private const val ALL_DRAW = 5
        private const val TIMEOUT = 6
        private const val NOT_STARTED = 7
    }
}
