package app.member.buyrecord.contract

import app.base.mvp.MvpView
import com.galravex.legendbox.main.user.coupon.bean.CouponChildBean

/**
 * 我的优惠券页面视图层接口
 */
interface CouponListView : MvpView {

    /**
     * 设置是否正在刷新的状态
     *
     * @param withLoading
     */
    fun setRefreshing(withLoading: Boolean)

    /**
     * 设置当前页
     *
     * @param currentPage 当前页码
     */
    fun setCurrentPage(currentPage: Int)

    /**
     * 数据发现变化
     */
    fun notifyDataChanged()

    /**
     * 设置是否有更多选项
     *
     * @param havaMore
     */
    fun setHasMore(havaMore: Boolean)

    /**
     * 设置是否正在加载更多数据
     *
     * @param loadingMore
     */
    fun setLoadingMore(loadingMore: Boolean)

    /**
     * 显示无更多数据
     */
    fun showNoMoreData()

    /**
     * 当切换了选择器状态
     *
     * @param isChecked 是否选中
     * @param itemData  选中的数据
     */
    fun onCouponStateChanged(
        isChecked: Boolean,
        itemData: CouponChildBean
    )

}
