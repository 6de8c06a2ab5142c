/*
 * Does the same work as CompleteTaskCallback, except that dismissing the dialog only sets
 * taskState to 0 and leaves getTaskNum unchanged. Each callback changes the presenter's list in
 * place and then redraws just that child row.
 */
package com.galravex.legendbox.main.task.view

import android.content.Intent
import app.task.dialog.TaskDetailDialog
import com.galravex.legendbox.main.detail.view.GameDetailActivity
import com.galravex.legendbox.main.task.bean.TaskBean

class ResetTaskCallback(
    val activity: TaskSearchActivity,
    val groupPosition: Int,
    val childPosition: Int,
    val taskBean: TaskBean
) : TaskDetailDialog.TaskDialogListener {
    override fun onDismiss() {


        // A null taskList makes this a no-op, but an out-of-range childPosition still throws.
        activity.presenter.getGameList()[groupPosition].taskList?.get(childPosition)?.taskState = 0


        activity.adapter.notifyChildChanged(groupPosition, childPosition)

    }

    override fun onStartGame() {

        val intent = Intent(activity, GameDetailActivity::class.java)
        intent.putExtra("game_id", taskBean.gameId)
        intent.putExtra("now_start_game", true)
        activity.startActivity(intent)

    }

    override fun onCancel() {


    }

    override fun onResult(taskType: Int) {
        // The taskType argument is ignored, so every result sets the same flag.
        activity.presenter.getGameList()[groupPosition].taskList?.get(childPosition)?.taskisLooT = 1

        activity.adapter.notifyChildChanged(groupPosition, childPosition)


    }

}
