package app.member.buyrecord.contract

import app.base.mvp.MvpView

/**
 * 游戏余额明细视图的接口层
 */
interface BalanceListView : MvpView {
    /**
     * 显示空数据
     */
    fun showEmpty()

    /**
     * 设置是否刷新中
     *
     * @param isRefreshing
     */
    fun setRefreshing(isRefreshing: Boolean)

    /**
     * 设置是否正在加载更多
     *
     * @param loadingMore
     */
    fun setLoadingMore(loadingMore: Boolean)

    /**
     * 列表更新
     */
    fun notifyDataChanged()

    /**
     * 是否有更多数据
     *
     * @param hasMore
     */
    fun setHasMore(hasMore: Boolean)

    /**
     * 能否加载更多
     *
     * @param canLoadMore
     */
    fun setLoadMoreEnabled(canLoadMore: Boolean)

    /**
     * 显示没有更多数据
     */
    fun showNoMoreData()

    /**
     * 显示错误
     */
    fun showError()

    /**
     * 设置当前页和每页数量
     *
     * @param swipePage
     * @param swipePages
     */
    fun setPageInfo(
        swipePage: Int,
        swipePages: Int
    )
}
