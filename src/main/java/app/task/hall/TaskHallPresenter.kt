package app.task.hall

import androidx.lifecycle.LifecycleOwner
import app.base.mvp.BasePresenter
import app.task.contract.TaskHallCallback
import app.util.NetworkUtils2
import com.galravex.legendbox.main.task.bean.TaskGameBean
import com.galravex.legendbox.main.task.bean.TaskListBean
import com.galravex.legendbox.main.task.model.TaskHallModel
import com.galravex.legendbox.network.bean.ResponseBean
import g.s.b.r.task.view.GameTaskStateView
import g.s.b.r.task.view.GameTaskView

/**
 *  《任务大厅 > 游戏任务页》
 */
class TaskHallPresenter(lifecycleOwner: LifecycleOwner) : BasePresenter<GameTaskStateView>(), GameTaskView {
    private var refreshing = false
    private var loadingMore = false

    /**
     * Set once a non-empty tab name (the rule text) has arrived; until then every resume asks for
     * it again.
     */
    private var loaded = false

    private val taskHallModel = TaskHallModel()

    override var tabName = ""
        private set

    override val games = mutableListOf<TaskGameBean>()

    private val callback = object : TaskHallCallback {
        override fun onSuccess(data: ResponseBean<TaskListBean>) {
            if (refreshing) view.setRefreshing(true)

            val newData = data.data.taskList
            if (!newData.isNullOrEmpty()) {
                view.showContent()
                // No page numbers come back, so load-more stays enabled until an empty response.
                if (loadingMore) {
                    view.setLoadMoreEnabled(true)
                    val start = games.size
                    games.addAll(newData)
                    view.scrollToInsertedRange(IntRange(start, games.size))
                    view.notifyRangeInserted(start, newData.size, false)
                } else {
                    games.clear()
                    games.addAll(newData)
                    view.onGamesReplaced()
                    view.onLoadComplete()
                }
            } else {
                if (loadingMore) {
                    view.showEmpty()
                } else {
                    view.showError()
                }
            }
            refreshing = false
            loadingMore = false
        }

        override fun onError(data: ResponseBean<*>) {
            if (refreshing) view.setRefreshing(false)
            if (loadingMore) view.setLoadMoreEnabled(false)
            refreshing = false
            loadingMore = false
        }

        override fun onKeywordSuccess(data: ResponseBean<String>) {
            data.data?.takeIf { it.isNotEmpty() }?.let {
                tabName = it
                loaded = true
            }
        }

        override fun onKeywordError(data: ResponseBean<*>) {
        }
    }

    init {
        lifecycleOwner.lifecycle.addObserver(taskHallModel)

        taskHallModel.setCallback(callback)
    }

    override fun onResume() {
        super.onResume()
        // The games are requested on every resume; the tab name only until it has loaded.
        if (NetworkUtils2.isNetworkAvailable()) {
            view.setLoggedIn(true)

            taskHallModel.requestByGameIds()
            if (!loaded) {
                taskHallModel.loadTaskHall()
            }
        } else {
            view.setLoggedIn(false)
        }
    }

    override fun refresh() {
        // No ids are sent and loadingMore stays false, so the response replaces the list.
        taskHallModel.requestByGameIds()
    }

    override fun loadMore() {
        loadingMore = true
        // Sends the ids already shown; a missing gameId is sent as 0.
        taskHallModel.requestByGameIds(games.map { it.gameId ?: 0 })
    }

    override fun reload() {
        refreshing = true
        taskHallModel.requestByGameIds()
    }
}
