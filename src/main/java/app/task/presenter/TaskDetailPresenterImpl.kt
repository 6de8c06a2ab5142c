/*
 * Pages through task detail rows, keeps them in dataList and redraws the whole view after every
 * non-empty response. refresh and loadMore set flags before asking the model for a page. The one
 * callback uses those flags to decide between replacing and appending rows, and both of its paths
 * clear them.
 */
package app.task.presenter

import androidx.lifecycle.LifecycleOwner
import app.task.contract.TaskDetailCallback
import app.task.contract.TaskDetailPresenter
import app.task.contract.TaskDetailView
import app.util.NetworkUtils2
import com.galravex.legendbox.main.task.bean.DataListBean
import com.galravex.legendbox.main.task.bean.TaskDetailListBean
import com.galravex.legendbox.main.task.model.TaskDetailListModel
import com.galravex.legendbox.network.bean.ResponseBean
import core.base.BasePresenter

class TaskDetailPresenterImpl(lifecycleOwner: LifecycleOwner) :
    BasePresenter<TaskDetailView>(),
    TaskDetailPresenter {
  override val dataList = ArrayList<DataListBean>()
  private val model = TaskDetailListModel()
  /**
   * Starts at 0, is overwritten by the page number of each non-empty response, and is reset to 0
   * by refresh.
   */
  private var currentPage = 0
  private var loaded = false
  private var refreshing = false
  private var loadingMore = false

  private val callback = object : TaskDetailCallback {
    override fun onSuccess(data: ResponseBean<TaskDetailListBean>) {
      if (refreshing) {
        view.setRefreshing(true)
      }

      val list = data.data.data
      if (list?.isNotEmpty() == true) {
        view.hideEmpty()
        currentPage = data.data.currentPage
        val lastPage = data.data.lastPage
        if (loadingMore) {
          // Appending: reaching lastPage ends paging with the footer, otherwise load-more stays
          // enabled; new rows go after the existing ones.
          if (currentPage >= lastPage) {
            view.showNoMoreFooter()
          } else {
            view.setLoadMoreEnabled(true)
          }
          dataList.addAll(list)
          view.notifyDataChanged()
        } else {
          // On a first load or refresh the rows are replaced, and the no-more flag is set when
          // currentPage has reached lastPage.
          if (currentPage >= lastPage) {
            view.setNoMoreData(true)
          }
          dataList.clear()
          dataList.addAll(list)
          view.notifyDataChanged()
        }
      } else {
        if (loadingMore) {
          view.showNoMoreFooter()
        } else {
          view.showEmpty()
        }
      }
      // loaded becomes true after any success, even an empty one, so onResume won't request again.
      loaded = true
      refreshing = false
      loadingMore = false
    }

    // Errors leave dataList and currentPage untouched and only reset the refresh spinner or the
    // load-more control.
    override fun onError(data: ResponseBean<*>) {
      if (refreshing) {
        view.setRefreshing(false)
      }
      if (loadingMore) {
        view.setLoadMoreEnabled(false)
      }
      refreshing = false
      loadingMore = false
    }
  }

  init {
    lifecycleOwner.lifecycle.addObserver(model)
    model.setCallback(callback)
  }

  override fun onResume() {
    super.onResume()
    // Requests currentPage on resume until a success arrives; before that, currentPage is still 0.
    if (!loaded) {
      if (NetworkUtils2.isNetworkAvailable()) {
        view.setLoggedIn(true)
        model.loadTaskDetailList(currentPage)
      } else {
        view.setLoggedIn(false)
      }
    }
  }

  override fun loadMore() {
    loadingMore = true
    // E.g. after a response reporting page 2, this requests page 3.
    model.loadTaskDetailList(currentPage + 1)
  }

  override fun refresh() {
    refreshing = true
    // Resetting currentPage to 0 makes refresh fetch the first page again, and since refresh
    // doesn't set loadingMore, the success replaces dataList.
    currentPage = 0
    model.loadTaskDetailList(currentPage)
  }

  override fun reload() {
    // Re-requests currentPage as it stands without setting either flag, so a non-empty result
    // replaces dataList.
    model.loadTaskDetailList(currentPage)
  }
}
