/*
 * Loads the task hall: a list of task games fetched by game IDs plus a keyword string, both
 * reported through one callback registered with a model that observes the lifecycle. onResume
 * requests the list on every resume with a network connection, and calls loadTaskHall only until a
 * non-empty keyword has arrived. refresh and loadMore set flags that the callback reads to decide
 * whether to replace or append games, and both list callback paths clear them.
 */
package app.task.presenter

import androidx.lifecycle.LifecycleOwner
import app.task.contract.TaskHallCallback
import app.task.contract.TaskHallPresenter
import app.task.contract.TaskHallView
import app.util.NetworkUtils2
import com.galravex.legendbox.main.task.bean.TaskGameBean
import com.galravex.legendbox.main.task.bean.TaskListBean
import com.galravex.legendbox.main.task.model.TaskHallModel
import com.galravex.legendbox.network.bean.ResponseBean
import core.base.BasePresenter

class TaskHallPresenterImpl(lifecycleOwner: LifecycleOwner) :
    BasePresenter<TaskHallView>(),
    TaskHallPresenter {
  override val gameList = ArrayList<TaskGameBean>()
  private val model = TaskHallModel()
  /**
   * Set only when a non-empty keyword arrives; it gates model.loadTaskHall in onResume, not the
   * game list request.
   */
  private var loaded = false
  private var refreshing = false
  private var loadingMore = false
  /**
   * Last non-empty keyword received; an empty or null keyword keeps the previous value.
   */
  override var keyword = ""
    private set

  private val callback = object : TaskHallCallback {
    override fun onSuccess(data: ResponseBean<TaskListBean>) {
      if (refreshing) {
        view.setRefreshing(true)
      }

      val list = data.data.taskList
      if (list?.isNotEmpty() == true) {
        view.hideEmpty()
        // Here load-more stays on after any non-empty page; paging stops only when an empty page
        // brings up the no-more footer.
        if (loadingMore) {
          view.setLoadMoreEnabled(true)
          // E.g. with 20 games loaded and 10 arriving, start is 20 and notifyRangeChanged gets
          // (20, 10).
          val start = gameList.size
          gameList.addAll(list)
          view.notifyRangeInserted(IntRange(start, gameList.size))
          view.notifyRangeChanged(start, list.size, fullRefresh = false)
        } else {
          // A first load, refresh or reload replaces the games and scrolls to the top.
          gameList.clear()
          gameList.addAll(list)
          view.showContent()
          view.scrollToTop()
        }
      } else {
        if (loadingMore) {
          view.showNoMoreFooter()
        } else {
          view.showEmpty()
        }
      }
      // Success clears the flags but leaves loaded unchanged; only the keyword callback sets it.
      refreshing = false
      loadingMore = false
    }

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

    override fun onKeywordSuccess(data: ResponseBean<String>) {
      // An empty or null keyword is ignored, so loadTaskHall is called again on later resumes.
      data.data?.takeIf { it.isNotEmpty() }?.let {
        keyword = it
        loaded = true
      }
    }

    override fun onKeywordError(data: ResponseBean<*>) {
    }
  }

  init {
    lifecycleOwner.lifecycle.addObserver(model)
    model.setCallback(callback)
  }

  override fun onResume() {
    super.onResume()
    if (NetworkUtils2.isNetworkAvailable()) {
      view.setLoggedIn(true)
      // Called with no game IDs on every resume with a network connection, whether or not the hall
      // has loaded.
      model.requestByGameIds()
      if (!loaded) {
        model.loadTaskHall()
      }
    } else {
      view.setLoggedIn(false)
    }
  }

  override fun loadMore() {
    loadingMore = true
    // Sends the IDs of every game already shown, with a null gameId sent as 0; e.g. games with IDs
    // 5, null and 9 send [5, 0, 9].
    val gameIds = gameList.map { it.gameId ?: 0 }
    model.requestByGameIds(gameIds)
  }

  override fun refresh() {
    refreshing = true
    // refresh and reload both request with no game IDs; only refresh marks the response as a
    // refresh.
    model.requestByGameIds()
  }

  override fun reload() {
    model.requestByGameIds()
  }
}
