/*
 * Confirms that a game task was claimed, lists its play-time and level requirements, and offers to
 * view the task or start the game. Callers use Builder to set the drawn flag, the TaskBean and the
 * listener before showing the dialog. onCreate then sizes the window, inflates the layout and
 * fills it from those fields. The requirement lines are built from the first object of the task's
 * JSON info and fed to a plain RecyclerView adapter.
 */
package app.task.detail.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.task.dialog.showTaskDetailDialog
import app.ui.binding.DrawTaskDialogBinding
import app.ui.binding.ItemTvBinding
import app.ui.setOnFastClickListener
import com.galravex.legendbox.R
import com.galravex.legendbox.main.task.bean.TaskBean
import org.json.JSONArray
import org.json.JSONException

/**
 * 领取游戏任务弹窗
 */
class TaskDrawDialog(context: Context) : Dialog(context, R.style.Dialog) {

    /**
     * Assigned in onCreate, so reading it before the dialog is created throws.
     */
    lateinit var mBinding: DrawTaskDialogBinding

    /**
     * Must be set, normally through Builder.configure, before the dialog is shown, because
     * bindViews reads it during onCreate.
     */
    lateinit var mTaskData: TaskBean
    /**
     * Chooses the title: true shows the already-drawn text and false shows the success text.
     */
    var taskDrawn: Boolean = false
    var listener: Listener? = null

    /**
     * Backs the requirement list; bindViews fills it with the time line before the level line.
     */
    private val messageList = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stretches the dialog to the full screen width and lets its height follow the content.
        window!!.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        mBinding = DrawTaskDialogBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        bindViews()
    }

    /**
     * 填充属性
     */
    private fun bindViews() = with(mBinding) {

        dialogTitle.text = context.getString(when {
            taskDrawn -> R.string.task_is_drawed
            else -> R.string.draw_task_success
        })

        tvGameName.text = mTaskData.taskGameName
        ivGameLogo.setImageURI(mTaskData.gameLogo)

        mTaskData.run {
            // taskInfo must be non-null here, and an empty string skips the requirement lines
            // entirely.
            if (taskInfo!!.isNotEmpty()) {
                // Malformed JSON falls back to an empty array, so firstInfo is null, both values
                // are empty and no lines are added. Only the first element is read;
                // [{"level":"10","play_time":"30"}] yields a time line and then a level line.
                val taskInfoArray = try { JSONArray(taskInfo) } catch (e: JSONException) { JSONArray() }
                val firstInfo = taskInfoArray.optJSONObject(0)
                val levelInfo = firstInfo?.optString("level") ?: ""
                val timeInfo = firstInfo?.optString("play_time") ?: ""
                if (timeInfo.isNotEmpty()) {
                    messageList.add(context.getString(R.string.draw_task_msg_time, timeInfo))
                }
                if (levelInfo.isNotEmpty()) {
                    messageList.add(context.getString(R.string.draw_task_msg_level, levelInfo))
                }
            }
        }
        rvTask.layoutManager = LinearLayoutManager(rvTask.context)
        rvTask.adapter = object : RecyclerView.Adapter<ItemViewHolder>() {
            override fun getItemCount() = messageList.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
                val binding = ItemTvBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ItemViewHolder(binding)
            }
            override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
                holder.mBinding.tvItem.text = messageList[position]
            }
        }

        // Each action dismisses this dialog before handing off, so the detail dialog replaces this
        // one rather than stacking on it.
        tvSeeTask.setOnFastClickListener {
            dismiss()
            context.showTaskDetailDialog(mTaskData, 1, null)
        }

        tvStartGame.setOnFastClickListener {
            dismiss()
            listener?.onStartGame()
        }

        ivClose.setOnFastClickListener { dismiss() }
    }

    class Builder(context: Context) {
        private val dialog: TaskDrawDialog = TaskDrawDialog(context)

        /**
         * A null drawn flag counts as not drawn.
         */
        fun configure(drawn: Boolean?, taskBean: TaskBean): Builder {
            dialog.taskDrawn = drawn ?: false
            dialog.mTaskData = taskBean
            return this
        }

        fun setListener(listener: Listener?): Builder {
            dialog.listener = listener
            return this
        }

        /**
         * Returns the configured dialog; the caller still has to show it.
         */
        fun build() = dialog
    }

    class ItemViewHolder(val mBinding: ItemTvBinding) : RecyclerView.ViewHolder(mBinding.root)

    interface Listener {
        fun onCancel()
        fun onTaskSelected(id: Int)
        fun onStartGame()
    }
}
