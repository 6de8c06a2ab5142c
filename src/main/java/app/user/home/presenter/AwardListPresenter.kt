/*
 * Pages award detail records into items for an AwardListView. The model observes the owner's
 * lifecycle and answers through the listener set in init. onResume and refresh request page 0 and
 * loadMore requests nextPage, each sending the query key read from the view in onCreate. The
 * refreshing and loadingMore flags tell the listener which kind of request a response belongs to,
 * and both are cleared after every response.
 */
package app.user.home.presenter

import androidx.lifecycle.LifecycleOwner
import app.home.callback.AwardDetailCallback
import app.user.contract.AwardListView
import app.util.NetworkUtils2
import app.util.ToastUtil
import com.galravex.legendbox.main.user.home.bean.AwardDetailBean
import com.galravex.legendbox.main.user.home.bean.AwardDetailData
import com.galravex.legendbox.main.user.home.model.AwardDetailModel
import com.galravex.legendbox.network.bean.ResponseBean
import core.base.BasePresenter
import core.base.Presenter

class AwardListPresenter(private val lifecycleOwner: LifecycleOwner) : BasePresenter<AwardListView>(), Presenter<AwardListView> {
  /**
   * Set only by refresh; onResume leaves it false, so its response does not touch the refresh
   * control but still replaces the list.
   */
  var refreshing = false
  var loadingMore = false
  /**
   * Page index from the last non-empty response; loadMore requests it.
   */
  var nextPage = 0
  val model : AwardDetailModel by lazy { AwardDetailModel() }
  val items = mutableListOf<AwardDetailData>()
  var queryKey: String = ""

  override fun onCreate() {
    super.onCreate()
    queryKey = view.getQueryKey()
  }

  init {
    lifecycleOwner.lifecycle.addObserver(model)
    model.listener = object : AwardDetailCallback {
      override fun onSuccess(data: ResponseBean<AwardDetailBean>) {
        if (refreshing) {
          view.setRefreshEnabled(true)
        }
        val list = data.data.list
        // An empty page neither clears items nor changes nextPage; a first-page empty result shows
        // the empty state while items keeps its old contents.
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

          if (loadingMore) {
            if (endPage) {
              view.finishLoadMore()
            } else {
              view.setLoadMoreEnabled(true)
            }
            val size = items.size
            items.addAll(list)
            // E.g. 10 held and 5 received gives notifyItemRangeInserted(10, 5), covering positions
            // 10 to 14.
            view.notifyItemRangeInserted(size, list.size)
          } else {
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
      model.requestAwardDetail(0, queryKey)
    } else {
      view.setRefreshing(false)
    }
  }

  fun refresh() {
    refreshing = true
    model.requestAwardDetail(0, queryKey)
  }

  fun loadMore() {
    loadingMore = true
    model.requestAwardDetail(nextPage, queryKey)
  }

}
