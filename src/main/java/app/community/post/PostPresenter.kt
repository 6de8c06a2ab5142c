/*
 * Sends post-detail network requests. Each public method builds a new request object and attaches
 * an anonymous callback that forwards success or failure to the PostDetailCallback. It then sends
 * a parameter map with get or post. The view is set through setView, and every callback uses a
 * safe call, so results are dropped while no view is set. Methods taking savaParams hand that map
 * to the request with setParams, in addition to the request's own map. Several success paths
 * return that own map to the view. No state besides the view is kept between calls.
 */
package app.community.post

import app.community.games.request.CollectPostRequest
import app.community.games.request.CommentRequest
import app.community.games.request.DeleteCommentRequest
import app.community.games.request.DeletePostRequest
import app.community.games.request.GetChildCommentRequest
import app.community.games.request.GetCommentRequest
import app.community.games.request.GetCreditRequest
import app.community.games.request.PostDetailRequest
import app.community.games.request.UpvoteRequest
import app.community.games.view.PostDetailCallback
import app.network.base.BaseRequest
import app.user.fission.request.FollowUserRequest
import com.galravex.legendbox.main.community.bean.PostCommentBean
import com.galravex.legendbox.main.community.bean.PostDetailData
import com.galravex.legendbox.main.community.bean.PostReplyBean
import com.galravex.legendbox.main.community.bean.PostReplyData
import com.galravex.legendbox.main.user.credit.bean.UserCreditPointsBean
import com.galravex.legendbox.network.bean.ResponseBean

class PostPresenter {

    /**
     * Null until setView is called; callbacks then do nothing.
     */
    private var view: PostDetailCallback? = null

    fun setView(view: PostDetailCallback) {
        this.view = view
    }

    fun loadPostDetail(postId: Int) {
        val postDetailRequest = PostDetailRequest()
        postDetailRequest.setCallback(object : BaseRequest.Callback<ResponseBean<PostDetailData>>() {
            override fun onSuccess(bean: ResponseBean<PostDetailData>) {
                view?.showPostDetail(bean.data)
            }

            override fun onError(bean: ResponseBean<*>) {
                view?.onPostBlockResult(bean)
            }
        })
        val params = mutableMapOf<String, Any>(
            "post_id" to postId
        )
        // post_id travels as a get parameter.
        postDetailRequest.get(params)
    }

    fun loadCreditPoints() {
        val userCreditRequest = GetCreditRequest()
        userCreditRequest.setCallback(object : BaseRequest.Callback<ResponseBean<UserCreditPointsBean>>() {
            override fun onSuccess(bean: ResponseBean<UserCreditPointsBean>) {
                view?.onPostCreditLoaded(bean.data)
            }

            // Credit-load failures are ignored; the view is not told.
            override fun onError(bean: ResponseBean<*>) {
            }

        })
        userCreditRequest.getWithoutParams()
    }

    /**
     * The default nextPage of -1 means the first page, and next_page is left out of the request.
     */
    fun loadComments(isReverse: Boolean, postId: Int, type: Int, nextPage: Int = -1) {
        val commentDataRequest = GetCommentRequest()
        commentDataRequest.setCallback(object : BaseRequest.Callback<ResponseBean<PostCommentBean>>() {
            override fun onSuccess(bean: ResponseBean<PostCommentBean>) {
                view?.onPostCommentListResult(bean)
            }

            override fun onError(bean: ResponseBean<*>) {
                view?.onPostShareResult(bean)
            }

        })
        // isReverse true requests "asc" order; false requests "desc".
        val orderType = if (isReverse) "asc" else "desc"
        // c_version is always sent as 1 with comment requests.
        val params = mutableMapOf<String, Any>(
            "subject_id" to postId,
            "type" to type,
            "c_version" to 1,
            "order_type" to orderType
        )
        // Example: nextPage 2 adds next_page=2; -1 adds nothing.
        if (nextPage != -1) {
            params["next_page"] = nextPage
        }
        commentDataRequest.get(params)
    }

    /**
     * parent_id defaults to 0, and atUid -1 leaves reply_uid out.
     */
    fun publishReply(savaParams: Map<String, Any>? = null, postId: Int, type: Int,
                     content: String, replyId: Int = 0, atUid: Int = -1) {
        val commentRequest = CommentRequest()
        commentRequest.setCallback(object : BaseRequest.Callback<ResponseBean<PostReplyData>>() {
            override fun onSuccess(bean: ResponseBean<PostReplyData>) {
                // On success the view receives the request map (subject_id, type, content,
                // parent_id and optional reply_uid) alongside the returned reply.
                view?.onReplyDataSubmitted(params, bean.data)
            }

            override fun onError(bean: ResponseBean<*>) {
                view?.onPostReplyResult(bean)
            }

        })
        val params = mutableMapOf<String, Any>(
            "subject_id" to postId,
            "type" to type,
            "content" to content,
            "c_version" to 1,
            "parent_id" to replyId
        )
        if (atUid != -1) {
            params["reply_uid"] = atUid
        }
        // savaParams may be null here, as it may in updateFavoriteStatus.
        commentRequest.setParams(savaParams)
        commentRequest.post(params)
    }

