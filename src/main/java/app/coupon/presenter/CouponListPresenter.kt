/*
 * Presenter that loads paged coupon lists from CouponListModel into datas and keeps the coupon
 * last tapped, so the model's area check result can be reported with it. Pages are numbered from
 * 1: onLoadMore increments currentPage before requesting, and the callback then overwrites
 * currentPage with the page the response reports. The callback uses loadingMore to choose between
 * appending to datas and replacing it, then passes the total to the view and notifies a data
 * change. onResume requests page 1 on every resume while connected. The model and its callback are
 * wired up in init.
 */
package app.coupon.presenter

import androidx.lifecycle.LifecycleOwner
import app.coupon.contract.CouponListCallback
import app.coupon.contract.CouponListView as CouponListPresenterContract
import app.coupon.contract.CouponListPresenter as CouponListView
import app.util.DateFormatter
import app.util.NetworkUtils2
import com.galravex.legendbox.main.user.coupon.bean.CouponChildBean
import com.galravex.legendbox.main.user.coupon.bean.CouponListBean
import com.galravex.legendbox.main.user.coupon.model.CouponListModel
import core.base.BasePresenter

open class CouponListPresenter(lifecycleOwner: LifecycleOwner) : BasePresenter<CouponListView>(),
    CouponListPresenterContract {

    private val model by lazy { CouponListModel() }

    private var lifecycleOwner: LifecycleOwner = lifecycleOwner

    private val datas = mutableListOf<CouponChildBean>()

    /**
     * 当前页数，从1开始
     */
    private var currentPage = 1

    /**
     * 加载标志位
     */
    private var loaded = false

    /**
     * 是否正在刷新
     */
    private var refreshing = false

    /**
     * 是否正在加载更多优惠券
     */
    private var loadingMore = false

    /** 网络请求回调 */
    private val modelCallback = object : CouponListCallback {

        override fun onCouponListLoaded(listdata: CouponListBean) {
            if (loadingMore) {
                //加载更多
                if (currentPage >= listdata.lastPage) {
                    view.showNoMoreData()
                } else {
                    view.finishLoadMore(true)
                }
                datas.addAll(listdata.listData)
                view.finishLoadMore(true)
            } else {
                //刷新
                datas.clear()
                datas.addAll(listdata.listData)
                view.finishRefresh(true)
            }
            // A null page from the response falls back to 1.
            currentPage = listdata.currentPage ?: 1
            view.setTotalPages(listdata.total)
            view.notifyDataChanged()
            refreshing = false
            loadingMore = false
            loaded = true
        }

        override fun onLoadingChanged(isSelected: Boolean) {
            // Passes the check result together with the coupon most recently given to
            // onCouponSelected.
            view?.setSelected(isSelected, selectedCoupon!!)
        }
    }

    /**
     * 上一次点击的优惠券，用于是否选中
     */
    private var selectedCoupon: CouponChildBean? = null

    override fun couponChildList(): MutableList<CouponChildBean> = datas

    /**
     * 下拉刷新
     */
    override fun onRefresh() {
        // Restarts at page 1; loadingMore stays false, so the callback replaces datas.
        currentPage = 1
        model.getCouponList(currentPage)
    }

    /**
     * 上拉加载
     */
    override fun onLoadMore() {
        loadingMore = true
        model.getCouponList(++currentPage)
    }

    override fun onResume() {
        super.onResume()
        // The loaded flag is not checked here, so every resume with a connection reloads page 1
        // and replaces the list.
        if (NetworkUtils2.isConnected()) {
            view.showLoadingState(true)
            model.getCouponList(1)
        } else {
            view.showLoadingState(false)
        }
    }

    override fun onCouponSelected(data: CouponChildBean) {
        // The coupon is stored before the area check starts, so the callback can pair the result
        // with it.
        selectedCoupon = data
        model.checkAreaRoles(data.gameId, data.serverId)
    }

    override fun reloadCoupons() {
        // currentPage is not reset here; the callback sets it from the page the response reports.
        model.getCouponList(1)
    }

    init {
        //初始化DateFormatter单例
        DateFormatter

        //注册生命周期的Model
        lifecycleOwner.lifecycle.addObserver(model)

        //注册Model回调
        model.setCallback(modelCallback)
    }

}
