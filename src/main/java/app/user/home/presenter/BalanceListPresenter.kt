/*
 * Pages balance detail records for one category into items for a BalanceListView. The lazily built
 * model observes the owner's lifecycle and answers through the listener set in init. onResume and
 * refresh request page 0 and loadMore requests nextPage, always with the constructor's category.
 * The listener tells a load-more response from a first-page one only by the loadingMore flag set
 * before the request. It clears both flags after each response.
 */
package app.user.home.presenter

import androidx.lifecycle.LifecycleOwner
import app.home.callback.BalanceDetailCallback
import app.user.contract.BalanceListView
import app.util.NetworkUtils2
import app.util.ToastUtil
import com.galravex.legendbox.main.user.home.bean.BalanceDetailBean
import com.galravex.legendbox.main.user.home.bean.BalanceDetailData
import com.galravex.legendbox.main.user.home.model.BalanceDetailModel
import com.galravex.legendbox.network.bean.ResponseBean
import core.base.BasePresenter
import core.base.Presenter

class BalanceListPresenter(private val lifecycleOwner: LifecycleOwner, private val category: Int) : BasePresenter<BalanceListView>(), Presenter<BalanceListView> {
  /**
   * Set by refresh; success then re-enables the refresh control, failure disables it.
   */
  var refreshing : Boolean = false
  var loadingMore : Boolean = false
  var nextPage : Int = 0
  val model : BalanceDetailModel by lazy { BalanceDetailModel() }
  val items = mutableListOf<BalanceDetailData>()

  init {
    lifecycleOwner.lifecycle.addObserver(model)
    model.listener = object : BalanceDetailCallback {
      override fun onSuccess(data: ResponseBean<BalanceDetailBean>) {
        if (refreshing) {
          view.setRefreshEnabled(true)
        }

        val list = data.data.list
        if (list.isNullOrEmpty()) {
          if (loadingMore) {
            view.finishLoadMore()
          } else {
            view.showEmpty()
          }
        } else {
          view.finishRefresh()
          nextPage = data.data.nextPage
          val endPage = data.data.isEndPage

          // Load-more appends; an end page stops further loading, otherwise loading stays enabled.
          if (loadingMore) {
            if (endPage) {
              view.finishLoadMore()
            } else {
              view.setLoadMoreEnabled(true)
            }
            val size = items.size
            items.addAll(list)
            view.notifyItemRangeInserted(size, list.size)
          } else {
            // A first-page result replaces items wholesale; an end page also marks no more data.
            if (endPage) {
              view.setNoMoreData(true)
            }
            items.clear()
            items.addAll(list)
            view.notifyDataSetChanged()
          }
        }
        refreshing = false
        loadingMore = false
      }

      // Failure shows the server message and keeps items and nextPage, so a later loadMore asks
      // for the same page again.
      override fun onError(data: ResponseBean<*>) {
        ToastUtil.showToast(data.msg)
        if (refreshing) {
          view.setRefreshEnabled(false)
        }
        if (loadingMore) {
          view.setLoadMoreEnabled(false)
        }

        refreshing = false
        loadingMore = false
      }
    }
  }

  override fun onResume() {
    super.onResume()
    if (NetworkUtils2.isNetworkAvailable()) {
      view.setRefreshing(true)
      model.requestBalanceDetail(0, category)
    } else {
      view.setRefreshing(false)
    }
  }

  fun refresh() {
    refreshing = true
    model.requestBalanceDetail(0, category)
  }

  fun loadMore() {
    loadingMore = true
    model.requestBalanceDetail(nextPage, category)
  }
}
