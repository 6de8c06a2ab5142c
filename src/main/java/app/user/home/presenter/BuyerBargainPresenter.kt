/*
 * Pages bargain groups from BuyerBargainRepository into items for a BuyerBargainListView, and
 * forwards progress and detail results to the view. onViewCreated registers the callback with the
 * repository, so responses that arrive earlier are dropped by the repository's null-safe calls.
 * onResume and refresh request page 0 and loadMore requests nextPage. The refreshing and
 * loadingMore flags decide how a group response is applied and are cleared after each one. A
 * successful detail response triggers a full refresh.
 */
package app.user.home.presenter

import app.user.contract.BuyerBargainCallback
import app.user.contract.BuyerBargainListView
import app.user.home.repository.BuyerBargainRepository
import app.util.NetworkUtils2
import app.util.ToastUtil
import com.galravex.legendbox.main.user.home.bean.BuyerBargainBean
import com.galravex.legendbox.main.user.home.bean.BuyerBargainGroupBean
import com.galravex.legendbox.network.bean.ResponseBean
import core.base.BasePresenter
import core.base.Presenter

class BuyerBargainPresenter : BasePresenter<BuyerBargainListView>(), Presenter<BuyerBargainListView> {
  var refreshing: Boolean = false
  var loadingMore: Boolean = false
  var nextPage: Int = 0
  /**
   * Becomes true after the first successful group response and is not reset here.
   */
  var loaded: Boolean = false
  private val repository = BuyerBargainRepository()
  val items = mutableListOf<BuyerBargainBean>()
  /**
   * Kept from the latest loadProgress call and passed to showProgress when a progress response
   * arrives.
   */
  private var groupType = 0

  override fun onResume() {
    super.onResume()
    if (NetworkUtils2.isNetworkAvailable()) {
      view.setRefreshing(true)
      repository.loadGroups(0)
    } else {
      view.setRefreshing(false)
    }
  }

  override fun onViewCreated() {
    repository.setCallback(callback)
  }

  fun refresh() {
    refreshing = true
    repository.loadGroups(0)
  }

  fun reset() {
  }

  fun loadMore() {
    loadingMore = true
    repository.loadGroups(nextPage)
  }

  fun loadProgress(bargainId: Int , groupType : Int) {
    repository.loadProgress(bargainId)
    this.groupType = groupType
  }

  fun loadDetail(bargainId: Int) {
    repository.loadDetail(bargainId)
  }

  val callback = object : BuyerBargainCallback {
    override fun onGroupsLoaded(data: ResponseBean<BuyerBargainGroupBean>) {
      if (refreshing) {
        view.setRefreshEnabled(true)
      }

      val list = data.data.data
      if (list.isNullOrEmpty()) {
        if (loadingMore) {
          view.finishLoadMore()
        } else {
          view.showEmpty()
          view.setHasMore(false)
        }
      } else {
        view.finishRefresh()

        // Derived from the server's current page. With lastPage 3, currentPage 2 gives nextPage 3,
        // so loading stays enabled. currentPage 3 gives 4, past lastPage, so paging ends.
        nextPage = data.data.currentPage + 1
        val lastPage = data.data.lastPage

        if (loadingMore) {
          if (nextPage > lastPage) {
            view.finishLoadMore()
          } else {
            view.setLoadMoreEnabled(true)
          }
          val size = items.size
          items.addAll(list)
          view.notifyItemRangeInserted(size, list.size)
        } else {
          if (nextPage > lastPage) {
            view.setNoMoreData(true)
          }
          items.clear()
          items.addAll(list)
          // A first page replaces items and resets the content instead of notifying a range.
          view.resetContent()

          view.setHasMore(true)
        }
      }

      refreshing = false
      loadingMore = false
      loaded = true
    }

    override fun onGroupsFailed(data: ResponseBean<*>) {
      ToastUtil.showToast(data.msg)

      if (refreshing) {
        view.setRefreshEnabled(false)
      }

      if (loadingMore) {
        view.setLoadMoreEnabled(false)
      } else {
        view.showEmpty()
      }

      refreshing = false
      loadingMore = false
    }

    override fun onProgressLoaded(data: ResponseBean<*>) {
      view.showProgress(data , groupType)
    }

    override fun onProgressFailed(data: ResponseBean<*>) {
      view.showError(data)
    }

    override fun onDetailLoaded(data: ResponseBean<*>) {
      // Re-enables the refresh control and reloads page 0 in refresh mode, which replaces items.
      view.setRefreshEnabled(true)
      refresh()
    }

    override fun onDetailFailed(data: ResponseBean<*>) {
      view.showLoadError(data)
    }
  }
}
