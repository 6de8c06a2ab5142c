/*
 * Presents the task-list tab. TaskDetailListModel observes the owner's lifecycle and loads pages
 * through one callback, which appends to or replaces dataList and then calls notifyDataChanged.
 * Paging follows currentPage from each reply: refresh and reload restart at page 0, and loadMore
 * asks for the next page. The refreshing and loadingMore flags, set before a request, decide how
 * the reply is applied and are cleared after any reply.
 */
package app.task.hall

import androidx.lifecycle.LifecycleOwner
import app.base.mvp.BasePresenter
import app.util.NetworkUtils2
import com.galravex.legendbox.main.task.bean.DataListBean
import com.galravex.legendbox.main.task.bean.TaskDetailListBean
import com.galravex.legendbox.main.task.model.TaskDetailListModel
import com.galravex.legendbox.network.bean.ResponseBean
import app.task.contract.TaskDetailCallback
import g.s.b.r.task.view.TaskListStateView
import g.s.b.r.task.view.TaskListView

/**
 *  《任务大厅 > 任务列表》
 */
class TaskListPresenter(lifecycleOwner: LifecycleOwner) : BasePresenter<TaskListStateView>(), TaskListView {
    private var refreshing: Boolean = false
    private var loadingMore = false

    /**
     * Set only by a successful reply, so onResume keeps retrying the first load after failures.
     */
    private var loaded: Boolean = false

    private var currentPage: Int = 0

    private val taskDetailModel = TaskDetailListModel()

    override val dataList = mutableListOf<DataListBean>()
    private val callback = object : TaskDetailCallback {

        override fun onSuccess(response: ResponseBean<TaskDetailListBean>) {
            if (refreshing) view.setRefreshing(true)

            val newData = response.data.data
            if (newData != null && newData.size > 0) {
                view.showContent()

                currentPage = response.data.currentPage
                val lastPage = response.data.lastPage
                // For a next-page reply, rows are appended; the last page shows the empty state,
                // and earlier pages re-enable load more.
                if (loadingMore) {
                    if (currentPage >= lastPage) {
                        view.showEmpty()
                    } else {
                        view.setLoadMoreEnabled(true)
                    }
                    dataList.addAll(newData)

                    view.notifyDataChanged()

                } else {
                    // Any other reply replaces dataList and flags no more data once currentPage
                    // reaches lastPage, for example page 5 of 5.
                    if (currentPage >= lastPage) {
                        view.setNoMoreData(true)
                    }

                    dataList.clear()
                    dataList.addAll(newData)
                    view.notifyDataChanged()
                }
            } else {
                // A null or empty page keeps dataList as it was and shows the empty state for
                // load-more, or the error state otherwise.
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
        lifecycleOwner.lifecycle.addObserver(taskDetailModel)

        taskDetailModel.setCallback(callback)
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            if (NetworkUtils2.isNetworkAvailable()) {
                view.setLoggedIn(true)

                // Before any reply, currentPage is 0, so the first load requests page 0.
                taskDetailModel.loadTaskDetailList(currentPage)
            } else {
                view.setLoggedIn(false)
            }
        }
    }

    override fun refresh() {
        // Re-requests from the first page and replaces dataList with it.
        refreshing = true
        currentPage = 0
        taskDetailModel.loadTaskDetailList(currentPage)
    }

    override fun loadMore() {
        loadingMore = true
        // After a reply that reports page 3, this requests page 4.
        taskDetailModel.loadTaskDetailList(currentPage + 1)
    }

    override fun reload() {
        refreshing = true
        currentPage = 0
        taskDetailModel.loadTaskDetailList(currentPage)
    }
}
