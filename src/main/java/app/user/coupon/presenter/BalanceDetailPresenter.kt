/*
 * Pages through balance detail records from the model and keeps them in one list that the view
 * reads through getBalanceDetails. The model is registered as a lifecycle observer and reports
 * back through a single callback. refreshList, loadMore and loadCurrentPage set flags and then ask
 * for pageIndex. The callback reads those flags to choose between appending and replacing, then
 * clears them. The next page number always comes from the server's nextPage, so the request
 * methods never compute it themselves.
 */
package app.user.coupon.presenter

import app.base.mvp.BasePresenter
import app.coupon.contract.BalanceDetailCallback
import app.member.buyrecord.contract.BalanceListView
import app.member.buyrecord.contract.BalanceView
import app.util.NetworkUtils2
import com.galravex.legendbox.main.user.coupon.model.UniversalCouponDetailModel
import com.galravex.legendbox.main.user.home.bean.BalanceDetailBean
import com.galravex.legendbox.main.user.home.bean.BalanceDetailData
import com.galravex.legendbox.network.bean.ResponseBean
import androidx.lifecycle.LifecycleOwner

/**
 * 余额 明细 Presenter
 */
class BalanceDetailPresenter constructor(private val owner: LifecycleOwner) : BasePresenter<BalanceListView>() , BalanceView {

    /**
     * Lazy, but the init block touches it, so the model is built during construction.
     */
    val model: UniversalCouponDetailModel by lazy { UniversalCouponDetailModel() }

    /**
     * The view gets this same list by reference and it is changed in place, so adapter positions
     * follow these edits.
     */
    private var records =  mutableListOf<BalanceDetailData>()

    /**
     * Page to request next. It starts at 0, is reset to 0 by refreshList and is overwritten with
     * the response's nextPage on every successful load.
     */
    private var pageIndex: Int = 0

    private var refreshing = false

    /**
     * Set only after a successful response, so onResume keeps retrying the first load until one
     * succeeds. Errors leave it false.
     */
    private var loaded = false

    private var loadingMore = false

    init {
        owner.lifecycle.addObserver(model)
        model.setCallback(object : BalanceDetailCallback {

            override fun onBalanceDetailLoaded(data: BalanceDetailBean) {
                // A refresh restarts paging, so the view's more-data state is switched back on
                // first.
                if(refreshing) view?.setHasMore(true)
                pageIndex = data.nextPage
                if (data.list.isNullOrEmpty()) { //没得数据
                    // An empty page while loading more means the end was reached. On a first load
                    // or refresh it shows the error state instead.
                    if(loadingMore) view.showNoMoreData()
                    else view?.showError()
                } else {
                    if (loadingMore) {
                        if(data.isEndPage)
                            view.showNoMoreData()
                        else
                            view.setLoadMoreEnabled(true)
                        // The old size is the insert position. For example, 20 records plus 10 new
                        // ones gives setPageInfo(20, 10).
                        val size = records.size
                        records.addAll(data.list!!)
                        view.setPageInfo(size, data.list!!.size)
                    } else {
                        // Replace path, used by the first load, refreshList and loadCurrentPage,
                        // since none of these set loadingMore.
                        view?.showEmpty()
                        records.clear()
                        records.addAll(data.list!!)
                        view?.notifyDataChanged()
                        view?.setLoadingMore(!data.isEndPage)
                    }
                }
                // Flags are cleared on every success, including the empty-page case.
                refreshing = false
                loadingMore = false
                loaded = true
            }

            // On failure, loaded stays false. During a load-more the existing records stay on
            // screen with no error view.
            override fun onBalanceError(data: ResponseBean<*>) {
                view?.setRefreshing(false)
                if (!loadingMore) view?.showError()
                refreshing = false
                loadingMore = false
            }
        })
    }

    override fun getBalanceDetails(): MutableList<BalanceDetailData> {
        return records
    }

    override fun onResume() {
        super.onResume()

        if (!loaded) {
            if (NetworkUtils2.isNetworkAvailable()) {
                view.setRefreshing(true)
                model.loadBalanceDetails(pageIndex)
            } else {
                view.setRefreshing(false)
            }
        }
    }

    override fun loadCurrentPage() {
        model.loadBalanceDetails(pageIndex)
    }

    override fun refreshList() {
        refreshing = true
        pageIndex = 0
        model.loadBalanceDetails(pageIndex)
    }

    /**
     * No increment here: pageIndex already holds the nextPage from the previous response.
     */
    override fun loadMore() {
        loadingMore = true
        model.loadBalanceDetails(pageIndex)
    }
}
