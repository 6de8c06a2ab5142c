/*
 * Resets a task row when its TimeButton countdown ends: sets the bean's taskState to -1, restores
 * the confirm button to green "start task" styling, then drops its timer from the adapter's
 * timerManager.
 */
package app.task.adapter

import android.graphics.Color

import app.R

import com.galravex.legendbox.main.task.bean.TaskBean
import com.galravex.legendbox.main.task.view.TimeButton
import com.galravex.legendbox.view.recycleview.expand.ExpandRecyclerView

class TaskButtonCallback(
    private val bean: TaskBean,
    private val holder: ExpandRecyclerView.ExpandAdapter.ExpandViewHolder,
    private val adapter: GameTaskAdapter
) : TimeButton.OnTimeoutListener {

    override fun onTimeout() {
        bean.taskState = -1
        // Throws ClassCastException if the holder is not a TaskItemHolder.
        val holderChild = holder as GameTaskAdapter.TaskItemHolder
        holderChild.binding.btnComfirm.setGradientColor(
            adapter.mContext.resources.getColor(R.color.colorGreen), adapter.mContext.resources.getColor(R.color.colorGreenLight)
        )
        holderChild.binding.btnComfirm.setTextColor(Color.WHITE)
        holderChild.binding.btnComfirm.setText(adapter.mContext.getString(R.string.start_task))
        // Unregisters by the button's timeTag.
        adapter.timerManager.unregister(holderChild.binding.btnComfirm.timeTag)
    }
}
