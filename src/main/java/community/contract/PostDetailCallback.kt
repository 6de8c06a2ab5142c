/*
 * Callbacks that return post detail results to a listener. Actions on the post or its comments
 * report a ResponseBean, paged comment and reply lists arrive as untyped maps, and the detail and
 * credit points arrive as typed beans.
 */
package community.contract

import com.galravex.legendbox.main.community.bean.PostCommentBean
import com.galravex.legendbox.main.community.bean.PostDetailData
import com.galravex.legendbox.main.community.bean.PostReplyBean
import com.galravex.legendbox.main.community.bean.PostReplyData
import com.galravex.legendbox.main.user.credit.bean.UserCreditPointsBean
import com.galravex.legendbox.network.bean.ResponseBean

interface PostDetailCallback {
    fun onPostLiked(response: ResponseBean<*>)

    fun onPostCollected(response: ResponseBean<*>)

    fun onReplyPosted(response: ResponseBean<*>)

    /**
     * Delivers the untyped map together with a PostReplyData, so the listener gets both at once.
     */
    fun onReplyDataLoaded(response: MutableMap<String, Any>, replyData: PostReplyData)

    fun onCommentLoaded(response: ResponseBean<PostCommentBean>)

    fun onReplyBeanLoaded(response: MutableMap<String, Any>, replyData: PostReplyBean)

    fun onCommentDeleted(response: ResponseBean<*>)

    fun onCommentLiked(response: ResponseBean<*>)

    fun showCreditPoints(response: UserCreditPointsBean)

    fun showPostDetail(response: PostDetailData)

    fun onCommentsLoaded(response: MutableMap<String, Any>)

    fun onReplyListLoaded(response: MutableMap<String, Any>)

    fun onPostFailed(response: ResponseBean<*>)

    /**
     * Carries no payload, so the listener must act on the event alone, as with onCommentsEmpty and
     * onPostRefreshed.
     */
    fun onPostDeleted()

    fun onPostReported(response: ResponseBean<*>)

    fun onPostDeleteFailed(response: ResponseBean<*>)

    fun onCommentPosted(response: ResponseBean<*>)

    fun onCommentsEmpty()

    fun onPostRefreshed()
}
