/*
 * Declares the presenter of the post detail screen, typed to PostDetailPageView. It exposes the
 * loaded post detail, which may be null, the user's credit info and a mutable comment list. It
 * handles comment refresh, loading more comments, tab changes, likes, replies, deletes and
 * action-menu choices, each picked by position.
 */
package app.community.games.view

import android.content.Context
import com.galravex.legendbox.main.community.bean.PostCommentData
import com.galravex.legendbox.main.community.bean.PostDetailData
import com.galravex.legendbox.main.user.credit.bean.UserCreditPointsBean
import core.base.Presenter

interface PostDetailView : Presenter<PostDetailPageView> {
    fun isCommentListEmpty(): Boolean
    /** 刷新评论列表 */
    fun refreshCommentList()
    fun onCommentTabSelected(tab: Int)
    /** 获取用户信息 */
    fun getUserCreditInfo(): UserCreditPointsBean
    /** 评论点赞 */
    fun onCommentLiked(position: Int)
    /**
     * 获取帖子详情
     */
    val postDetail: PostDetailData?
    fun isPostCollected(): Boolean
    fun showCommentContent()
    /**
     * 点击评论框
     */
    fun openCommentEditor(context: Context)
    fun loadMoreComments()
    fun openCommentList(context: Context)
    /**
     * 回复评论/回复的回复
     */
    fun replyToComment(commentId:Int,replyId:Int,replyContent:String)
    /**
     * 设置空状态视图
     */
    fun showCommentEmpty()
    /**
     * 评论弹窗选项点击
     */
    fun onCommentAction(position: Int,action: String)

    fun setCommentLoading(sort: Boolean)
    /**
     * 在评论列表页点击“删除”按钮时调用
     * @param position 评论在列表中的 position
     * @param subReplyPosition 点击的是子回复时，需要此参数；点击主评论可传 -1
     */
    fun onClickCommentDelete(commentPosition: Int, replyPosition: Int = -1)

    fun scrollToComment()
    /**
     * This is the only show method here that takes an argument; showCommentContent,
     * showCommentEmpty and showPostDetailContent take none.
     */
    fun showCommentError(message: String)

    fun getComments2(): MutableList<PostCommentData>
    /**
     * 刷新帖子详情数据
     */
    fun refreshPostDetail()

    /**
     * 显示正常状态（隐藏loading/empty）
     */
    fun showPostDetailContent()
    /**
     * Takes no comment or position, so the answer must come from state the presenter already
     * holds.
     */
    fun isCommentOwner(): Boolean
    fun finishCommentLoad()
}
