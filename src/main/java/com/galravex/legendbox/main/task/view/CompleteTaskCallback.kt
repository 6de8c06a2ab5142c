/*
 * Keeps one task row of TaskSearchActivity's grouped list in step with a task detail dialog,
 * finding the row by groupPosition and childPosition in the presenter's game list. Dismissing
 * raises that task's getTaskNum and sets taskState to 0; a result sets taskisLooT to 1. Both then
 * redraw only that child row, while starting a game opens GameDetailActivity.
 */
package com.galravex.legendbox.main.task.view

import android.content.Intent
import app.task.dialog.TaskDetailDialog
import com.galravex.legendbox.main.detail.view.GameDetailActivity
import com.galravex.legendbox.main.task.bean.TaskBean

class CompleteTaskCallback(
    val activity: TaskSearchActivity,
    val groupPosition: Int,
    val childPosition: Int,
    val taskBean: TaskBean
) : TaskDetailDialog.TaskDialogListener {
    override fun onDismiss() {


        // A null getTaskNum counts as 0, so a first dismissal stores 1; a null taskList skips the
        // increment.
        activity.presenter.getGameList()[groupPosition].taskList?.get(childPosition)
            ?.let {
                it.getTaskNum = (activity.presenter.getGameList()[groupPosition].taskList
                    ?.get(childPosition)?.getTaskNum ?: 0) + 1
            }

        activity.presenter.getGameList()[groupPosition].taskList?.get(childPosition)?.taskState = 0


        // The list is changed in place, so the adapter must be told before the row shows it.
        activity.adapter.notifyChildChanged(groupPosition, childPosition)

    }

    override fun onStartGame() {


        val intent = Intent(activity, GameDetailActivity::class.java)
        // The game detail screen reads the game id, and the flag asks it to launch the game at
        // once.
        intent.putExtra("game_id", taskBean.gameId)
        intent.putExtra("now_start_game", true)
        activity.startActivity(intent)

    }

    override fun onCancel() {


    }

    override fun onResult(taskType: Int) {
        activity.presenter.getGameList()[groupPosition].taskList?.get(childPosition)?.taskisLooT = 1

        activity.adapter.notifyChildChanged(groupPosition, childPosition)


    }

}