    /**
     * Uses the same next_page rule as loadComments: -1 omits it.
     */
    fun loadCommentReplies(savaParams: Map<String, Any>, replyId: Int, nextPage: Int) {
        val childCommentRequest = GetChildCommentRequest()
        childCommentRequest.setCallback(object : BaseRequest.Callback<ResponseBean<PostReplyBean>>() {
            override fun onSuccess(bean: ResponseBean<PostReplyBean>) {
                // Hands back the comment_id and paging map together with the fetched replies.
                view?.onReplySubmitted(params, bean.data)
            }

            override fun onError(bean: ResponseBean<*>) {
                view?.onPostDetailResult(bean)
            }

        })
        val params = mutableMapOf<String, Any>(
            "comment_id" to replyId,
            "c_version" to 1
        )
        if (nextPage != -1) {
            params["next_page"] = nextPage
        }
        // savaParams goes to the request separately from the comment_id map sent with get.
        childCommentRequest.setParams(savaParams)
        childCommentRequest.get(params)
    }

    fun deleteComment(savaParams: Map<String, Any>, commentId: Int) {
        val deleteCommentRequest = DeleteCommentRequest()
        deleteCommentRequest.setCallback(object : BaseRequest.Callback<ResponseBean<*>>() {
            override fun onSuccess(bean: ResponseBean<*>) {
                // Only the comment_id map is returned on success; the response body is not passed
                // on.
                view?.onPostCommentParams(params)
            }

            override fun onError(bean: ResponseBean<*>) {
                view?.onPostUnblockResult(bean)
            }

        })
        val params = mutableMapOf<String, Any>(
            "comment_id" to commentId
        )
        deleteCommentRequest.setParams(savaParams)
        deleteCommentRequest.post(params)
    }

    /**
     * type is sent as "status" and uid as "t_uid", with get rather than post.
     */
    fun blockUser(type: Int, uid: Int) {
        val params = mutableMapOf<String, Any>(
            "status" to type,
            "t_uid" to uid
        )
        val followUserRequest = FollowUserRequest()
        followUserRequest.setCallback(object : BaseRequest.Callback<ResponseBean<*>>() {
            override fun onSuccess(bean: ResponseBean<*>) {
                view?.hidePostDetailLoading()
            }

            override fun onError(bean: ResponseBean<*>) {
                view?.onPostVoteResult(bean)
            }

        })
        followUserRequest.get(params)
    }

    fun updateFavoriteStatus(savaParams: MutableMap<String, Any>?, postId: Int, type: Int, status: Int) {
        val upvoteRequest = UpvoteRequest()
        upvoteRequest.setCallback(object : BaseRequest.Callback<ResponseBean<*>>() {
            override fun onSuccess(bean: ResponseBean<*>) {
                view?.onPostDetailParams(params)
            }

            override fun onError(bean: ResponseBean<*>) {
                view?.onPostCommentResult(bean)
            }

        })
        // savaParams is attached before the subject_id/type/status map is built and posted.
        upvoteRequest.setParams(savaParams)
        val params = mutableMapOf<String, Any>(
            "subject_id" to postId,
            "type" to type,
            "status" to status
        )
        upvoteRequest.post(params)
    }

    /**
     * Sends the same three keys as updateFavoriteStatus but attaches no extra savaParams.
     */
    fun updatePostStatus(postId: Int, type: Int, status: Int) {
        val collectPostRequest = CollectPostRequest()
        collectPostRequest.setCallback(object : BaseRequest.Callback<ResponseBean<*>>() {
            override fun onSuccess(bean: ResponseBean<*>) {
                view?.showPostDetailEmpty()
            }

            override fun onError(bean: ResponseBean<*>) {
                view?.onPostReportResultDetail(bean)
            }

        })
        val params = mutableMapOf<String, Any>(
            "subject_id" to postId,
            "type" to type,
            "status" to status
        )
        collectPostRequest.post(params)
    }

    /**
     * Posts only post_id; a success passes no data to the view.
     */
    fun deletePost(postId: Int) {
        val deletePostRequest = DeletePostRequest()
        deletePostRequest.setCallback(object : BaseRequest.Callback<ResponseBean<*>>() {
            override fun onSuccess(bean: ResponseBean<*>) {
                view?.showPostDetailLoading()
            }

            override fun onError(bean: ResponseBean<*>) {
                view?.onPostFollowResult(bean)
            }

        })
        val params = mutableMapOf<String, Any>(
            "post_id" to postId
        )
        deletePostRequest.post(params)
    }

}
