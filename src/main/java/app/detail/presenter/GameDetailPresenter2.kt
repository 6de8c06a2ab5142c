/*
 * Holds the task list for the detail screen. onDetailLoaded stores the response, then either shows
 * the empty state or replaces the tasks and shows them. The task model observes the lifecycle
 * owner given at construction, and its listener is an empty TaskListener.
 */
package app.detail.presenter

import androidx.lifecycle.LifecycleOwner
import app.base.mvp.BasePresenter
import app.base.mvp.Presenter
import app.game.detail.contract.TaskListener
import app.detail.view.GameDetailView2
import com.galravex.legendbox.main.detail.bean.GameDetailResponseBean
import com.galravex.legendbox.main.detail.model.GameDetailTaskModel
import com.galravex.legendbox.main.task.bean.TaskBean

class GameDetailPresenter2(
    id: Int,
    var lifecycleOwner: LifecycleOwner
) : BasePresenter<GameDetailView2>(), Presenter<GameDetailView2> {

    var tasks: MutableList<TaskBean> = mutableListOf()
    var detailResponse: GameDetailResponseBean? = null

    private val taskModel by lazy { GameDetailTaskModel() }

    init {
        lifecycleOwner.lifecycle.addObserver(taskModel)
        taskModel.setTaskListener(object : TaskListener {})
    }

    fun onDetailLoaded(data: GameDetailResponseBean) {
        detailResponse = data
        val tasksFromDetail = data.taskList
        // A null or empty taskList leaves tasks holding its previous contents. Only the view state
        // changes to empty.
        if (tasksFromDetail.isNullOrEmpty()) {
            view?.showEmpty()
        } else {
            // The list is cleared and refilled rather than replaced, so any holder of this same
            // list object sees the new tasks.
            tasks.clear()
            tasks.addAll(tasksFromDetail)
            view?.showTasks()
        }
    }
}
