/*
 * Pages through exchange records for a ListPageView using ExchangeModel. onResume issues the first
 * request while nothing has loaded and the network is up. refresh, reloadPage and showEmptyView
 * issue later requests. The refreshing and loadingMore flags are set before a request and steer
 * listCallback: they decide whether a result replaces exchangeList or is appended to it, and which
 * list controls change. Every response clears both flags, and currentPage moves only to the page
 * number a non-empty response reports.
 */
package integral.presenter

import androidx.lifecycle.LifecycleOwner
import app.base.mvp.BasePresenter
import app.util.NetworkUtils2
import com.galravex.legendbox.main.integral.bean.ExchangeData
import com.galravex.legendbox.main.integral.bean.ExchangeListBean
import com.galravex.legendbox.main.integral.model.ExchangeModel
import com.galravex.legendbox.network.bean.ResponseBean
import app.integral.contract.ExchangeListCallback
import integral.contract.ExchangeListView
import integral.contract.ListPageView

class ExchangeListPresenter(lifecycleOwner: LifecycleOwner) : BasePresenter<ListPageView>(),
        ExchangeListView {

    /**
     * refresh() sets this flag and either callback clears it. A failure uses it to stop the
     * refresh indicator.
     */
    private var refreshing = false
    private var loadingMore = false
    /**
     * The first success sets this flag, even when the response is empty. Until then each onResume
     * retries the initial load, because a failure leaves it false.
     */
    private var initialLoaded = false
    /**
     * Holds the page number reported by the last non-empty response. It is 0 before any such
     * response.
     */
    private var currentPage = 0
    override val exchangeList = mutableListOf<ExchangeData>()
    private var exchangeModel: ExchangeModel = ExchangeModel()

    private var listCallback: ExchangeListCallback = object : ExchangeListCallback {
        override fun onFailure(data: ResponseBean<*>) {
            // Only the control for the request that was in flight is reset. Both flags then clear
            // so the next action starts fresh.
            if (refreshing) {
                view.setRefreshing(false)
            }
            if (loadingMore) {
                view.setLoadMoreVisible(false)
            }
            refreshing = false
            loadingMore = false
        }

        override fun onSuccess(data: ResponseBean<ExchangeListBean>) {
            if (refreshing) {
                view.setRefreshing(true)
            }
            val records = data.data.data
            // Null and empty records are handled the same way: neither changes exchangeList or
            // currentPage.
            if (records?.isNotEmpty() == true) {
                view.finishRefresh()

                currentPage = data.data.currentPage
                val lastPage = data.data.lastPage
                if (loadingMore) {
                    // Example: a next-page response with currentPage 3 and lastPage 3 shows the
                    // no-more-data state. With lastPage 5, the load-more footer is shown.
                    if (currentPage >= lastPage) {
                        view.showNoMoreData()
                    } else {
                        view.setLoadMoreVisible(true)
                    }
                    exchangeList.addAll(records)
                    view.notifyDataChanged()
                } else {
                    if (currentPage >= lastPage) {
                        view.setLoadMoreEnabled(true)
                    }
                    // A first load, reload or refresh replaces the whole list, so rows from
                    // previously appended pages are dropped.
                    exchangeList.clear()
                    exchangeList.addAll(records)
                    view.notifyDataChanged()
                }
            } else {
                // An empty next page shows the no-more-data state. An empty first page or refresh
                // shows the empty view, and exchangeList keeps its old rows.
                if (loadingMore) {
                    view.showNoMoreData()
                } else {
                    view.showEmptyView()
                }
            }
            initialLoaded = true
            refreshing = false
            loadingMore = false
        }
    }

    init {
        lifecycleOwner.lifecycle.addObserver(exchangeModel)
        exchangeModel.setCallback(listCallback)
    }

    override fun onResume() {
        super.onResume()

        if (!initialLoaded) {
            if (NetworkUtils2.isNetworkAvailable()) {
                view.setLoadingVisible(true)
                exchangeModel.loadExchanges(currentPage)
            } else {
                view.setLoadingVisible(false)
            }
        }
    }

    override fun reloadPage() {
        // Requests the last page the server reported, or page 0 before any data. loadingMore stays
        // false, so the result replaces the list.
        exchangeModel.loadExchanges(currentPage)
    }


    /**
     * Requests the page after currentPage and sets loadingMore so the result is appended. For
     * example, with currentPage 2 it asks for page 3.
     */
    override fun showEmptyView() {
        loadingMore = true
        exchangeModel.loadExchanges(currentPage + 1)
    }

    override fun refresh() {
        refreshing = true
        // The reload starts from the first page; currentPage moves only when it arrives.
        exchangeModel.loadExchanges(0)
    }
}
