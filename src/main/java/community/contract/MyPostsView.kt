package community.contract

import android.content.Context
import app.base.mvp.Presenter
import com.galravex.legendbox.main.community.bean.MyPostData

/**
 * View side of the user's own posts, tied to MyPostsPresenter through Presenter. openPost and
 * openPostDetail take a user post ID. getPostList returns a read-only List, so callers cannot
 * change it through this interface.
 */
interface MyPostsView : Presenter<MyPostsPresenter> {

    /**
     * 获取帖子列表
     *
     * @return 用户帖子列表
     */
    fun getPostList(): List<MyPostData>

    /**
     * 显示帖子点赞数
     *
     * @param likeCount 帖子点赞数
     */
    fun showLikeCount(likeCount: Int)

    /**
     * 显示帖子类型
     *
     * @param postType 帖子类型
     */
    fun showPostType(postType: Int)

    /**
     * 显示加载中
     */
    fun showLoading()

    /**
     * 显示帖子位置
     *
     * @param position 帖子位置
     */
    fun showPostPosition(position: Int)

    /** 隐藏加载中 */
    fun hideLoading()

    /**
     * 显示页码
     *
     * @param pageIndex 页码
     */
    fun showPageIndex(pageIndex: Int)

    /**
     * 打开用户帖子
     *
     * @param context 上下文
     * @param userPostId 用户帖子ID
     */
    fun openPost(context: Context, userPostId: Int)

    /**
     * 打开用户帖子详情
     *
     * @param context 上下文
     * @param userPostId 用户帖子ID
     */
    fun openPostDetail(context: Context, userPostId: Int)

    /**
     * 显示无数据
     */
    fun showEmpty()
}
