/*
 * Routes a task click to one of three flows and builds the dialogs for each. Code 3 fetches the
 * credit config and shows a deduction confirm dialog. That dialog's negative callback sends a draw
 * request, and TaskCreditCallback handles the reply, which can come back to handleCreditError
 * here. Code 5 shows an info dialog, and any other code loads the task's bonus detail to show an
 * award or detail dialog. Exceptions thrown while building requests or dialogs are caught and
 * dropped.
 */
package app.task.adapter.util

import android.content.Context
import android.content.Intent
import android.graphics.Color
import app.base.CommonDialog
import app.ids.ColorRes
import app.ids.StringRes
import app.net.base.ApiRequest
import app.task.dialog.AwardDialog
import app.task.dialog.TaskDetailDialog
import app.task.dialog.TaskDetailDialog2
import app.task.network.BonusRequest
import app.task.network.DrawTaskRequest
import app.task.network.TaskConfigRequest
import app.util.TextFormatUtils
import com.galravex.legendbox.main.task.bean.TaskBean
import com.galravex.legendbox.main.task.bean.TaskCreditBean
import com.galravex.legendbox.main.task.bean.TaskDetailBean
import com.galravex.legendbox.main.user.credit.view.CreditPotintsActivity
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * The value i selects the flow: 3 and 5 have their own branches, and any other value goes to
 * showTaskDetail as the dialog status. For example, 2 shows a detail dialog with status 2 unless
 * the server reports bonus_state 1.
 */
fun Context.handleTaskClick(
    taskBean: TaskBean,
    i: Int,
    listener: TaskDetailDialog.TaskDialogListener
) {
    try {
        when (i) {
            3 -> {
                val request = TaskConfigRequest()
                request.setCallback(object : ApiRequest.RequestCallback2<ResponseBean<TaskCreditBean?>?>() {
                    override fun onError(bean: ResponseBean<*>?) {
                        // A null reply or message still shows a toast, with an empty string.
                        val errorString = bean?.msg ?: ""
                        TextFormatUtils.showToast(
                            this@handleTaskClick,
                            errorString
                        )
                    }

                    override fun onSuccess(bean: ResponseBean<TaskCreditBean?>?) {
                        val data = bean?.data
                        // A success without data shows nothing, so the click ends with no dialog.
                        if (data != null) {
                            showDeductConfirm(this@handleTaskClick, taskBean, listener, data)
                        }
                    }
                })
                request.requestWithDefaults()
            }

            5 -> showInfoDialog(this)
            else -> showTaskDetail(taskBean, i, listener)
        }
    } catch (e: Exception) {
    }
}

/**
 * Posts the task id (0 when it is absent) to BonusRequest and picks a dialog from the reply. The
 * listener defaults to null, so callers without one still get a dialog.
 */
fun Context.showTaskDetail(
    taskData: TaskBean,
    status: Int,
    listener: TaskDetailDialog.TaskDialogListener? = null
) {
    try {
        val request: BonusRequest = BonusRequest()
        request.setCallback(object : ApiRequest.RequestCallback2<ResponseBean<TaskDetailBean>>() {
            override fun onSuccess(data: ResponseBean<TaskDetailBean>) {
                // A reply without completedTask is routed to onError, so the user still sees a
                // detail dialog, without server detail.
                if (data.data.completedTask == null) {
                    onError(data)
                    return
                }
                // Writes into the passed TaskBean, so the caller's object keeps these times after
                // this call.
                taskData.taskCanFinishTime = data.data.completedTask!!.taskCanFinishTime
                taskData.taskFinishTime = data.data.completedTask!!.taskFinishTime
                // An isSendSuccess of 1 shows only the award dialog, and bonusInfo must then be
                // non-null because of the !!.
                if (data.data.completedTask!!.isSendSuccess == 1) {
                    AwardDialog(this@showTaskDetail, taskData.bonusInfo!!).show()
                } else {
                    val builder: TaskDetailDialog2.Builder = TaskDetailDialog2.Builder(this@showTaskDetail)
                    builder.setTask(taskData, data.data)
                    builder.listener(listener)
                    // A bonus_state of 1 replaces the caller's status with 4, so status 2 becomes
                    // 4. Any other bonus_state keeps 2.
                    builder.setStatus(
                        if (data.data.completedTask!!.bonus_state == 1) 4 else status
                    )
                    builder.build().show()
                }
            }

            // Also reached from onSuccess. It shows the dialog with no detail bean and the
            // caller's status unchanged.
            override fun onError(bean: ResponseBean<*>?) {
                val builder: TaskDetailDialog2.Builder = TaskDetailDialog2.Builder(this@showTaskDetail)
                builder.setTask(taskData, null)
                builder.setStatus(status)
                builder.listener(listener)
                builder.build().show()
            }
        })
        request.postJsonMap(mapOf("taskid" to (taskData.taskId ?: 0)))
    } catch (e: Exception) {
    }
}

