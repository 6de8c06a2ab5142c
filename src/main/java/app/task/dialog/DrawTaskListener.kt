/*
 * Runs the task-taking step once the user accepts the confirm dialog. onConfirm sends a
 * DrawTaskRequest with the task id, and the inner callback handles the reply. On success it opens
 * a TaskDrawDialog and then calls the listener's onCancel. On error it tells the listener to
 * select tab 5 when the code is 91001, then hands the response to showTaskError together with the
 * user's credit.
 */
package app.task.dialog

import android.content.Context
import app.network.base.BaseRequest
import app.task.detail.dialog.TaskDrawDialog
import app.task.network.DrawTaskRequest
import com.galravex.legendbox.main.task.bean.TaskBean
import com.galravex.legendbox.main.task.bean.TaskCreditBean
import com.galravex.legendbox.network.bean.ResponseBean
import core.ConfirmDialog

class DrawTaskListener(private val context: Context, private val taskBean: TaskBean,
                       private val listener: TaskDrawDialog.Listener?,
                       private val taskCreditBean: TaskCreditBean) : ConfirmDialog.Listener {

    override fun onConfirm() {
        val drawRequest = DrawTaskRequest()
        drawRequest.setCallback(DrawTaskCallback())
        // A null taskId is sent as 0, so the request always carries a taskid entry.
        drawRequest.send(mutableMapOf("taskid" to (taskBean.taskId ?: 0) as Any))
    }

    override fun onCancel() {}

    private inner class DrawTaskCallback : BaseRequest.Callback2<ResponseBean<Any>>() {
        override fun onSuccess(bean: ResponseBean<Any>?) {
            TaskDrawDialog.Builder(context)
                    .configure(false, taskBean)
                    .setListener(listener)
                    .build()
                    .show()
            // onCancel on the caller's listener runs after the new dialog is shown, on every
            // successful reply.
            listener?.onCancel()
        }

        override fun onError(bean: ResponseBean<*>?) {
            bean?.let {
                // The same code makes showTaskError show the loot-all dialog, so the listener
                // switches to 5 and that dialog also appears.
                if (bean.code == 91001) {
                    listener?.onTaskSelected(5)
                }
                context.showTaskError(bean, taskCreditBean.user_credit)
            }
        }
    }
}
