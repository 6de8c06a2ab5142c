/*
 * Drives the history coupon list. Pages are fetched through the model, which observes the screen's
 * lifecycle. Each result arrives in the callback set in init. That callback either replaces or
 * extends one shared list that the view reads through getCouponChildren. It then syncs the page
 * number from the response and asks the view to redraw.
 */
package app.user.coupon.presenter

import androidx.lifecycle.LifecycleOwner
import app.base.mvp.BasePresenter
import app.coupon.contract.CouponListCallback
import app.member.buyrecord.contract.CouponListView
import app.member.buyrecord.contract.CouponView
import app.util.NetworkUtils2
import com.galravex.legendbox.main.user.coupon.bean.CouponChildBean
import com.galravex.legendbox.main.user.coupon.bean.CouponListBean
import com.galravex.legendbox.main.user.coupon.model.CouponListModel

class CouponListPresenter(private val lifecycleOwner: LifecycleOwner) :
    BasePresenter<CouponListView>(), CouponView {

    private val model by lazy {
        CouponListModel()
    }

    /**
     * Becomes true only after a page arrives, so each onResume retries the first fetch until one
     * succeeds.
     */
    private var initialized = false

    private var refreshing = false

    private var currentPage: Int = 1

    private var loadingMore: Boolean = false

    //优惠券数据集合
    private var couponList: MutableList<CouponChildBean> = ArrayList()

    override fun getCouponChildren(): List<CouponChildBean> {
        return couponList
    }

    override fun onResume() {
        super.onResume()
        if (!initialized) {
            if (NetworkUtils2.isNetworkConnected()) {
                view.setRefreshing(true)
                model.getHistoryCoupon(currentPage)
            } else {
                view.setRefreshing(false)
            }
        }
    }

    init {
        lifecycleOwner.lifecycle.addObserver(model)
        model.setCallback(object : CouponListCallback {
            override fun onCouponListLoaded(listdata: CouponListBean) {
                // On the load-more path, currentPage still holds the requested page: for example,
                // requesting page 3 with lastPage 3 shows no more data.
                if (loadingMore) {
                    if (currentPage >= listdata.lastPage) {
                        view.showNoMoreData()
                    } else {
                        view.setLoadingMore(true)
                    }
                    couponList.addAll(listdata.listData)
                } else {
                    // On a refresh or first load the list is replaced rather than appended to, so
                    // a pull-to-refresh never duplicates rows.
                    couponList.clear()
                    couponList.addAll(listdata.listData)
                    view.setHasMore(true)
                }
                // Adopts the server's page number, falling back to 1 when the response omits it.
                currentPage = listdata.currentPage ?: 1
                view.notifyDataChanged()
                refreshing = false
                loadingMore = false
                initialized = true
            }

            override fun onLoadingChanged(refreshing: Boolean) {

            }

        })
    }

    override fun loadCurrentPage() {
        model.getHistoryCoupon(currentPage)
    }

    override fun refreshList() {
        //下拉刷新也从第一页开始刷新
        currentPage = 1
        model.getHistoryCoupon(currentPage)
    }

    override fun loadMore() {
        loadingMore = true
        // Incremented before the request, so the callback compares the requested page against
        // lastPage.
        currentPage++
        model.getHistoryCoupon(currentPage)
    }

    override fun onCouponSelected(data: CouponChildBean) {

    }
}
