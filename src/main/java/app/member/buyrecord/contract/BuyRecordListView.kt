package app.member.buyrecord.contract

import app.base.mvp.MvpView

/**
 * 购买记录页面视图层
 */
interface BuyRecordListView : MvpView {


    /**
     * 显示空的页面
     */
    fun showEmpty()

    /**
     * 设置是否正在刷新的状态
     *
     * @param withLoading
     */
    fun setRefreshing(withLoading: Boolean)

    /**
     * 设置是否正在加在更多中
     *
     * @param loadingMore
     */
    fun setLoadingMore(loadingMore: Boolean)

    /**
     * 通知列表数据发现变化了
     */
    fun notifyDataChanged()

    /**
     * 设置是否有更多
     *
     * @param hasMore
     */
    fun setHasMore(hasMore: Boolean)

    /**
     * 设置是否可加载更多
     *
     * @param enableMore
     */
    fun setLoadMoreEnabled(enableMore: Boolean)

    /**
     * 没有更多数据了
     */
    fun showNoMoreData()

    /**
     * 显示错误的弹框
     */
    fun showError()

    /**
     * 设置页面当前页
     *
     * @param swipePage  当前页数量
     * @param swipePages 每页数量
     */
    fun setPageInfo(swipePage: Int, swipePages: Int)
}
