package app.gift.contract

import core.base.MvpView

/**
 * 礼包中心列表视图
 */
interface GiftListView :MvpView{

    /**
     * 刷新整个列表
     */
    fun refreshList()

    /**
     * 加载结束，没有更多数据
     */
    fun showLoadMoreEnd()

    /**
     * 局部数据变化
     */
    fun notifyItemChanged(position: Int)

    /**
     * 局部增加数据
     */
    fun notifyItemRangeInserted(positionStart: Int, itemCount: Int)

    /**
     * 展示空布局
     */
    fun showEmptyView()

    /**
     * 隐藏空布局
     */
    fun hideEmptyView()

    /**
     * 刷新结束
     *
     * @param success
     */
    fun finishRefresh(success: Boolean)

    /**
     * 加载更多结束
     *
     * @param success
     */
    fun finishLoadMore(success: Boolean)

    /**
     * 是否有更多数据
     *
     * @param noMore
     */
    fun setNoMoreData(noMore: Boolean)

    /**
     * 显示断网界面
     *
     */
    fun showNetworkState(hasNetwork: Boolean)

}
