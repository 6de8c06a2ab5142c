/*
 * Declares the presenter for the community list screen. It supplies the top posts and the
 * community posts, handles refresh, loading more pages and tab changes, and handles like, collect,
 * delete, report, share, open, detail and "more" actions, each chosen by position.
 */
package app.community.games.view

import android.content.Context
import com.galravex.legendbox.main.community.bean.CommunityPostData
import com.galravex.legendbox.main.community.bean.TopPostData
import core.base.Presenter

/**
 * The type parameter binds this presenter to CommunityListView, whose loading, empty and paging
 * methods it has to drive.
 */
interface CommunityView:Presenter<CommunityListView> {
    /** 社区的顶部列表 */
    fun getTopPosts(): List<TopPostData>

    /** 社区的帖子列表 */
    fun getCommunityPosts(): List<CommunityPostData>

    /** 刷新帖子列表 */
    fun refreshPosts()

    /** 打开指定位置的帖子 */
    fun openPostAt(context: Context, position: Int)

    /** 加载更多帖子 */
    fun loadMorePosts()
    /** 打开帖子详情(点击帖子) */
    fun openPostDetailAt(context: Context, position: Int)
    /** 显示空状态视图 */
    fun showEmptyState()
    /** 选中标签 */
    fun onTabSelected(tab: Int)
    /** 点赞帖子 */
    fun onPostLiked(position: Int)
    /** 收藏帖子 */
    fun onPostCollected(position: Int)
    /** 删除帖子 */
    fun onPostDeleted(position: Int)
    /** 举报帖子 */
    fun onPostReported(position: Int)
    /** 获取当前选中标签 */
    fun getCurrentTab(): Int
    /**
     * 顶部帖子 Item 点击
     */

    fun onTopPostClicked(position: Int)

    /**
     * “更多”按钮点击
     */
    fun onMoreClicked(position: Int)

    /**
     * 分享帖子
     */
    fun onShareClicked(position: Int)
}
