package community.contract

import android.content.Context
import app.base.mvp.Presenter
import com.galravex.legendbox.main.community.bean.PostCommentData
import com.galravex.legendbox.main.community.bean.PostDetailData
import com.galravex.legendbox.main.user.credit.bean.UserCreditPointsBean

/**
 * getPostDetail and getCreditPoints may return null, so callers must check them.
 */
interface PostDetailView : Presenter<PostDetailPresenter> {

    /**
     * 获取评论列表
     *
     * @return 评论列表
     */
    fun getCommentList(): List<PostCommentData>

    /**
     * 获取帖子详情
     *
     * @return 帖子详情
     */
    fun getPostDetail(): PostDetailData?

    /**
     * 是否点赞
     *
     * @return 是否点赞
     */
    fun isLiked(): Boolean

    /**
     * 是否收藏
     *
     * @return 是否收藏
     */
    fun isCollected(): Boolean

    /**
     * 是否关注
     *
     * @return 是否关注
     */
    fun isFollowing(): Boolean

    /**
     * 获取信用积分
     *
     * @return 信用积分
     */
    fun getCreditPoints(): UserCreditPointsBean?

    /**
     * 显示回复结果
     *
     */
    fun showReplyResult(commentPosition: Int, replyCount: Int, content: String?)

    /**
     * 显示加载中
     */
    fun showLoading()

    /**
     * 隐藏加载中
     */
    fun hideLoading()

    /**
     * 刷新评论列表
     */
    fun refreshComments()

    /**
     * 显示空评论
     */
    fun showEmpty()

    /**
     * 显示评论数量
     *
     * @param commentCount 评论数量
     */
    fun showCommentCount(commentCount: Int)

    /**
     * 显示点赞数量
     *
     * @param likeCount 点赞数量
     */
    fun showLikeCount(likeCount: Int)

    /** 显示帖子操作菜单 */
    fun showPostMenu()

    /** 显示帖子操作 */
    fun showPostActions()

    /** 设置关注状态 */
    fun setFollowState(followState: Boolean)

    /**
     * 显示回复目标
     *
     * @param nickname 昵称
     */
    fun showReplyTarget(nickname: String)

    /** 清空输入框 */
    fun clearInput()

    /** 打开帖子分享 */
    fun openPostShare(context: Context)

    /** 打开回复编辑器 */
    fun openReplyEditor(context: Context)

    /** 帖子详情加载完毕 */
    fun onPostDetailLoaded()

    /**
     * Takes the comment position as well as the nickname, unlike showReplyTarget.
     */
    fun showReplyTo(commentPosition: Int, nickname: String)

    /**
     * replyPosition defaults to -1, which no list index can take, so a call with only
     * commentPosition passes no reply position.
     */
    fun onClickCommentDelete(commentPosition: Int, replyPosition: Int=-1)
}
