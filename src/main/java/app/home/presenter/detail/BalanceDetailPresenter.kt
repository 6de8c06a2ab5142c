/*
 * Loads paged balance records of one type into items and updates a BalanceDetailView from each
 * response. The model is registered as a lifecycle observer and reports through a listener set in
 * init. onResume, refresh and loadMore each request a page for the fixed type. The refreshing and
 * loadingMore flags are raised before a request and cleared after any reply. They choose between
 * replacing the list and appending to it.
 */
package app.home.presenter.detail

import androidx.lifecycle.LifecycleOwner
import app.base.mvp.BasePresenter
import app.base.mvp.Presenter
import app.home.callback.BalanceDetailCallback
import app.home.callback.BalanceDetailView
import app.util.NetworkUtils2
import app.util.ToastUtils
import com.galravex.legendbox.main.user.home.bean.BalanceDetailBean
import com.galravex.legendbox.main.user.home.bean.BalanceDetailData
import com.galravex.legendbox.main.user.home.model.BalanceDetailModel
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * type is fixed for each presenter and sent with every request, so showing another type needs a
 * new presenter.
 */
class BalanceDetailPresenter(private val lifecycleOwner: LifecycleOwner, private val type: Int) : BasePresenter<BalanceDetailView>(), Presenter<BalanceDetailView> {
    private var refreshing = false
    private var loadingMore = false
    /**
     * Starts at 0 and follows the nextPage of the latest non-empty reply; an empty reply keeps the
     * old value.
     */
    private var nextPage = 0
    var items = mutableListOf<BalanceDetailData>()
    private val model by lazy { BalanceDetailModel() }

    init {
        lifecycleOwner.lifecycle.addObserver(model)
        model.listener = (object : BalanceDetailCallback {
            override fun onSuccess(args: ResponseBean<BalanceDetailBean>) {
                if (refreshing) {
                    view.finishRefresh(true)
                }
                val list = args.data.list
                // A null or empty list ends paging during load-more; on a first load or refresh it
                // shows the empty view.
                if (list.isNullOrEmpty()) {
                    if (loadingMore) {
                        view.finishLoadMoreNoMore()
                    } else {
                        view.showEmptyView()
                    }
                } else {
                    view.hideLoading()
                    nextPage = args.data.nextPage
                    val endPage = args.data.isEndPage
                    if (loadingMore) {
                        if (endPage) {
                            view.finishLoadMoreNoMore()
                        } else {
                            view.finishLoadMore(true)
                        }
                        val rangeStart = items.size
                        items.addAll(list)
                        // For example, with 20 rows shown and a 10-row page appended, rows 20 to
                        // 29 are reported as inserted.
                        view.notifyItemRangeInserted(rangeStart, list.size)
                    } else {
                        if (endPage) {
                            view.setNoMoreData(true)
                        }
                        items.run {
                            clear()
                            addAll(list)
                        }
                        view.notifyDataSetChanged()
                    }
                }
                loadingMore = false
                refreshing = false
            }

            override fun onError(args: ResponseBean<*>) {
                // An error only closes the pending indicators. items and nextPage stay as they
                // were, so a retried loadMore asks for the same page.
                ToastUtils.showCenterMessage(args.msg)
                if (refreshing) {
                    view.finishRefresh(false)
                }
                if (loadingMore) {
                    view.finishLoadMore(false)
                }
                loadingMore = false
                refreshing = false
            }
        })
    }

    override fun onResume() {
        super.onResume()
        if (NetworkUtils2.isNetworkAvailable()) {
            view.setNetworkEnabled(true)
            // onResume loads page 0 with both flags false, so the reply replaces the list but
            // finishRefresh is not called.
            model.requestBalanceDetail(0, type)
        } else {
            view.setNetworkEnabled(false)
        }
    }

    fun loadMore() {
        loadingMore = true
        model.requestBalanceDetail(nextPage, type)
    }

    fun refresh() {
        refreshing = true
        model.requestBalanceDetail(0, type)
    }
}
