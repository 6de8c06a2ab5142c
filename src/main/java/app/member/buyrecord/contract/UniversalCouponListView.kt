/*
 * Declares the view callbacks for a universal coupon list that shows game labels.
 */
package app.member.buyrecord.contract

import app.base.mvp.MvpView
import com.galravex.legendbox.main.user.coupon.bean.UniversalCouponBean

/**
 *  优惠券视图层接口
 */
interface UniversalCouponListView : MvpView {
    fun showGameLabels(labels: List<String>)

    fun showEmpty()

    fun setRefreshing(withLoading: Boolean)

    fun setLoadingMore(loadingMore: Boolean)

    /**
     * Passes the selected coupon along with a label string.
     */
    fun onUniversalCouponSelected(item: UniversalCouponBean, selectLabel: String)

    fun showNoMoreData()
}
