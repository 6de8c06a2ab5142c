/*
 * Receives results for the post detail screen. Most server actions, including comment, follow,
 * reply, vote, share, report, block and unblock, come back as a ResponseBean. A few methods pass
 * parsed data or parameter maps instead. Separate show and hide methods toggle the detail loading
 * and empty states.
 */
package app.community.games.view

import com.galravex.legendbox.main.community.bean.PostCommentBean
import com.galravex.legendbox.main.community.bean.PostDetailData
import com.galravex.legendbox.main.community.bean.PostReplyBean
import com.galravex.legendbox.main.community.bean.PostReplyData
import com.galravex.legendbox.main.user.credit.bean.UserCreditPointsBean
import com.galravex.legendbox.network.bean.ResponseBean

interface PostDetailCallback {
    /**
     * This parameter map may be null, unlike the one passed to onPostCommentParams.
     */
    fun onPostDetailParams(params: Map<String, Any>?)
    /** 回复评论反馈 */
    fun onReplyDataSubmitted(params: Map<String, Any>?,reply: PostReplyData?)
    /** 回复评论成功 (PostReplyBean) */
    fun onReplySubmitted(params: Map<String, Any>,reply: PostReplyBean)
    /** 帖子详情内容 */
    fun showPostDetail(detail: PostDetailData?)
    /** 帖子详情结果回调 */
    fun onPostDetailResult(response: ResponseBean<*>)
    fun onPostCreditLoaded(credit: UserCreditPointsBean)
    fun hidePostDetailLoading()
    fun onPostCommentParams(params: Map<String, Any>)
    fun onPostCommentResult(response: ResponseBean<*>)
    fun showPostDetailEmpty()
    fun onPostFollowResult(response: ResponseBean<*>)
    /**
     * Unlike onPostCommentListResult, which is typed to PostCommentBean, this reply's payload type
     * is left open.
     */
    fun onPostReplyResult(response: ResponseBean<*>)
    // 评论列表获取成功 (PostCommentBean)
    fun onPostCommentListResult(response: ResponseBean<PostCommentBean>)
    fun onPostVoteResult(response: ResponseBean<*>)
    fun onPostShareResult(response: ResponseBean<*>)
    fun showPostDetailLoading()
    //举报帖子
    fun onPostReportResultDetail(response: ResponseBean<*>)
    // 屏蔽用户（帖子）
    fun onPostBlockResult(response: ResponseBean<*>)
    // 取消屏蔽用户（帖子）
    fun onPostUnblockResult(response: ResponseBean<*>)
}
