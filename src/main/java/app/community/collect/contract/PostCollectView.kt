package app.community.collect.contract

import app.base.mvp.MvpView

/** 帖子收藏列表的 MVP View 契约，由 Presenter 调用。 */
interface PostCollectView : MvpView {

    /** 指定位置的条目数据发生变化（点赞/收藏状态切换），需要局部刷新。 */
    fun notifyItemChanged(position: Int)

    /** 展示 / 隐藏加载进度。 */
    fun setLoading(isLoading: Boolean)

    /** 数据集发生变化，需要刷新列表 UI。 */
    fun notifyDataSetChanged()

    /** 下拉刷新结束，参数表示是否成功。 */
    fun setRefreshing(show: Boolean)

    /** 上拉加载更多结束，参数表示是否成功。 */
    fun setLoadingMore(show: Boolean)

    /** 已加载全部内容（无更多分页数据）。 */
    fun showNoMoreData()

    /** 列表无内容时展示空状态页。 */
    fun showEmptyView()
}
