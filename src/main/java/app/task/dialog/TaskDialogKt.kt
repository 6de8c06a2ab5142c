/*
 * Context extensions that decide which task dialog to show and render task errors.
 * showDrawTaskHintDialog is the entry point and branches on status. Status 3 loads the credit
 * config and opens a confirm dialog, whose listener later sends the draw request. Status 5 shows
 * the loot-all notice. Any other status goes to showTaskDetailDialog, which fetches the task's
 * completion detail before choosing between the award dialog and the detail dialog. showTaskError
 * maps server error codes to dialogs or toasts and is also called from DrawTaskListener.
 */
package app.task.dialog

import android.content.Context
import android.content.Intent
import android.graphics.Color
import app.network.base.BaseRequest
import app.task.detail.dialog.TaskAwardDialog
import app.task.detail.dialog.TaskDetailDialog
import app.task.detail.dialog.TaskDrawDialog
import app.task.network.BonusRequest
import app.task.network.TaskConfigRequest
import app.util.CommonUtils
import com.galravex.legendbox.R
import com.galravex.legendbox.main.task.bean.TaskBean
import com.galravex.legendbox.main.task.bean.TaskCreditBean
import com.galravex.legendbox.main.task.bean.TaskDetailBean
import com.galravex.legendbox.main.user.credit.view.CreditPotintsActivity
import com.galravex.legendbox.network.bean.ResponseBean
import core.ConfirmDialog

/**
 * Exceptions thrown while the request is set up or sent are caught and dropped, so a failure there
 * shows no dialog.
 */
fun Context.showTaskDetailDialog(taskData: TaskBean, status: Int, listener: TaskDrawDialog.Listener? = null) {
    try {
        val request = BonusRequest()
        request.setCallback(object : BaseRequest.Callback2<ResponseBean<TaskDetailBean>>() {
            override fun onSuccess(data: ResponseBean<TaskDetailBean>) {
                if (data.data.completedTask == null) {
                    // A reply without completedTask reuses the error path, so the user still gets
                    // a detail dialog without detail data.
                    onError(data)
                    return
                }
                // 设置任务倒计时
                taskData.taskCanFinishTime = data.data.completedTask!!.taskCanFinishTime
                taskData.taskFinishTime = data.data.completedTask!!.taskFinishTime

                // When this flag is 1, the award dialog replaces the detail dialog, and this
                // branch needs taskData.bonusInfo to be set.
                if (data.data.completedTask!!.isSendSuccess == 1) {
                    val bonusInfo = taskData.bonusInfo!!
                    TaskAwardDialog(this@showTaskDetailDialog, bonusInfo).show()
                } else {
                    TaskDetailDialog.Builder(this@showTaskDetailDialog)
                            .setTaskInfo(taskData, data.data)
                            .setListener(listener)
                            .setStatus(if (data.data.completedTask!!.bonus_state == 1) {
                                4
                            } else {
                                status
                            })
                            .build().show()
                }

            }
            // The fallback dialog passes null as the detail and keeps the caller's status
            // unchanged.
            override fun onError(bean: ResponseBean<*>?) {
                //拿不到奖励详情
                TaskDetailDialog.Builder(this@showTaskDetailDialog)
                        .setTaskInfo(taskData, null)
                        .setStatus(status)
                        .setListener(listener)
                        .build()
                        .show()
            }
        })
        request.send(mutableMapOf("taskid" to (taskData.taskId ?: 0) as Any))
    } catch (e: Exception) {}
}

/**
 * The title shows the credit that will be deducted, and the message shows the user's credit next
 * to the minimum required. Confirming passes control to DrawTaskListener, which sends the draw
 * request.
 */
private fun showDrawTaskConfirm(context: Context, bean: TaskBean, listener: TaskDrawDialog.Listener?, taskCreditBean: TaskCreditBean) {
    try {
        ConfirmDialog.Builder(context)
                .setTitle(context.getString(R.string.draw_task_hint_title, taskCreditBean.deduct_credit_score))
                .setButtons(context.getString(R.string.cancel), context.getString(R.string.start_task))
                .setMessage(context.getString(R.string.draw_task_hint_msg,
                        taskCreditBean.user_credit, taskCreditBean.draw_min_credit_score))
                .setListener(DrawTaskListener(context, bean, listener, taskCreditBean))
                .build()
                .show()
    } catch (e: Exception) {
    }
}

/**
 * Shows an information-only dialog: both listener callbacks are empty, so closing it triggers
 * nothing.
 */
private fun showLootAllDialog(context: Context) {
    ConfirmDialog.Builder(context)
            .setTitle(context.getString(R.string.task_is_loot_all))
            .setMessage(context.getString(R.string.plase_see_else_task))
            .setOptions(false, true)
            .setListener(object : ConfirmDialog.Listener { override fun onConfirm() {}
                    override fun onCancel() {}
            })
            .build()
            .show()
}

/**
 * Maps error codes to UI. 91006 shows a dialog with the server message and the current credit, and
 * its onCancel path opens CreditPotintsActivity. 91001 shows the loot-all dialog. Any other code
 * shows the server message as a toast.
 */
fun Context.showTaskError(data: ResponseBean<*>, userCredit: String) {
    when (data.code) {
        91006 -> // 积分不足
                    ConfirmDialog.Builder(this)
                            .setTitle(data.msg)
                            .setMessage(getString(R.string.now_credit, userCredit))
                            .setOptions(false, true).setButtons(resources.getString(R.string.get_credit), "")
                            .setButtonColor(Color.WHITE, resources.getColor(R.color.color_C18F3A))
                            .setListener(object : ConfirmDialog.Listener { override fun onConfirm() {}
                        override fun onCancel() {
                            this@showTaskError.startActivity(Intent(this@showTaskError, CreditPotintsActivity::class.java))
                        }
                    }).build().show()
        91001 -> // 抽奖任务抽完了
                    showLootAllDialog(this)
        else ->
            CommonUtils.showToast(this, data.msg)
    }
}

/**
 *      根据任务状态展示对应的弹窗
 */
fun Context.showDrawTaskHintDialog(taskBean: TaskBean, status: Int, listener: TaskDrawDialog.Listener? = null) {
    try {

        // Only status 3 needs a network round trip first; statuses 5 and others show their dialogs
        // at once.
        if (status == 3) {
            val request = TaskConfigRequest()
            request.setCallback(object : BaseRequest.Callback2<ResponseBean<TaskCreditBean>>() {
                override fun onSuccess(bean: ResponseBean<TaskCreditBean>?) {
                    // A successful reply with null data shows nothing at all.
                    if (bean != null && bean.data != null) {
                        showDrawTaskConfirm(this@showDrawTaskHintDialog, taskBean, listener, bean.data)
                    }
                }

                override fun onError(bean: ResponseBean<*>?) {
                    // A missing error message falls back to an empty toast text.
                    CommonUtils.showToast(this@showDrawTaskHintDialog, bean?.msg ?: "")
                }
            })
            request.getWithoutParams()
        } else if (status == 5) {
            showLootAllDialog(this)
        } else {
            showTaskDetailDialog(taskBean, status, listener)
        }
    } catch (e: Exception) {
    }
}
