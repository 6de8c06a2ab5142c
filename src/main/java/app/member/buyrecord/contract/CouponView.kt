/*
 * Declares the presenter contract for the paged coupon list that a CouponListView displays, with
 * refresh and load-more entry points.
 */
package app.member.buyrecord.contract

import app.base.mvp.Presenter
import com.galravex.legendbox.main.user.coupon.bean.CouponChildBean

/**
 * 我的优惠券Presenter层接口协议
 */
interface CouponView : Presenter<CouponListView> {
    /**
     * Exposes the current coupon rows.
     */
    fun getCouponChildren(): List<CouponChildBean>

    /**
     * Called with the coupon the user chose.
     */
    fun onCouponSelected(data: CouponChildBean)

    /**
     * 加载当前页
     */
    fun loadCurrentPage()

    /**
     * 刷新列表
     */
    fun refreshList()

    /**
     * 加载更多
     */
    fun loadMore()
}
