package app.community.games.view

import android.content.Intent
import com.galravex.legendbox.main.community.bean.PostDetailData
import core.base.MvpView
import kotlin.ranges.IntRange

/**
 * View contract for the post detail page, driven by PostDetailView. Range and page methods come in
 * plain and animated pairs.
 */
interface PostDetailPageView : MvpView {
    fun onPostTabSelected(tab: Int)
    fun showPostLoading()
    fun showPostEmpty()
    fun hidePostLoading()
    /**
     * 加载错误
     */
    fun showPostError()
    /**
     * 正常状态（隐藏loading/empty）
     */
    fun showPostContent()
    /**
     * 刷新帖子详情
     */
    fun refreshPostDetailPage()

    /**
     * 帖子详情信息
     */
    fun showPostInfo(detail: PostDetailData)
    /**
     * 设置下拉刷新状态
     */
    fun setPostRefreshing(hasNetwork: Boolean)

    /**
     * 显示指定范围
     */
    fun showPostRange(count: Int, totalCount: IntRange)

    /**
     * 设置显示范围
     */
    fun setPostRange(item: Int, page: Int, totalPage: Int)

    /**
     * 加载更多
     */
    fun loadMorePostPage()
    /**
     * 设置上拉加载状态
     */
    fun setPostLoadingMore(success: Boolean)

    /**
     * 显示指定范围（带动画）
     */
    fun showPostRangeAnimated(count: Int, totalCount: IntRange)

    /**
     * 设置显示范围（带动画）
     */
    fun setPostRangeAnimated(item: Int, startPage: Int, endPage: Int)

    /**
     * 重置分页相关数据
     */
    fun resetPostPage()
    /**
     * 设置帖子列表是否可用
     */
    fun setPostEnabled(success: Boolean)
    /**
     * 局部刷新指定条目
     */
    fun notifyPostChanged(index: Int, count: Int)

    /**
     * 获取页面 Intent
     */
    fun getPostIntent(): Intent
    /**
     * Turns pull-up loading of the comment list on or off.
     */
    fun setCommentLoadMoreEnabled(enabled: Boolean)
    /**
     * 恢复滚动位置
     */
    fun restorePostScroll()

    /**
     * Shows the follow button as following or not following.
     */
    fun setFollowing(isFollow: Boolean)
    /** 详情+列表 */
    fun onPostItemClicked(index: Int)
    fun onPostLikeClicked(index: Int)
    fun onPostShareClicked(index: Int)
    /**
     * Boolean flag for whether more pages remain; the same call exists on CommunityListView and
     * MyPostListView.
     */
    fun setNoMoreData(noMoreData: Boolean)

}
