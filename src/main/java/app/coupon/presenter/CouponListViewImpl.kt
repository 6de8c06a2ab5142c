/*
 * Presenter for a paged history-coupon list that owns the list the view reads through
 * couponChildList, asks CouponListModel for history pages, and merges each page in the model
 * callback. A load-more appends and checks the page against the server's lastPage, while any other
 * load replaces the list. The first fetch starts on a resume that finds the network available.
 */
package app.coupon.presenter

import androidx.lifecycle.LifecycleOwner
import app.coupon.contract.CouponListCallback
import app.coupon.contract.CouponListPresenter
import app.coupon.contract.CouponListView
import app.util.NetworkUtils2
import com.galravex.legendbox.main.user.coupon.bean.CouponChildBean
import com.galravex.legendbox.main.user.coupon.bean.CouponListBean
import com.galravex.legendbox.main.user.coupon.model.CouponListModel
import core.base.BasePresenter

class CouponListViewImpl(private val lifecycleOwner: LifecycleOwner): BasePresenter<CouponListPresenter>(), CouponListView {

    /**
     * Page number of the last request; after each response it is overwritten by the server's
     * currentPage, or 1 if that is null.
     */
    private var currentPage = 1
    private var couponList = mutableListOf<CouponChildBean>()
    private var loadingMore = false
    private var hasMore = false
    private var initialized = false
    private val listModel by lazy { CouponListModel() }

    init {

        lifecycleOwner.lifecycle.addObserver(listModel)

        listModel.setCallback(object : CouponListCallback {
            override fun onLoadingChanged(isLoading: Boolean) {
            }

            override fun onCouponListLoaded(listdata: CouponListBean) {
                // Only onLoadMore sets this, so this branch separates an appended page from a
                // refresh or first load.
                if (loadingMore) {
                    // Example: loading page 3 when lastPage is 3 gives 3 >= 3, so the view is told
                    // there is no more data.
                    if (currentPage >= listdata.lastPage)
                        view.showNoMoreData()
                    else
                        view.finishLoadMore(true)
                    couponList.addAll(listdata.listData)
                    view.finishLoadMore(true)
                } else {
                    couponList.clear()
                    couponList.addAll(listdata.listData)
                    view.finishRefresh(true)

                }
                currentPage = listdata.currentPage ?: 1
                view.notifyDataChanged()

                //重置标签
                hasMore = false
                loadingMore = false
                initialized = true
            }
        })
    }

    override fun couponChildList(): List<CouponChildBean> {
        return couponList
    }

    override fun reloadCoupons() {
        // Refetches from the first page; because loadingMore is false, the result replaces the whole list.
        currentPage = 1
        listModel.getHistoryCoupon(currentPage)
    }

    override fun onCouponSelected(data: CouponChildBean) {
    }

    override fun onRefresh() {
        currentPage = 1
        listModel.getHistoryCoupon(currentPage)
    }

    override fun onLoadMore() {
        loadingMore = true
        currentPage++
        listModel.getHistoryCoupon(currentPage)
    }

    override fun onResume() {
        super.onResume()
        // initialized turns true only when a page is delivered, so until then each resume repeats
        // the first load.
        if (!initialized) {
            if (NetworkUtils2.isNetworkAvailable()) {
                view.showLoadingState(true)
                listModel.getHistoryCoupon(currentPage)
            } else
                view.showLoadingState(false)
        }
    }

}
