/*
 * Shows a task's details in a dialog: a header with game cover, name and either a status hint with
 * icon or an award button, above a RecyclerView list. A Builder writes the task, optional detail,
 * status and listener into the dialog. onCreate then inflates the layout, binds the header and
 * attaches the adapter, fills the shared dataItems list and notifies the adapter, and wires the
 * buttons. setTask must be called before the dialog is shown, because onCreate reads mTaskData
 * without a check. Pressing the award button dismisses the dialog and passes the task to
 * handleTaskClick with status 3.
 */
package app.task.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.task.adapter2.TaskDetailAdapter
import app.task.adapter.util.handleTaskClick
import app.ui.ViewUtils
import app.ui.binding.TaskDetailsDialogBinding
import app.util.DateUtils
import app.util.TextFormatUtils
import com.galravex.legendbox.main.task.bean.TaskBean
import com.galravex.legendbox.main.task.bean.TaskDetailBean
import com.galravex.legendbox.main.task.bean.TaskDetailDialogBean
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class TaskDetailDialog2(context: Context) : Dialog(context, R.style.CommonDialog) {

    private lateinit var mBinding: TaskDetailsDialogBinding
    private lateinit var mTaskData: TaskBean
    private var taskDetail: TaskDetailBean? = null
    private var listener: TaskDetailDialog.TaskDialogListener? = null
    /**
     * Defaults to 0. That value matches no branch of bindTaskInfo's when, so the hint stays
     * visible with its layout text and the status icon is left unchanged.
     */
    private var taskStatus: Int = 0
    /**
     * Mixed list of String section headers and TaskDetailDialogBean rows, read by
     * TaskDetailAdapter and filled once by buildDataItems.
     */
    internal val dataItems = mutableListOf<Any>()

    /**
     * Creates the dialog eagerly, and each setter writes straight into it, so build returns that
     * same configured instance.
     */
    class Builder(context: Context) {
        internal var dialog: TaskDetailDialog2? = TaskDetailDialog2(context)
        fun setTask(task: TaskBean, detail: TaskDetailBean?): Builder = apply {
            dialog?.mTaskData = task
            dialog?.taskDetail = detail
        }
        fun setStatus(status: Int): Builder = apply { dialog?.taskStatus = status }
        fun listener(listener: TaskDetailDialog.TaskDialogListener?): Builder = apply { dialog?.listener = listener }
        fun build(): TaskDetailDialog2 = dialog!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = TaskDetailsDialogBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // Stretches the dialog window to full screen width while its height follows the content.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        bindTaskInfo()
        buildDataItems()
        bindClickListeners()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun bindTaskInfo() {
        mBinding.ivGameCover.setImageURI(mTaskData.gameLogo)
        mBinding.tvGameName.text = mTaskData.taskGameName

        mBinding.ivTaskStatus.visibility = if (taskStatus == 3) View.GONE else View.VISIBLE

        // Status 3 is the only status that shows the award button; every other status shows the
        // hint and the status icon instead.
        if (taskStatus == 3) {
            mBinding.btnGetAward.visibility = View.VISIBLE
            mBinding.ivTaskStatus.visibility = View.GONE
        } else {
            mBinding.tvTaskHint.visibility = View.VISIBLE
            // 按任务状态显示提示文字和状态图标
            when (taskStatus) {
                1 -> {
                    // The stored time is multiplied by 1000 before formatting, so 60 becomes
                    // 60000; only the first nine characters of the resulting hint are colored
                    // black.
                    val time = DateUtils.formatTimestamp(mTaskData.taskCanFinishTime * 1000, "yyyy.MM.dd HH:mm")
                    mBinding.tvTaskHint.text = TextFormatUtils.applySpan(
                        context.getString(R.string.task_hint_can_finish, time),
                        0, 9, ForegroundColorSpan(Color.BLACK)
                    )
                    mBinding.ivTaskStatus.setImageDrawable(context.getDrawable(R.drawable.task_status_can_finish))
                }
                4 -> {
                    // Follows the same pattern but colors the first seven characters; statuses 6
                    // and 7 also use seven, reading taskCanFinishTime and taskDrawStime
                    // respectively.
                    val time = DateUtils.formatTimestamp(mTaskData.taskFinishTime * 1000, "yyyy.MM.dd HH:mm")
                    mBinding.tvTaskHint.text = TextFormatUtils.applySpan(
                        context.getString(R.string.task_hint_finish, time),
                        0, 7, ForegroundColorSpan(Color.BLACK)
                    )
                    mBinding.ivTaskStatus.setImageDrawable(context.getDrawable(R.drawable.task_status_finish))
                }
                5 -> {
                    // Status 5 shows only its icon, with no hint text.
                    ViewUtils.hide(mBinding.tvTaskHint)
                    mBinding.ivTaskStatus.setImageDrawable(context.getDrawable(R.drawable.task_status_no_time))
                }
                6 -> {
                    val time = DateUtils.formatTimestamp(mTaskData.taskCanFinishTime * 1000, "yyyy.MM.dd HH:mm")
                    mBinding.tvTaskHint.text = TextFormatUtils.applySpan(
                        context.getString(R.string.task_hint_wait_finish, time),
                        0, 7, ForegroundColorSpan(Color.BLACK)
                    )
                    mBinding.ivTaskStatus.setImageDrawable(context.getDrawable(R.drawable.task_status_wait_finish))
                }
                7 -> {
                    val time = DateUtils.formatTimestamp(mTaskData.taskDrawStime * 1000, "yyyy.MM.dd HH:mm")
                    mBinding.tvTaskHint.text = TextFormatUtils.applySpan(
                        context.getString(R.string.task_hint_draw_start, time),
                        0, 7, ForegroundColorSpan(Color.BLACK)
                    )
                    mBinding.ivTaskStatus.setImageDrawable(context.getDrawable(R.drawable.task_status_draw_start))
                }
            }
        }

        val recyclerView = mBinding.rvTaskList
        // The adapter receives dataItems while the list is still empty. buildDataItems fills it
        // afterwards and needs this adapter to be attached for its notifyDataSetChanged call to
        // reach anything.
        recyclerView.adapter = TaskDetailAdapter(recyclerView.context, dataItems, true)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    }

    private fun buildDataItems() {
        // Only the first element of each JSON array is read. A malformed or empty taskInfo gives
        // no play-time or level row; a malformed bonusInfo throws JSONException here and aborts
        // onCreate, an empty one gives no rewards. optString yields "" for a missing key,
        // which the emptiness checks below treat as absent.
        val taskInfoArray = try { JSONArray(mTaskData.taskInfo) } catch (e: JSONException) { JSONArray() }
        val firstInfo = taskInfoArray.optJSONObject(0)
        val level = firstInfo?.optString("level") ?: ""
        val playTime = firstInfo?.optString("play_time") ?: ""

        val bonusArray = if (mTaskData.bonusInfo.isNullOrEmpty()) JSONArray() else JSONArray(mTaskData.bonusInfo)
        val bonusObj = bonusArray.optJSONObject(0) ?: JSONObject()
        val gold = bonusObj.optString("gold")
        val balance = bonusObj.optString("balance")
        val coupon = bonusObj.optString("coupon")

        // 服务器头
        dataItems += context.getString(R.string.play_appoint_server)
        dataItems += TaskDetailDialogBean(serverName = mTaskData.serverName ?: "")

        // 任务信息头
        dataItems += context.getString(R.string.task_msg)
        // This row is added only when the first taskInfo object has a non-empty play_time. The
        // current value falls back to "0" when taskDetail or its completedTask is null.
        if (playTime.isNullOrEmpty().not()) {
            dataItems += TaskDetailDialogBean(
                viewtype = 1,
                taskTime = playTime,
                nowTime = taskDetail?.completedTask?.countTime ?: "0"
            )
        }
        if (level.isNullOrEmpty().not()) {
            dataItems += TaskDetailDialogBean(
                viewtype = 2,
                tasklevel = level,
                nowLevel = taskDetail?.completedTask?.level ?: "0"
            )
        }

        // 任务奖励头
        dataItems += context.getString(R.string.get_award)
        // The rewards row is always added, even when gold, balance and coupon are all empty
        // strings.
        dataItems += TaskDetailDialogBean(
            viewtype = 3,
            gold = gold,
            banlance = balance,
            coupon = coupon
        )

        // 任务介绍头
        dataItems += context.getString(R.string.task_introduction)
        dataItems += TaskDetailDialogBean(viewtype = 4, taskInfo = context.getString(R.string.task_introduction_one))
        dataItems += TaskDetailDialogBean(viewtype = 4, taskInfo = context.getString(R.string.task_introduction_two))

        // The list has eight items when neither play-time nor level rows are added, nine with one
        // of them and ten with both. For example, play_time present and level missing gives four
        // headers, the server row, one progress row, the rewards row and two introduction rows.
        mBinding.rvTaskList.adapter?.notifyDataSetChanged()
    }

    private fun bindClickListeners() {
        ViewUtils.setFastClickListener(mBinding.btnGetAward) { onConfirm() }
        ViewUtils.setFastClickListener(mBinding.ivDialogClose) { dismiss() }
    }

    private fun onConfirm() {
        // With no listener set, the award button does nothing. Otherwise the dialog is dismissed
        // before the click is handed on with status 3.
        listener?.let { taskListener ->
            dismiss()
            context.handleTaskClick(mTaskData, 3, taskListener)
        }
    }
}
