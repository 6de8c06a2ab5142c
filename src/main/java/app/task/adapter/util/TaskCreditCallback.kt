/*
 * Handles the reply to the draw request sent from the credit confirm dialog. On success, it opens
 * a task detail dialog for the same task, passes the listener on, then tells the listener to
 * dismiss. On error, it notifies the listener for codes 91001 and 91006 and then hands the reply
 * to handleCreditError.
 */
package app.task.adapter.util

import android.content.Context
import app.net.base.ApiRequest
import app.task.dialog.TaskDetailDialog
import com.galravex.legendbox.main.task.bean.TaskBean
import com.galravex.legendbox.main.task.bean.TaskCreditBean
import com.galravex.legendbox.network.bean.ResponseBean

internal class TaskCreditCallback(
    private val context: Context,
    private val taskBean: TaskBean,
    private val listener: TaskDetailDialog.TaskDialogListener?,
    private val taskCreditBean: TaskCreditBean
) : ApiRequest.RequestCallback2<ResponseBean<*>?>() {

    /**
     * A null reply is ignored, so there is no listener call and no dialog or toast.
     */
    override fun onError(bean: ResponseBean<*>?) {
        if (bean != null) {
            val taskDialogListener = listener
            when (bean.code) {
                91001 -> {
                    taskDialogListener?.onResult(5)
                }

                91006 -> {
                    taskDialogListener?.onCancel()
                }
            }

            context.handleCreditError(bean, taskCreditBean.user_credit)
        }
    }

    override fun onSuccess(bean: ResponseBean<*>?) {
        val builder = TaskDetailDialog.TaskDialogBuilder(context)
        builder.setTaskData(false, taskBean)
        listener?.let { builder.setListener(it) }
        builder.dialog.show()
        listener?.onDismiss()
    }
}
