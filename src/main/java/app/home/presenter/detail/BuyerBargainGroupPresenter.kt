/*
 * Shows a paged list of bargain groups and lets the user join a group or open its detail, with all
 * network work done through a BargainPresenter. onViewReady must wire bargainCallback into that
 * presenter before any reply can be handled, because replies are dropped while its callback is
 * unset. Paging follows the other detail presenters, except that the next page is derived from
 * currentPage and compared with lastPage. A failed first load also shows the empty view.
 */
package app.home.presenter.detail

import app.base.mvp.BasePresenter
import app.base.mvp.Presenter
import app.home.callback.BuyerBargainGroupCallback
import app.home.callback.BuyerBargainGroupView
import app.home.presenter.bargain.BargainPresenter
import app.util.NetworkUtils2
import app.util.ToastUtils
import com.galravex.legendbox.main.user.home.bean.BuyerBargainBean
import com.galravex.legendbox.main.user.home.bean.BuyerBargainGroupBean
import com.galravex.legendbox.network.bean.ResponseBean

class BuyerBargainGroupPresenter : BasePresenter<BuyerBargainGroupView>(), Presenter<BuyerBargainGroupView> {

    private var refreshing = false
    private var loadingMore = false
    private var nextPage = 0
    private var dataLoaded = false
    /**
     * Holds the status passed with the latest detail request; it is handed to the view when the
     * detail reply arrives.
     */
    private var status = 0
    private val bargainPresenter = BargainPresenter()
    val bargains = mutableListOf<BuyerBargainBean>()
    private val bargainCallback = object : BuyerBargainGroupCallback {

        override fun onSuccess(data: ResponseBean<BuyerBargainGroupBean>) {
            if (refreshing) {
                view.finishRefresh(true)
            }
            // The rows sit in data.data.data: first the response body, then the group bean, then
            // its list.
            val list = data.data.data
            if (list.isNullOrEmpty()) {
                if (loadingMore) {
                    view.finishLoadMoreNoMore()
                } else {
                    // On an empty first page, the view gets both the empty state and a signal that
                    // there is no next page.
                    view.showEmptyView()
                    view.setHasNextPage(false)
                }
            } else {
                view.hideLoading()
                val currentPage = data.data.currentPage
                // For example, currentPage 3 with lastPage 3 gives nextPage 4. That exceeds
                // lastPage, so load-more is ended.
                nextPage = currentPage + 1
                val lastPage = data.data.lastPage
                // Past the last page means there is nothing more to load
                if (loadingMore) {
                    if (nextPage > lastPage) {
                        view.finishLoadMoreNoMore()
                    } else {
                        view.finishLoadMore(true)
                    }
                    val rangeStart = bargains.size
                    bargains.addAll(list)
                    view.notifyItemRangeInserted(rangeStart, list.size)
                } else {
                    if (nextPage > lastPage) {
                        view.setNoMoreData(true)
                    }
                    bargains.run {
                        clear()
                        addAll(list)
                    }
                    view.notifyDataSetChanged()
                    view.setHasNextPage(true)
                }
            }
            refreshing = false
            loadingMore = false
            dataLoaded = true
        }

        override fun onError(data: ResponseBean<*>) {
            ToastUtils.showCenterMessage(data.msg)
            if (refreshing) {
                view.finishRefresh(false)
            }
            if (loadingMore) {
                view.finishLoadMore(false)
            } else {
                // Unlike the award and balance presenters, a failed first load or refresh also
                // shows the empty view.
                view.showEmptyView()
            }
            refreshing = false
            loadingMore = false
        }

        override fun onRefresh(data: ResponseBean<*>) {
            // A successful join closes any refresh indicator. refresh then reloads page 0, which
            // calls finishRefresh again if it succeeds.
            view.finishRefresh(true)
            refresh()
        }

        override fun onGroupDetail(data: ResponseBean<*>) {
            view.showGroupDetail(data, status)
        }

        override fun onGroupStatus(data: ResponseBean<*>) {
            view.showGroupStatus(data)
        }

        override fun onJoinResult(data: ResponseBean<*>) {
            view.showJoinResult(data)
        }
    }

    override fun onViewReady() {
        // The network calls in onResume, loadMore and the join and detail methods report back only
        // after this wiring.
        bargainPresenter.setCallback(bargainCallback)
    }

    override fun onResume() {
        super.onResume()
        if (NetworkUtils2.isNetworkAvailable()) {
            view.setNetworkEnabled(true)
            bargainPresenter.loadGroupPage(0)
        } else {
            view.setNetworkEnabled(false)
        }
    }

    fun loadMore() {
        loadingMore = true
        bargainPresenter.loadGroupPage(nextPage)
    }

    fun refresh() {
        refreshing = true
        bargainPresenter.loadGroupPage(0)
    }

    fun joinBargain(bargainId: Int) {
        bargainPresenter.joinBargain(bargainId)
    }

    fun loadBargainDetailWithStatus(bargainId: Int, status: Int) {
        bargainPresenter.loadBargainDetail(bargainId)
        // status is stored after the request is started; onGroupDetail reads whichever value is
        // current when the reply arrives.
        this.status = status
    }

    fun release() {

    }
}
