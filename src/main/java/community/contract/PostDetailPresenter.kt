package community.contract

import android.content.Intent
import app.base.mvp.MvpView
import com.galravex.legendbox.main.community.bean.PostDetailData

/**
 * loadReplyPage and loadCommentPage are suspend functions, so they must be called from a coroutine
 * or another suspend function; the other loaders are plain calls. deleteComment takes both a
 * comment position and a reply position, while deleteReply takes only a reply position.
 * updateCounts sets like, comment and collect counts together.
 */
interface PostDetailPresenter : MvpView {

    /**
     * 设置帖子详情
     *
     * @param data 帖子详情数据
     */
    fun bindPostDetail(data: PostDetailData)

    /**
     * 获取数据
     *
     * @return 数据
     */
    fun getData(): Intent

    /**
     * 设置关注状态
     *
     * @param isFollowed 是否关注
     */
    fun setFollowState(isFollowed: Boolean)

    /**
     * 加载评论
     *
     * @param page 页码
     * @param pageSize 每页数量
     * @param sort 排序方式
     */
    fun loadComments(page: Int, pageSize: Int, sort: Int)

    /**
     * 加载帖子详情
     */
    fun loadPostDetail()

    /**
     * 加载评论回复
     *
     * @param replyCount 回复数量
     */
    fun loadReplies(replyCount: Int)

    /**
     * 加载回复页面
     *
     * @param nextPage 下一页页码
     */
    suspend fun loadReplyPage(nextPage: Int)

    /**
     * 加载评论页面
     *
     * @param nextPage 下一页页码
     */
    suspend fun loadCommentPage(nextPage: Int)

    /**
     * 评论的回复已追加到 range 所在行
     */
    fun showRepliesAdded(position: Int, range: IntRange)

    /**
     * 评论的回复已折叠，range 为移除的行
     */
    fun collapseReplies(position: Int, range: IntRange)

    /**
     * 点赞帖子
     */
    fun likePost()

    /**
     * 收藏帖子
     */
    fun collectPost()

    /**
     * 刷新帖子
     */
    fun refreshPost()

    /**
     * 设置是否正在加载
     *
     * @param loading 是否正在加载中
     */
    fun setLoading(loading: Boolean)

    /**
     * 删除评论
     *
     * @param commentPosition 评论位置
     * @param replyPosition 回复位置
     */
    fun deleteComment(commentPosition: Int, replyPosition: Int)

    /**
     * 删除回复
     *
     * @param replyPosition 回复位置
     */
    fun deleteReply(replyPosition: Int)

    /**
     * 分享帖子
     */
    fun sharePost()

    /**
     * 提交回复
     */
    fun submitReply()

    /**
     * 举报帖子
     */
    fun reportPost()

    /**
     * 视图开始
     */
    fun onViewStart()

    /**
     * 视图停止
     */
    fun onViewStop()

    /**
     * 设置点赞状态
     *
     * @param isLiked 是否点赞
     */
    fun setLikeState(isLiked: Boolean)

    /**
     * 设置收藏状态
     *
     * @param isCollected 是否收藏
     */
    fun setCollectState(isCollected: Boolean)

    /**
     * 设置刷新状态
     *
     * @param isRefreshing 是否刷新中
     */
    fun setRefreshing(isRefreshing: Boolean)

    /**
     * 设置评论数量
     *
     * @param commentCount 评论数量
     */
    fun setCommentCount(commentCount: Int)

    /**
     * 更新计数
     *
     * @param likeCount 点赞次数
     * @param commentCount 评论数量
     * @param collectCount 收藏次数
     */
    fun updateCounts(likeCount: Int, commentCount: Int, collectCount: Int)

    /**
     * 显示热门评论
     *
     * @param postId 帖子ID
     */
    fun showTopComment(postId: Int)

    /**
     * 设置帖子是否删除
     *
     * @param isDeleted 是否删除
     */
    fun setPostDeleted(isDeleted: Boolean)
}
