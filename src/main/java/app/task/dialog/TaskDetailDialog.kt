/*
 * Dialog that shows a task's game name, logo and requirement rows. TaskDialogBuilder must set
 * mTaskData before the dialog is shown, because onCreate calls bindData, which reads the lateinit
 * field. bindData turns the first entry of the taskInfo JSON into play time and level texts, and
 * an inline adapter lists them. The buttons dismiss the dialog and then either reopen the task
 * through showTaskDetailDialog, notify the listener, or just close.
 */
package app.task.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ids.R
import app.ui.binding.DrawTaskDialogBinding
import app.ui.binding.TextViewBinding
import app.ui.setFastClickListener
import com.galravex.legendbox.main.task.bean.TaskBean
import org.json.JSONArray
import org.json.JSONException

class TaskDetailDialog constructor(context: Context) : Dialog(context, R.style.UserDialog) {

  /**
   * Inflated in onCreate, so bindData cannot run before then.
   */
  private lateinit var mBinding: DrawTaskDialogBinding

  private var completed = false
  private lateinit var mTaskData: TaskBean
  /**
   * Row texts for rvTask; bindData appends to this list before attaching the adapter.
   */
  private val messages = mutableListOf<String>()
  private var listener: TaskDialogListener? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Makes the dialog window span the full width and wrap its height.
    window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    mBinding = DrawTaskDialogBinding.inflate(layoutInflater)
    setContentView(mBinding.root)
    bindData()
  }

  fun bindData() {
        // The title depends on the completed flag that the builder sets.
        mBinding.dialogTitle.setText(context.getString(if (completed) R.string.ftask_comeplete_desc else R.string.ftaskdetail_execute_task))
    mBinding.tvGameName.text = mTaskData.taskGameName
    mBinding.ivGameLogo.setImageURI(mTaskData.gameLogo)
    // taskInfo must be non-null; an empty array or malformed JSON adds no rows.
    if (mTaskData.taskInfo!!.isNotEmpty()) {
      // taskInfo 为 JSON 数组，只读取第一项
      (try { JSONArray(mTaskData.taskInfo) } catch (e: JSONException) { JSONArray() }).optJSONObject(0)?.apply {
        // optString returns an empty string for a missing key, which skips that row. For example,
        // [{"play_time":"30"}] yields only the time row, formatted with "30".
        optString("play_time")
          .run {
            if (!isNullOrEmpty()) messages.apply {
              // this@run is the play_time string, not the dialog.
              add(context.getString(R.string.ftasklist_time_desc, this@run))
            }
          }
        optString("level")
          .run {
            if (!isNullOrEmpty()) messages.apply {
              add(context.getString(R.string.ftasklist_level_desc, this@run))
            }
          }
      }

    }
    mBinding.rvTask.run {
      layoutManager = LinearLayoutManager(context)
      // The adapter reads messages directly, so its row count is the number of texts added above.
      adapter = object : RecyclerView.Adapter<TaskRowHolder>() {
        override fun getItemCount(): Int {
          return messages.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskRowHolder {
          val rowBinding = TextViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
          return TaskRowHolder(rowBinding)
        }

        override fun onBindViewHolder(holder: TaskRowHolder, position: Int) {
          holder.mBinding.label.text = messages[position]
        }
      }
    }
    mBinding.tvSeeTask.setFastClickListener {
      dismiss()
      // Dismisses first, then passes the same task data to showTaskDetailDialog with 1 and null.
      context.showTaskDetailDialog(mTaskData, 1, null)
    }
    mBinding.tvStartGame.setFastClickListener {
      dismiss()
      // With no listener set, this button only dismisses.
      listener?.onStartGame()
    }
    mBinding.ivClose.setFastClickListener {
      dismiss()
    }
  }

  class TaskDialogBuilder constructor(context: Context) {
    /**
     * The dialog is created at once; setTaskData must run before it is shown.
     */
    val dialog: TaskDetailDialog = TaskDetailDialog(context)

    fun setTaskData(isCompleted: Boolean?, taskBean: TaskBean): TaskDialogBuilder {
      // A null isCompleted counts as not completed.
      dialog.completed = isCompleted ?: false
      dialog.mTaskData = taskBean
      return this
    }

    fun setListener(listener: TaskDialogListener): TaskDialogBuilder {
      dialog.listener = listener
      return this
    }
  }

  class TaskRowHolder constructor(val mBinding: TextViewBinding) :
      RecyclerView.ViewHolder(mBinding.root)

  /**
   * In this dialog only onStartGame is ever called.
   */
  interface TaskDialogListener {
    fun onResult(isSuccess: Int)
    fun onDismiss()

    fun onCancel()

    fun onStartGame()
  }
}
