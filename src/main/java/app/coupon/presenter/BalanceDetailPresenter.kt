/*
 * Presenter that pages balance detail records into a list the view binds to, requesting pages from
 * the model and merging each result in its callback. refreshDetails, loadMoreDetails,
 * reloadDetails and onResume each call loadBalanceDetails with pageIndex. The callback reads the
 * refreshing and loadingMore flags set before the request to decide whether results replace or
 * extend balanceList, then clears both flags. pageIndex is taken from each response's nextPage, so
 * a load-more asks for whatever page the server last named. onResume requests data only while
 * loaded is false, which turns true after the first successful result.
 */
package app.coupon.presenter

import androidx.lifecycle.LifecycleOwner
import app.coupon.contract.BalanceDetailCallback
import app.coupon.contract.BalanceDetailPresenterContract
import app.coupon.contract.BalanceDetailView
import app.util.NetworkUtils2
import com.galravex.legendbox.main.user.coupon.model.UniversalCouponDetailModel
import com.galravex.legendbox.main.user.home.bean.BalanceDetailBean
import com.galravex.legendbox.main.user.home.bean.BalanceDetailData
import com.galravex.legendbox.network.bean.ResponseBean
import core.base.BasePresenter

class BalanceDetailPresenter(lifecycleOwner: LifecycleOwner) : BasePresenter<BalanceDetailView>() ,
    BalanceDetailPresenterContract {

    // Model
    private val model by lazy { UniversalCouponDetailModel() }

    // LifeCycle
    private var lifecycleOwner: LifecycleOwner = lifecycleOwner

    // Data
    private val balanceList = mutableListOf<BalanceDetailData>()

    // 分页
    private var pageIndex: Int = 0

    // 状态
    private var loaded: Boolean = false
    private var loadingMore: Boolean = false
    private var refreshing: Boolean = false

    /** 加载数据回调 */
    private val modelCallback = object : BalanceDetailCallback {
        override fun onBalanceDetailLoaded(data: BalanceDetailBean) {
            if (refreshing) {
                view?.finishRefresh(true)
            }
            // nextPage is stored before the list is inspected, so the cursor moves even when the
            // page comes back empty.
            pageIndex = data.nextPage
            if (data.list.isNullOrEmpty()) {
                if (loadingMore) {
                    view.showNoMoreData()
                } else {
                    view?.showLoading()
                }
            } else {
                if (loadingMore) {
                    if (data.isEndPage) {
                        view.showNoMoreData()
                    } else {
                        view.finishLoadMore(true)
                    }
                    // For example, with 20 rows shown and a 10-row page arriving, setPageRange(20,
                    // 10) reports the inserted range that starts at the old size.
                    val oldSize = balanceList.size
                    balanceList.addAll(data.list!!)
                    view.setPageRange(oldSize, data.list!!.size)
                } else {
                    // A result that is not a load-more (first load, refresh or reload) replaces
                    // the whole list and triggers a full change notification, and an end page
                    // turns off further loading.
                    view?.hideLoading()
                    balanceList.clear()
                    balanceList.addAll(data.list!!)
                    view?.notifyDataChanged()
                    if (data.isEndPage) {
                        view?.setNoMoreData(true)
                    }
                }
            }
            // Both flags are cleared after either branch so the next request is classified afresh,
            // and loaded = true stops onResume from fetching again.
            refreshing = false
            loadingMore = false
            loaded = true
        }

        // The view is finished and the flags are reset, and loaded stays false, so the next onResume tries again.
        override fun onBalanceError(data: ResponseBean<out Any>) {
            if (refreshing) {
                view?.finishRefresh(false)
            }
            if (loadingMore) {
                view?.finishLoadMore(false)
            }
            refreshing = false
            loadingMore = false
        }
    }

    /** 获取绑定List */
    override fun balanceDetailList(): MutableList<BalanceDetailData> = balanceList

    /** 下拉刷新 */
    override fun refreshDetails() {
        // The flag makes the callback close the refresh indicator, and pageIndex 0 makes the
        // result replace the list.
        refreshing = true
        pageIndex = 0
        model.loadBalanceDetails(pageIndex)
    }

    /** 上拉加载更多 */
    override fun loadMoreDetails() {
        // loadingMore makes the callback append, and pageIndex here is the nextPage taken from the
        // previous response.
        loadingMore = true
        model.loadBalanceDetails(pageIndex)
    }

    /** Lifecycle */
    override fun onResume() {
        super.onResume()
        // Without a connection only the refresh indicator is turned off, and loaded stays false,
        // so the next resume tries again.
        if (!loaded) {
            if (NetworkUtils2.isConnected()) {
                view.setRefreshing(true)
                model.loadBalanceDetails(pageIndex)
            } else {
                view.setRefreshing(false)
            }
        }
    }

    override fun reloadDetails() {
        // A reload restarts from page 0 and replaces the list.
        pageIndex = 0
        model.loadBalanceDetails(pageIndex)
    }

    /**
     * This block runs after the property initializers above, so modelCallback already exists;
     * touching model here creates it through the lazy delegate.
     */
    init {
        // Model 生命周期
        lifecycleOwner.lifecycle.addObserver(model)
        // Model 回调
        model.setCallback(modelCallback)
    }
}
