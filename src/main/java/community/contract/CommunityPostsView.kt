package community.contract

import android.content.Context
import app.base.mvp.Presenter
import com.galravex.legendbox.main.community.bean.CommunityPostData
import com.galravex.legendbox.main.community.bean.TopPostData

/**
 * View side of the community post list, tied to CommunityPostsPresenter through Presenter.
 * openPost and openPostDetail both take a Context and a post ID. getPostList and getTopPosts
 * return read-only List values, so callers cannot change the lists through this interface.
 */
interface CommunityPostsView :
    Presenter<CommunityPostsPresenter> {

    /**
     * 获取帖子
     *
     * @return 帖子
     */
    fun getPostList(): List<CommunityPostData>

    /**
     * 显示评论数量
     *
     * @param commentCount 评论数量
     */
    fun showCommentCount(commentCount: Int)

    /**
     * 获取当前页
     *
     * @return 当前页
     */
    fun getCurrentPage(): Int

    /**
     * 打开帖子
     *
     * @param context 上下文
     * @param postId 帖子 ID
     */
    fun openPost(context: Context, postId: Int)

    /**
     * 打开帖子详情
     *
     * @param context 上下文
     * @param postId 帖子 ID
     */
    fun openPostDetail(context: Context, postId: Int)

    /**
     * 显示点赞数量
     *
     * @param likeCount 点赞数量
     */
    fun showLikeCount(likeCount: Int)

    /** 显示帖子类型 */
    fun showPostType(type: Int)

    /**
     * 显示总数
     *
     * @param totalCount 总数
     */
    fun showTotalCount(totalCount: Int)

    /** 显示页码 */
    fun showPageIndex(pageIndex: Int)

    /** 显示加载中 */
    fun showLoading()

    /** 隐藏加载中 */
    fun hideLoading()

    /**
     * 显示帖子位置
     *
     * @param postPosition 帖子位置
     */
    fun showPostPosition(postPosition: Int)

    /** 显示空 */
    fun showEmpty()

    /** 显示关注状态 */
    fun showFollowState(followState: Int)

    /** 显示帖子状态 */
    fun showPostState(state: Int)

    /**
     * 获取热门帖子
     *
     * @return 热门帖子
     */
    fun getTopPosts(): List<TopPostData>
}
