/*
 * Declares the presenter for the user's own posts, typed to MyPostListView. It supplies the
 * MyPostData list, refreshes it and loads more pages, switches tabs, and handles open, detail,
 * like, collect and delete actions by list position.
 */
package app.community.games.view

import android.content.Context
import com.galravex.legendbox.main.community.bean.MyPostData
import core.base.Presenter

interface MyPostView: Presenter<MyPostListView> {
    /** 我的帖子列表 */
    fun getMyPosts(): List<MyPostData>

    /** 刷新帖子列表 */
    fun refreshMyPosts()

    /** 打开指定位置的帖子 */
    fun openMyPostAt(context: Context, position: Int)

    /** 加载更多帖子 */
    fun loadMoreMyPosts()

    /** 打开帖子详情(点击帖子) */
    fun openMyPostDetailAt(context: Context, position: Int)

    /** 显示空状态视图 */
    fun showMyPostsEmpty()

    /** 选中标签 */
    fun onMyPostTabSelected(tab: Int)

    /** 点赞帖子 */
    fun onMyPostLiked(position: Int)

    /** 收藏帖子 */
    fun onMyPostCollected(position: Int)

    /** 删除帖子 */
    fun onMyPostDeleted(position: Int)
}
