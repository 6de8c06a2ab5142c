/*
 * Runs task search for a `TaskSearchView`. `search` passes a non-null name to `TaskSearchModel`,
 * which answers through `callback`; on success, `gameList` is refilled and the view switches
 * between content and the empty state. `init` registers the model as a lifecycle observer and
 * attaches the callback, so both are in place before any search. `getGameList` hands out the same
 * list object that the callback refills.
 */
package app.task.presenter

import androidx.lifecycle.LifecycleOwner
import core.base.BasePresenter
import app.task.contract.TaskListCallback
import app.task.contract.TaskSearchPresenter
import app.task.contract.TaskSearchView
import app.util.NetworkUtils2
import com.galravex.legendbox.main.task.bean.TaskGameBean
import com.galravex.legendbox.main.task.bean.TaskListBean
import com.galravex.legendbox.main.task.model.TaskSearchModel
import com.galravex.legendbox.network.bean.ResponseBean

class TaskListPresenter(lifecycleOwner: LifecycleOwner) :
    BasePresenter<TaskSearchView>(), TaskSearchPresenter {

    private val gameList = mutableListOf<TaskGameBean>()
    private val searchModel = TaskSearchModel()

    private val callback = object : TaskListCallback {
        override fun onSuccess(data: ResponseBean<TaskListBean>) {
            // Clearing first means old results disappear even when the new list is empty.
            gameList.clear()
            gameList.addAll(data.data.taskList)
            // After the copy, both checks are equal. For a non-empty result, the view hides the
            // empty state, scrolls to the top, then shows content.
            if (data.data.taskList.isNotEmpty() && gameList.size > 0) {
                view?.hideEmpty()
                view!!.scrollToTop()
                view?.showContent()
            } else {
                view?.showEmpty()
            }
        }

        // On error, `gameList` keeps its previous contents while the empty state is shown.
        override fun onError(data: ResponseBean<*>) {
            view?.showEmpty()
        }
    }

    init {
        lifecycleOwner.lifecycle.addObserver(searchModel)
        searchModel.setCallback(callback)
    }

    override fun getGameList(): MutableList<TaskGameBean> {
        return gameList
    }

    /**
     * The loading indicator is turned on only when a network is available at resume time.
     */
    override fun onResume() {
        super.onResume()
        if (NetworkUtils2.isNetworkAvailable()) {
            view!!.setLoadingVisible(true)
        } else {
            view!!.setLoadingVisible(false)
        }
    }

    override fun search(gameName: String?) {
        // A null name sends no request. An empty string is still passed to the model.
        gameName?.run {
            searchModel.searchTasks(gameName)
        }
    }
}
