/*
 * Presents the my-tasks tab. MyTaskModel observes the owner's lifecycle and fetches tasks for
 * category + 1, and one shared callback merges every reply into games; only loadMore passes a page
 * number. The refreshing and loadingMore flags, set before a request, decide how the reply is
 * applied and are cleared once any reply arrives. loadTaskDetail sends a separate BonusRequest for
 * a single task.
 */
package app.task.hall

import androidx.lifecycle.LifecycleOwner
import app.base.mvp.BasePresenter
import app.net.base.ApiRequest
import app.task.network.BonusRequest
import app.util.NetworkUtils2
import com.galravex.legendbox.main.task.bean.MyTaskBean
import com.galravex.legendbox.main.task.bean.MyTaskGameData
import com.galravex.legendbox.main.task.bean.TaskDetailBean
import com.galravex.legendbox.main.task.model.MyTaskModel
import com.galravex.legendbox.network.bean.ResponseBean
import app.task.contract.MyTaskCallback
import g.s.b.r.task.view.MyTaskStateView
import g.s.b.r.task.view.MyTaskView

/**
 *  《任务大厅 > 我的任务》
 */
class MyTaskPresenter(lifecycleOwner: LifecycleOwner) : BasePresenter<MyTaskStateView>(), MyTaskView {
    private var refreshing: Boolean = false
    private var loadingMore = false
    /**
     * Set only in onSuccess, so until one request succeeds each onResume tries again; after that,
     * onResume no longer loads.
     */
    private var loaded: Boolean = false

    /**
     * 任务类别，请求时传 category + 1
     */
    private var category: Int = 0
    /**
     * Copied from each non-empty reply, and loadMore asks for currentPage + 1: after a reply for
     * page 2, the next loadMore requests page 3.
     */
    private var currentPage: Int = 0

    private val myTaskModel = MyTaskModel()

    override val games = mutableListOf<MyTaskGameData>()
    private val callback = object : MyTaskCallback {

        override fun onSuccess(response: ResponseBean<MyTaskBean>) {
            if (refreshing) view.setRefreshing(true)

            val newData = response.data.gameList
            if (newData != null && newData.size > 0) {
                view.showContent()

                currentPage = response.data.currentPage
                val lastPage = response.data.lastPage
                // For a next-page reply, rows are appended after the old end: with 20 games and 10
                // new ones, start is 20 and notifyRangeInserted receives (20, 10, false).
                if (loadingMore) {
                    if (currentPage >= lastPage) {
                        view.showEmpty()
                    } else {
                        view.setLoadMoreEnabled(true)
                    }

                    val start = games.size
                    games.addAll(newData)
                    view.scrollToInsertedRange(start..games.size)

                    view.notifyRangeInserted(start, newData.size, false)
                } else {
                    // Any other reply replaces games entirely and marks no more data once
                    // currentPage reaches lastPage.
                    if (currentPage >= lastPage) {
                        view.setNoMoreData(true)
                    }
                    games.clear()
                    games.addAll(newData)

                    view.onGamesReplaced()
                    view.onLoadComplete()
                }
            } else {
                // A null or empty gameList leaves games unchanged; a next-page request shows the
                // empty state, and any other request shows the error state.
                if (loadingMore) {
                    view.showEmpty()
                } else {
                    view.showError()
                }
            }
            loaded = true
            refreshing = false
            loadingMore = false
        }

        override fun onError(response: ResponseBean<*>) {
            if (refreshing) view.setRefreshing(false)
            if (loadingMore) view.setLoadMoreEnabled(false)
            refreshing = false
            loadingMore = false
        }
    }

    init {
        lifecycleOwner.lifecycle.addObserver(myTaskModel)

        myTaskModel.setCallback(callback)
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            if (NetworkUtils2.isNetworkAvailable()) {
                view.setLoggedIn(true)

                myTaskModel.requestMyTasks(category + 1)
            } else {
                view.setLoggedIn(false)
            }
        }
    }

    override fun setCategory(category: Int) {
        // Repeating the current category sends nothing; a change reloads without resetting
        // currentPage or the flags.
        if (this.category != category) {
            this.category = category
            myTaskModel.requestMyTasks(this@MyTaskPresenter.category + 1)
        }
    }

    override fun loadTaskDetail(groupIndex: Int, taskIndex: Int) {
        val request = BonusRequest()
        request.setCallback(object : ApiRequest.RequestCallback2<ResponseBean<TaskDetailBean>>() {
            override fun onSuccess(response: ResponseBean<TaskDetailBean>) {
                // Only an isSendSuccess of 1 counts as sent; a missing completedTask falls back to
                // 0 and is reported as a failure.
                val result = response.data.completedTask?.isSendSuccess ?: 0
                view.onTaskSendResult(result == 1, groupIndex, taskIndex)
            }

            override fun onError(response: ResponseBean<*>?) {
                view.onTaskSendResult(false, groupIndex, taskIndex)
            }
        })
        // An out-of-range groupIndex throws; a null taskList or taskId sends taskid 0.
        val taskId = games[groupIndex].taskList?.get(taskIndex)?.taskId ?: 0
        request.postJsonMap(mapOf("taskid" to taskId))
    }

    override fun refresh() {
        myTaskModel.requestMyTasks(category + 1)
    }

    override fun loadMore() {
        loadingMore = true
        myTaskModel.requestMyTasks(category + 1, currentPage + 1)
    }

    override fun reload() {
        refreshing = true
        myTaskModel.requestMyTasks(category + 1)
    }
}
