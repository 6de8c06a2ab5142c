/*
 * Pages an exchange list from ExchangeModel into a list that the view reads directly. The view's
 * showEmpty, showNoMoreData and showContent calls become retry, next-page and refresh-from-page-0
 * requests. The refreshing and loadingMore flags record which kind of request is in flight. The
 * model's callback then replaces or appends the list and tells the view whether more pages exist.
 * onResume loads by itself only until the first successful response.
 */
package app.integral.presenter

import androidx.lifecycle.LifecycleOwner
import app.integral.contract.ExchangeListCallback
import app.integral.contract.ExchangeListPageView
import app.integral.contract.ExchangeListView
import app.util.NetworkUtils2
import com.galravex.legendbox.main.integral.bean.ExchangeData
import com.galravex.legendbox.main.integral.bean.ExchangeListBean
import com.galravex.legendbox.main.integral.model.ExchangeModel
import com.galravex.legendbox.network.bean.ResponseBean
import core.base.BasePresenter

class ExchangeListPresenter(lifecycleOwner: LifecycleOwner)
    : BasePresenter<ExchangeListPageView>(), ExchangeListView {
    private var exchangeModel: ExchangeModel = ExchangeModel()
    /**
     * Returned as-is by getExchangeList. It is cleared and refilled in place and never replaced.
     */
    private val exchangeList: MutableList<ExchangeData> = ArrayList()
    private var refreshing = false
    private var loadingMore = false
    /**
     * Set by any success, even an empty page. After that, onResume stops loading on its own.
     */
    private var loadDisabled = false
    /**
     * The page number last reported by the server. It is 0 before any load.
     */
    private var currentPage = 0

    override fun onResume() {
        super.onResume()
        if (!loadDisabled) {
            if (NetworkUtils2.isNetworkConnected()) {
                view.showNetworkState(true)
                exchangeModel.loadExchanges(currentPage)
            } else {
                view.showNetworkState(false)
            }
        }
    }

    override fun getExchangeList(): MutableList<ExchangeData> {
        return exchangeList
    }

    override fun showEmpty() {
        exchangeModel.loadExchanges(currentPage)
    }

    /**
     * Requests the page after the last one the server reported, so currentPage 2 asks for page 3.
     * The flag makes the callback append rather than replace.
     */
    override fun showNoMoreData() {
        loadingMore = true
        exchangeModel.loadExchanges(currentPage + 1)
    }

    override fun showContent() {
        refreshing = true
        exchangeModel.loadExchanges(0)
    }

    private var callback: ExchangeListCallback = object : ExchangeListCallback {
        // Clears only the UI state the failed request started, then resets both flags. The list
        // and currentPage stay unchanged.
        override fun onFailure(data: ResponseBean<*>) {
            if (refreshing) {
                view.setRefreshing(false)
            }
            if (loadingMore) {
                view.detachView(false)
            }
            refreshing = false
            loadingMore = false

        }

        override fun onSuccess(data: ResponseBean<ExchangeListBean>) {
            if (refreshing) {
                view.setRefreshing(true)
            }
            // An empty or null page never updates currentPage, so a later next-page request asks
            // for the same page again.
            val list = data.data.data
            if (list == null || list.isEmpty()) {
                if (loadingMore) {
                    view.showNoMoreData()
                } else {
                    view.showEmpty()
                }
            } else {
                view.showContent()
                currentPage = data.data.currentPage
                val lastPage = data.data.lastPage
                // With lastPage 3, an appended page 2 calls detachView(true), while page 3 calls
                // showNoMoreData.
                if (loadingMore) {
                    if (currentPage >= lastPage) {
                        view.showNoMoreData()
                    } else {
                        view.detachView(true)
                    }
                    exchangeList.addAll(list)
                    view.notifyDataChanged()
                } else {
                    // A first load or refresh replaces the whole list. Reaching the last page here
                    // only sets the no-more-data flag.
                    if (currentPage >= lastPage) {
                        view.setNoMoreData(true)
                    }
                    exchangeList.clear()
                    exchangeList.addAll(list)
                    view.notifyDataChanged()
                }
            }
            loadDisabled = true
            refreshing = false
            loadingMore = false
        }
    }

    /**
     * Runs after the callback property above has been initialized, which setCallback depends on.
     */
    init {
        lifecycleOwner.lifecycle.addObserver(exchangeModel)
        exchangeModel.setCallback(callback)
    }
}
