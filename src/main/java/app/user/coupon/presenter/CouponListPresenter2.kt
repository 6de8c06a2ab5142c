/*
 * Loads the user's coupon list in pages numbered from 1 and keeps it in a list the view reads
 * directly. A loadingMore flag decides whether a response appends to the list or replaces it.
 * onCouponSelected stores a coupon and asks the model for an area-role check. The onLoadingChanged
 * callback then hands that stored coupon back to the view, so a selection must come before that
 * callback fires. Every onResume reloads page 1 when the network is available.
 */
package app.user.coupon.presenter

import app.base.mvp.BasePresenter
import app.coupon.contract.CouponListCallback
import app.member.buyrecord.contract.CouponListView
import app.member.buyrecord.contract.CouponView
import app.util.DateUtils
import app.util.NetworkUtils2
import com.galravex.legendbox.main.user.coupon.bean.CouponChildBean
import com.galravex.legendbox.main.user.coupon.bean.CouponListBean
import com.galravex.legendbox.main.user.coupon.model.CouponListModel
import androidx.lifecycle.LifecycleOwner

/**
 * 个人中心-我的优惠券页面的P层
 */
open class CouponListPresenter2 constructor(private val owner: LifecycleOwner) :
    BasePresenter<CouponListView>(), CouponView {

    //我的优惠券列表
    val model: CouponListModel by lazy { CouponListModel() }
    /**
     * One-based. loadMore increments it before requesting, and each response overwrites it with
     * the server's currentPage, or with 1 when that is null.
     */
    private var currentPage: Int = 1
    private var couponList = mutableListOf<CouponChildBean>()

    private var refreshing = false
    private var requestInFlight = false
    private var loadingMore = false
    /**
     * Read with !! in onLoadingChanged, so it must be set through onCouponSelected before the
     * model reports a loading change.
     */
    private var selectedCoupon: CouponChildBean? = null

    init {
        val dateUtils = DateUtils
        owner.lifecycle.addObserver(model)
        model.setCallback(object : CouponListCallback {
            override fun onLoadingChanged(isRefreshing: Boolean) {
                view?.onCouponStateChanged(isRefreshing, selectedCoupon!!)
            }

            override fun onCouponListLoaded(listdata: CouponListBean) {
                if (loadingMore) { // 加载更多
                    // currentPage was already incremented by loadMore. For example, requesting
                    // page 3 when lastPage is 3 shows no more data.
                    if (currentPage >= listdata.lastPage) {
                        view.showNoMoreData()
                    } else {
                        view.setLoadingMore(true)
                    }
                    couponList.addAll(listdata.listData)
                } else {
                    // Replace path, taken by onResume, refreshList and loadCurrentPage, since none
                    // of them set loadingMore.
                    couponList.clear()
                    couponList.addAll(listdata.listData)
                    view.setHasMore(true)
                }
                currentPage = listdata.currentPage ?: 1
                view.setCurrentPage(currentPage)
                view.notifyDataChanged()
                requestInFlight = false
                loadingMore = false
                refreshing = true
            }
        })
    }

    override fun onCouponSelected(data: CouponChildBean) {
        selectedCoupon = data
        model.checkAreaRoles(data.gameId, data.serverId)
    }

    override fun getCouponChildren(): List<CouponChildBean> {
        return couponList
    }

    /**
     * Unlike a once-only first load, this requests page 1 on every resume.
     */
    override fun onResume() {
        super.onResume()
        if (NetworkUtils2.isNetworkAvailable()) {
            view.setRefreshing(true)
            model.getCouponList(1)
        } else {
            view.setRefreshing(false)
        }
    }

    override fun loadCurrentPage() {
        model.getCouponList(currentPage)
    }

    override fun refreshList() {
        currentPage = 1
        model.getCouponList(currentPage)
    }

    override fun loadMore() {
        loadingMore = true
        // Pre-increment: while on page 2, this requests page 3.
        model.getCouponList(++currentPage)
    }
}
