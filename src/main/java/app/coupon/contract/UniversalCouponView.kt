/*
 * View side of the universal coupon screen that shows label tags, opens coupon detail with the
 * search keyword, and controls refresh, loading and no-more-data indicators.
 */
package app.coupon.contract

import com.galravex.legendbox.main.user.coupon.bean.UniversalCouponBean
import core.base.MvpView

interface UniversalCouponView : MvpView {

    fun showTags(tags: List<String>)
    fun onCouponDetail(data: UniversalCouponBean, searchKeyword: String?)
    fun finishRefresh()
    fun setLoading(loading: Boolean)
    fun setNoMoreData(hasMore: Boolean)
    fun hideLoading()

}
