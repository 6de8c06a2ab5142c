/*
 * Declares the presenter contract for the universal coupon list, with a search keyword and
 * settable paging.
 */
package app.member.buyrecord.contract

import app.base.mvp.Presenter
import com.galravex.legendbox.main.user.coupon.bean.UniversalCouponData

/**
 * 优惠券Presenter层接口协议
 */
interface UniversalCouponView : Presenter<UniversalCouponListView> {
    /**
     * Sets the keyword used for the coupon search.
     */
    fun setSearchKeyword(toSearch: String)

    /**
     * 加载当前页
     */
    fun loadCurrentPage()

    fun getUniversalCoupons(): List<UniversalCouponData>

    fun refreshList()

    fun setPageSize(size: Int)

    fun setCurrentPage(page: Int)
}