/**
 * Fills the confirm dialog from the fetched TaskCreditBean: the deduction amount goes into the
 * checkbox text, and the user's credit and the minimum draw score go into the title.
 */
private fun showDeductConfirm(
    context: Context,
    task: TaskBean,
    listener: TaskDetailDialog.TaskDialogListener?,
    creditBean: TaskCreditBean
) {
    try {
        val builder = CommonDialog.Builder(context)
        builder.setCheckboxText(
            context.getString(
                StringRes.points_code_tips,
                creditBean.deduct_credit_score
            )
        )
        builder.setButtons(
            context.getString(StringRes.dialog_cancle),
            context.getString(StringRes.toast_already_redeemed)
        )
        builder.setTitle(
            context.getString(
                StringRes.points_code_desc,
                creditBean.user_credit,
                creditBean.draw_min_credit_score
            )
        )
        // Only onNegative acts. It sends DrawTaskRequest for this task and gives
        // TaskCreditCallback the same task, listener and credit bean.
        builder.setCallback(object : CommonDialog.Callback {
            override fun onPositive() {
            }

            override fun onNegative() {
                val request: DrawTaskRequest = DrawTaskRequest()
                request.setCallback(
                    TaskCreditCallback(context, task, listener, creditBean)
                )
                request.postJsonMap(mapOf("taskid" to (task.taskId ?: 0)))
            }
        })
        builder.build().show()
    } catch (e: Exception) {
    }
}

/**
 * Shows the have-task notice. Both callbacks are empty, so a button press triggers nothing further
 * here.
 */
private fun showInfoDialog(context: Context) {
    val builder = CommonDialog.Builder(context)
    builder.setCheckboxText(context.getString(StringRes.check_new_task_tips))
    builder.setTitle(context.getString(StringRes.have_task))
    builder.setButtonVisibility(false, true)
    builder.setCallback(object : CommonDialog.Callback {
        override fun onPositive() {
        }

        override fun onNegative() {

        }
    })
    builder.build().show()
}

/**
 * Maps a failed credit reply to the UI by code. 91001 shows the info dialog. 91006 shows the
 * server message with userCredit in the title and a link to the credit screen. Any other code
 * shows a toast of the message. userCredit is used only for 91006.
 */
fun Context.handleCreditError(data: ResponseBean<*>, userCredit: String) {
    when (data.code) {
        91001 -> {
            showInfoDialog(this)
        }

        91006 -> {
            val builder = CommonDialog.Builder(this)
            builder.setCheckboxText(data.msg)
            builder.setTitle(
                getString(
                    StringRes.points_code_task,
                    userCredit
                )
            )
            builder.setButtonVisibility(false, true)
            // The second label is empty, and onPositive below is the only callback that does
            // anything, opening CreditPotintsActivity.
            builder.setButtons(resources.getString(StringRes.check_get_credit_task), "")
            builder.setButtonColors(Color.WHITE, resources.getColor(ColorRes.color_theme))
            builder.setCallback(object : CommonDialog.Callback {
                override fun onPositive() {
                    this@handleCreditError.startActivity(
                        Intent(
                            this@handleCreditError,
                            CreditPotintsActivity::class.java
                        )
                    )
                }

                override fun onNegative() {

                }
            })
            builder.build().show()
        }

        else -> {
            // Every code other than 91001 and 91006 ends here as a toast of data.msg.
            TextFormatUtils.showToast(
                this,
                data.msg
            )
        }
    }
}
