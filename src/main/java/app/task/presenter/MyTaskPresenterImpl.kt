/*
 * Pages through the user's task games for the selected tab, keeps them in gameList and tells the
 * view how the list changed. refresh and loadMore set the refreshing and loadingMore flags before
 * a request, and both callback paths clear them, so the callback knows whether to append a page or
 * replace the list. Positions from the view index into gameList when loadTaskDetail looks up a
 * single task's completion.
 */
package app.task.presenter

import androidx.lifecycle.LifecycleOwner
import app.network.base.BaseRequest
import app.task.contract.MyTaskCallback
import app.task.contract.MyTaskPresenter
import app.task.contract.MyTaskView
import app.task.network.BonusRequest
import app.util.NetworkUtils2
import com.galravex.legendbox.main.task.bean.MyTaskBean
import com.galravex.legendbox.main.task.bean.MyTaskGameData
import com.galravex.legendbox.main.task.bean.TaskDetailBean
import com.galravex.legendbox.main.task.model.MyTaskModel
import com.galravex.legendbox.network.bean.ResponseBean
import core.base.BasePresenter

class MyTaskPresenterImpl(lifecycleOwner: LifecycleOwner) :
    BasePresenter<MyTaskView>(),
    MyTaskPresenter {
  private val model = MyTaskModel()
  /**
   * Page number from the last non-empty response; loadMore asks for currentPage + 1.
   */
  private var currentPage = 0
  /**
   * Zero-based tab position; requests send selectedTab + 1, so position 0 asks for tab 1.
   */
  private var selectedTab = 0
  /**
   * Set after any successful response, so onResume stops requesting; errors leave it false and the
   * next resume tries again.
   */
  private var loaded = false
  private var refreshing = false
  private var loadingMore = false
  private val gameList = ArrayList<MyTaskGameData>()

  private val callback = object : MyTaskCallback {
    override fun onSuccess(data: ResponseBean<MyTaskBean>) {
      if (refreshing) {
        view.setRefreshing(true)
      }

      val list = data.data.gameList
      if (list?.isNotEmpty() == true) {
        view.hideEmpty()
        currentPage = data.data.currentPage
        val lastPage = data.data.lastPage
        if (loadingMore) {
          // Once the server's current page reaches its last page, paging ends with the footer;
          // otherwise load-more stays enabled.
          if (currentPage >= lastPage) {
            // 已经是最后一页
            view.showNoMoreFooter()
          } else {
            view.setLoadMoreEnabled(enabled = true)
          }
          // Appending, e.g. with 10 games loaded and 5 arriving: start is 10, the new games take
          // positions 10 to 14, and notifyRangeChanged gets (10, 5).
          val start = gameList.size
          gameList.addAll(list)
          view.notifyRangeInserted(IntRange(start, gameList.size))
          view.notifyRangeChanged(start, list.size, fullRefresh = false)
        } else {
          // A first load, refresh or tab change replaces the list, records whether more pages
          // exist and returns the view to the top.
          if (currentPage >= lastPage) {
            view.setNoMoreData(true)
          } else {
            view.setNoMoreData(false)
          }
          gameList.clear()
          gameList.addAll(list)
          view.showContent()
          view.scrollToTop()
        }
      } else {
        // A null or empty list means no data: while paging it shows the no-more footer, otherwise
        // the empty state.
        if (loadingMore) {
          view.showNoMoreFooter()
        } else {
          view.showEmpty()
        }
      }
      // These resets run after every success, empty or not, so the next request starts as a plain
      // reload.
      loaded = true
      refreshing = false
      loadingMore = false
    }

    override fun onError(data: ResponseBean<*>) {
      // On failure the list and currentPage stay as they were; only the refresh spinner or the
      // load-more control is reset.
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

  override val gameDataList: List<MyTaskGameData>
      get() = gameList

  override fun onResume() {
    super.onResume()
    // Requests the selected tab on resume until one success has arrived; with no network the view
    // is marked logged out instead.
    if (!loaded) {
      if (NetworkUtils2.isNetworkAvailable()) {
        view.setLoggedIn(true)
        model.requestMyTasks(selectedTab + 1)
      } else {
        view.setLoggedIn(false)
      }
    }
  }

  override fun selectTab(position: Int) {
    // Selecting the current tab again does nothing; a new tab is requested without a page and,
    // because this sets neither flag, its result replaces the list.
    if (selectedTab != position) {
      selectedTab = position
      model.requestMyTasks(selectedTab + 1)
    }
  }

  override fun reload() {
    model.requestMyTasks(selectedTab + 1)
  }

  override fun loadMore() {
    loadingMore = true
    // Relies on currentPage from the last response; e.g. after page 2 it asks for page 3.
    model.requestMyTasks(selectedTab + 1, currentPage + 1)
  }

  override fun refresh() {
    refreshing = true
    model.requestMyTasks(selectedTab + 1)
  }

  /**
   * Looks up whether one task is completed and reports it to the view at the same game and task
   * positions; a failed request reports it as not completed.
   */
  override fun loadTaskDetail(gamePosition: Int, taskPosition: Int) {
    val request = BonusRequest()
    request.setCallback(object : BaseRequest.Callback2<ResponseBean<TaskDetailBean>>() {
      override fun onSuccess(data: ResponseBean<TaskDetailBean>) {
        parseDetail(data)
      }

      private fun parseDetail(data: ResponseBean<TaskDetailBean>) {
        val completedTask = data.data.completedTask
        // Completed only when completedTask exists and its isSendSuccess equals 1; a missing
        // completedTask gives false.
        val completed = completedTask?.isSendSuccess == 1
        view.updateItemCompleted(completed, gamePosition, taskPosition)
      }

      override fun onError(data: ResponseBean<*>) {
        view.updateItemCompleted(false, gamePosition, taskPosition)
      }
    })
    val gameList = this.gameList
    // gamePosition and taskPosition must be valid indexes or get throws; a null taskList or taskId
    // falls back to id 0.
    val game = gameList[gamePosition]
    val taskId = game.taskList?.get(index = taskPosition)?.taskId ?: 0
    // The callback is attached before send, and the task id goes out under the key taskid.
    request.send(mutableMapOf("taskid" to taskId))
  }
}
