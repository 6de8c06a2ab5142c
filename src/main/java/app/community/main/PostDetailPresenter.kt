/*
 * Drives a post-detail screen: it holds the loaded post, its top-level comments with their reply
 * sublists, the comment paging cursor and the user's credit points. User actions go to a
 * PostPresenter repository, often with a small map of list positions, and results return through
 * the callback object, which changes the local lists and tells the view which rows moved.
 * onViewReady must register the callback before any load, and onCreate must read post_id before
 * onResume requests the detail. Each detail result then requests the first comment page. The
 * refreshing and loadingMore flags tell the comment-list result whether to replace or append.
 */
package app.community.main

import android.app.Activity
import android.content.Context
import app.ids.StringRes
import app.base.mvp.BasePresenter
import community.contract.PostDetailPresenter as IPostDetailPresenter
import app.community.games.view.PostDetailCallback
import community.contract.PostDetailView
import community.event.PostOperationEvent
import app.community.post.PostPresenter
import app.qqgroup.QqShare
import app.share.WeChatShare
import app.stat.EventReporter
import app.util.EventBusUtils
import app.util.NetworkUtils
import app.util.ToastUtils
import com.umeng.analytics.MobclickAgent
import com.galravex.legendbox.main.community.bean.PostChildCommentInfo
import com.galravex.legendbox.main.community.bean.PostCommentBean
import com.galravex.legendbox.main.community.bean.PostCommentData
import com.galravex.legendbox.main.community.bean.PostDetailData
import com.galravex.legendbox.main.community.bean.PostReplyBean
import com.galravex.legendbox.main.community.bean.PostReplyData
import com.galravex.legendbox.main.user.credit.bean.UserCreditPointsBean
import com.galravex.legendbox.network.bean.ResponseBean

class PostDetailPresenter(mContent: Context) : BasePresenter<IPostDetailPresenter>(), PostDetailView {
    /**
     * refreshing is set by showEmpty and loadingMore by hideLoading; both are cleared when
     * onPostCommentListResult or onPostShareResult arrives.
     */
    private var refreshing: Boolean = false
    private var loadingMore: Boolean = false
    private var postDetail: PostDetailData? = null
    /**
     * Becomes true after the first comment-list result, even an empty one; onResume then stops
     * reloading.
     */
    private var loaded: Boolean = false
    private var creditPoints: UserCreditPointsBean? = null
    /**
     * Cursor for the next comment page, taken from the last non-empty response, or 0 when the
     * server sends null.
     */
    private var nextPage: Int = 0
    private val repository = PostPresenter()

    /**
     * Stays -1 until onCreate reads the bundle; contentType stays -1 until a detail result
     * arrives.
     */
    private var postId = -1
    private var contentType = -1
    private val images = ArrayList<String>()
    private val comments = ArrayList<PostCommentData>()
    /**
     * Kept so that load-more requests use the same order that setFollowState last chose.
     */
    private var sortAsc = true
    /**
     * Number of replies shown under a comment before the list folds; a reply count above it sets
     * isMore.
     */
    val commentPageSize = 2

    private val callback: PostDetailCallback = object : PostDetailCallback {
        override fun onPostReportResultDetail(data: ResponseBean<*>) {
            ToastUtils.showCenterMessage(data.msg)
        }

        override fun onPostCreditLoaded(data: UserCreditPointsBean) {
            creditPoints = data
        }

        override fun onPostReplyResult(data: ResponseBean<*>) {
            ToastUtils.showCenterMessage(data.msg)
        }

        override fun onPostUnblockResult(data: ResponseBean<*>) {
            ToastUtils.showCenterMessage(data.msg)
        }

        // The map is the one built in onClickCommentDelete; replyPosition -1 means a top-level
        // comment went, any other value is an index in that comment's reply list.
        override fun onPostCommentParams(savaParams: Map<String, Any>) {
            val commentPosition = savaParams["commentPosition"] as Int
            val replyPosition = savaParams["replyPosition"] as Int
            if (replyPosition == -1) {
                // The list changes before the view is told, so adapter positions match the data.
                comments.removeAt(commentPosition)
                view.deleteReply(commentPosition)
                if (comments.size <= 0) {
                    view.onViewStart()
                }
                postDetail?.let { detail ->
                    detail.commentNum -= 1
                    view.showTopComment(detail.commentNum)
                }
            } else {
                // Example: count 3 with 3 replies shown; after the removal count is 2, which is <=
                // 2, so isMore is cleared.
                comments[commentPosition].childComment!!.list!!.removeAt(replyPosition)
                comments[commentPosition].childComment!!.count -= 1
                if (comments[commentPosition].childComment!!.count <= commentPageSize) {
                    comments[commentPosition].childComment!!.isMore = false
                }
                view.updateCounts(comments[commentPosition].childComment!!.list!!.size, commentPosition, replyPosition)
            }
        }

        override fun onPostDetailResult(data: ResponseBean<*>) {
            ToastUtils.showCenterMessage(data.msg)
        }

        // A null or empty map means a new top-level comment (showReplyTarget passes null);
        // otherwise the map holds the comment that was replied to.
        override fun onReplyDataSubmitted(map: Map<String, Any>?, data: PostReplyData?) {
            data?.let {
                if (map.isNullOrEmpty()) {
                    MobclickAgent.onEvent(mContent, "shequ20")
                    ToastUtils.showCenterToast(StringRes.comment_success)
                    view.refreshPost()
                    // The new comment gets an empty child list so that later reply inserts and
                    // folding can use !! on it without a null.
                    val newComment = PostCommentData().also { newComment ->
                        newComment.id = data.id
                        newComment.uid = data.uid
                        newComment.subjectId = data.subjectId
                        newComment.type = data.type
                        newComment.parentId = data.parentId
                        newComment.replyUid = data.replyUid
                        newComment.content = data.content
                        newComment.time = data.time
                        newComment.nickname = data.nickname
                        newComment.headImg = data.headImg
                        newComment.replyName = data.replyName
                        newComment.upvoteNum = data.upvoteNum
                        newComment.upvoteStatus = data.upvoteStatus
                        newComment.childComment = PostChildCommentInfo()
                        newComment.childComment!!.list = ArrayList()
                    }
                    // The newest comment goes to index 0, matching setCommentCount(0) below.
                    comments.add(0, newComment)
                    view.setCommentCount(0)
                    postDetail?.let { detail ->
                        detail.commentNum++
                        view.showTopComment(detail.commentNum)
                    }
                    view?.submitReply()
                } else {
                    ToastUtils.showCenterToast(StringRes.reply_success)
                    val commentPosition = map["commentPosition"] as Int
                    // The child list is created on demand, and the new reply is placed first.
                    // Example: count 2 becomes 3, which is above 2, so isMore turns true.
                    comments[commentPosition].apply {
                        if (childComment == null) {
                            childComment = PostChildCommentInfo()
                            childComment?.list = ArrayList()
                        }
                        if (childComment!!.list == null) {
                            childComment!!.list = ArrayList()
                        }
                        childComment!!.list!!.add(0, data)
                        childComment!!.count += 1
                        if (childComment!!.count > commentPageSize) {
                            childComment!!.isMore = true
                        }
                        view.loadComments(childComment!!.count, commentPosition, 0)
                    }
                }
                // Reported for both new comments and replies, but only once the post detail is
                // present.
                postDetail?.let {
                    EventReporter.reportCommunityPost("5020", it.communityId, it.postId)
                }
            }
        }

        // The map comes from showCommentCount. Example: 2 replies already shown and 5 arrive,
        // giving the range 2..7; the cursor then moves to the response's nextPage.
        override fun onReplySubmitted(savaParams: Map<String, Any>, data: PostReplyBean) {
            data.comments?.let { replies ->
                val commentPosition = savaParams["commentPosition"] as Int
                val beforeSize = comments[commentPosition].childComment!!.list!!.size
                comments[commentPosition].childComment!!.list!!.addAll(replies)
                view.showRepliesAdded(commentPosition, beforeSize..replies.size + beforeSize)
                comments[commentPosition].childComment!!.nextPage = data.nextPage
            }
        }

        override fun onPostCommentResult(data: ResponseBean<*>) {
            ToastUtils.showCenterMessage(data.msg)
        }

        // Flips followStatus: 1 becomes 0 and any other value becomes 1. Nothing happens before
        // the detail has loaded.
        override fun hidePostDetailLoading() {
            postDetail?.let {
                if ((it.followStatus) == 1) {
                    view.setLikeState(false)
                    it.followStatus = 0
                } else {
                    view.setLikeState(true)
                    it.followStatus = 1
                }
                EventBusUtils.post(
                    PostOperationEvent(
                        4,
                        postId
                    )
                )
            }
        }

        override fun onPostVoteResult(data: ResponseBean<*>) {
            ToastUtils.showCenterMessage(data.msg)
        }

        // Posts operation 1 for this post before asking the view to share.
        override fun showPostDetailLoading() {
            ToastUtils.showCenterToast(StringRes.delete_success)
            EventBusUtils.post(
                PostOperationEvent(
                    1,
                    postId
                )
            )
            view?.sharePost()
        }

        // A null map means the post itself (clearInput sends null), so only its upvoteStatus
        // flips. Otherwise the comment at commentPosition changes.
        override fun onPostDetailParams(map: Map<String, Any>?) {
            if (map == null) {
                postDetail?.let {
                    it.upvoteStatus = !it.upvoteStatus
                }
                view.likePost()
                EventBusUtils.post(
                    PostOperationEvent(
                        2,
                        postId
                    )
                )
            } else {
                val commentPosition = map["commentPosition"] as Int
                // The count moves according to the old status, and the status is then flipped.
                // Example: upvoted with 5 gives 4 and not upvoted.
                if (comments[commentPosition].upvoteStatus) {
                    MobclickAgent.onEvent(mContent, "shequ12")
                    comments[commentPosition].run {
                        upvoteNum -= 1
                    }
                } else {
                    MobclickAgent.onEvent(mContent, "shequ11")
                    comments[commentPosition].run {
                        upvoteNum += 1
                    }
                }
                comments[commentPosition].upvoteStatus = !comments[commentPosition].upvoteStatus
                view.loadReplies(commentPosition)
            }
        }

        // Serves the first load, a refresh and load-more alike; loadingMore decides between
        // appending and replacing.
        override fun onPostCommentListResult(data: ResponseBean<PostCommentBean>) {
            if (refreshing) {
                view.setCollectState(true)
            }
            val newComments = data.data.comments
            // An empty page during load-more only stops paging; otherwise the list is emptied and
            // the empty state is shown.
            if (newComments.isNullOrEmpty()) {
                if (loadingMore) {
                    view.onViewStop()
                } else {
                    comments.clear()
                    view.onViewStart()
                    view.setPostDeleted(false)
                }
            } else {
                view.refreshPost()
                nextPage = data.data.nextPage ?: 0
                val isEnd = data.data.isEnd
                if (loadingMore) {
                    if (isEnd) {
                        view.onViewStop()
                    } else {
                        view.setFollowState(true)
                    }
                    // Example: 10 comments held and 5 new ones arrive, so the view is told about 5
                    // rows starting at position 10.
                    val beforeSize = comments.size
                    comments.addAll(newComments)
                    view.deleteComment(beforeSize, newComments.size)
                } else {
                    if (isEnd) {
                        view.setRefreshing(true)
                    }
                    comments.clear()
                    comments.addAll(newComments)
                    view.collectPost()
                    view.setPostDeleted(true)
                }
                // Runs after every non-empty page and recomputes cursors for all comments, not
                // only the new ones.
                updateChildCommentPages()
            }
            // The flags are reset and loaded is set whatever the page held.
            refreshing = false
            loadingMore = false
            loaded = true
        }

        // Also clears both flags, so the next comment-list request starts from a clean state.
        override fun onPostShareResult(data: ResponseBean<*>) {
            ToastUtils.showCenterMessage(data.msg)
            if (refreshing) {
                view.setCollectState(false)
            }
            if (loadingMore) {
                view.setFollowState(false)
            }
            refreshing = false
            loadingMore = false
        }

        override fun onPostBlockResult(data: ResponseBean<*>) {
            ToastUtils.showCenterMessage(data.msg)
        }

        // Flips collectStatus locally and posts operation 3 for this post.
        override fun showPostDetailEmpty() {
            postDetail?.let {
                it.collectStatus = !it.collectStatus
            }
            view.loadPostDetail()
            EventBusUtils.post(
                PostOperationEvent(
                    3,
                    postId
                )
            )
        }

        override fun onPostFollowResult(data: ResponseBean<*>) {
            ToastUtils.showCenterMessage(data.msg)
        }

        // Keeps the result even when it is null. The comment load below runs in every case, so
        // with null data it uses the previous contentType and the default cursor.
        override fun showPostDetail(data: PostDetailData?) {
            postDetail = data
            data?.let {
                images.clear()
                it.image?.let { viewImages ->
                    images.addAll(viewImages)
                }
                contentType = it.contentType
                view.bindPostDetail(it)
                EventReporter.reportCommunityPost("5030", it.communityId, it.postId)
            }
            repository.loadComments(sortAsc, postId, contentType)
        }
    }

    // When every reply is already shown, fold the list back to the first page; otherwise load the next page.
    override fun showCommentCount(commentPosition: Int) {
        // Folding keeps the first commentPageSize replies. Example: 6 shown with count 6 removes
        // indexes 5 down to 2, resets the cursor to the id at index 1, and collapses the range
        // 2..6.
        val size = comments[commentPosition].childComment!!.list!!.size
        if (comments[commentPosition].childComment!!.count <= size) {
            for (index in size - 1 downTo commentPageSize) {
                comments[commentPosition].childComment!!.list!!.removeAt(index)
            }
            comments[commentPosition].childComment!!.nextPage =
                comments[commentPosition].childComment!!.list!![commentPageSize - 1].id
            view.collapseReplies(commentPosition, commentPageSize..size)
        } else {
            // Otherwise asks for the next page from the cursor; the position map comes back to
            // onReplySubmitted.
            val comment = comments[commentPosition]
            repository.loadCommentReplies(
                linkedMapOf<String, Any>("commentPosition" to commentPosition),
                comment.id,
                comment.childComment!!.nextPage
            )
        }
    }

    override fun onCreate() {
        // post_id falls back to -1 when the bundle lacks it.
        val bundle = view.getData().extras
        bundle?.run {
            postId = getInt("post_id", -1)
            // read but not kept
            getBoolean("jump_to_comment", false)
        }
    }

    /**
     * Returns the backing list itself, so the view sees every later change made here.
     */
    override fun getCommentList(): List<PostCommentData> = comments

    /**
     * Each cursor becomes the id of the last reply held. isMore is only ever set to true here,
     * never cleared.
     */
    private fun updateChildCommentPages() {
        comments.forEach {
            val info = it.childComment
            if (info != null) {
                val list = info.list
                if (!list.isNullOrEmpty()) {
                    info.nextPage = list[list.size - 1].id
                }
                val count = info.count
                if (count > commentPageSize) {
                    info.isMore = true
                }
            }
        }
    }

    /**
     * Picks the comment id or the reply id; both positions travel in the map to
     * onPostCommentParams.
     */
    override fun onClickCommentDelete(commentPosition: Int, replyPosition: Int) {
        val id = if (replyPosition == -1) {
            comments[commentPosition].id
        } else {
            comments[commentPosition].childComment!!.list!![replyPosition].id
        }
        repository.deleteComment(linkedMapOf<String, Any>("commentPosition" to commentPosition, "replyPosition" to replyPosition), id)
    }

    /**
     * A null map marks the result as a new top-level comment.
     */
    override fun showReplyTarget(content: String) {
        repository.publishReply(null, postId, contentType, content)
    }

    /**
     * Returns false until the post detail has loaded.
     */
    override fun isLiked(): Boolean {
        val detail = postDetail ?: return false
        return detail.collectStatus
    }

    /**
     * Returns false until the post detail has loaded.
     */
    override fun isCollected(): Boolean {
        val detail = postDetail ?: return false
        return detail.upvoteStatus
    }

    /**
     * Loads only until the first comment list sets loaded. Without a network, nothing is requested
     * and the view gets setLoading(false).
     */
    override fun onResume() {
        if (!loaded) {
            if (NetworkUtils.isNetworkConnected()) {
                view.setLoading(true)
                repository.loadPostDetail(postId)
                repository.loadCreditPoints()
            } else {
                view.setLoading(false)
            }
        }
    }

    override fun showLoading() {
        // Reloads the detail only; the comment list follows from showPostDetail.
        repository.loadPostDetail(postId)
    }

    override fun hideLoading() {
        // Setting loadingMore first makes the coming comment-list result append instead of
        // replace.
        loadingMore = true
        repository.loadComments(sortAsc, postId, contentType, nextPage)
    }

    override fun getCreditPoints(): UserCreditPointsBean {
        // A zero-valued bean stands in until the credit result arrives.
        return if (creditPoints == null) UserCreditPointsBean(0, 0, 0) else creditPoints!!
    }

    override fun onViewReady() {
        // Must run before any repository call, because every result is delivered to this callback.
        repository.setView(callback)
    }

    override fun showPostMenu() {
        // Sends 1 when the post is not collected and 0 when it is; the local flag is not changed
        // here.
        val detail = postDetail ?: return
        val collectStatus = !detail.collectStatus
        repository.updatePostStatus(detail.postId, detail.contentType, if (collectStatus) 1 else 0)
    }

    override fun showEmpty() {
        // Marks a refresh, so setCollectState(true) fires when the comment list returns after the
        // detail.
        refreshing = true
        repository.loadPostDetail(postId)
    }

    override fun showLikeCount(commentPosition: Int) {
        // Sends the opposite of the comment's current upvote state, with type 3, and keeps the
        // position for the result.
        val comment = comments[commentPosition]
        repository.updateFavoriteStatus(
            linkedMapOf<String, Any>("commentPosition" to commentPosition),
            comment.id, 3, if (comment.upvoteStatus) 0 else 1
        )
    }

    override fun showReplyResult(commentPosition: Int, replyPosition: Int, content: String?) {
        val comment = comments[commentPosition]
        // A reply to a reply is posted under the parent comment's id, addressed to that reply's
        // author; null content becomes empty.
        val reply = comment.childComment!!.list!![replyPosition]
        repository.publishReply(linkedMapOf<String, Any>("commentPosition" to commentPosition), postId, contentType, content.orEmpty(), comments[commentPosition].id, reply.uid)
    }

    override fun setFollowState(isAsc: Boolean) {
        // Reloads from the first page without setting either flag, so the result replaces the
        // list.
        sortAsc = isAsc
        repository.loadComments(sortAsc, postId, contentType)
    }

    override fun onPostDetailLoaded() {
        val detail = postDetail ?: return
        // followStatus 1 goes to the view's report action; any other value sends blockUser(1,
        // uid).
        if (detail.followStatus == 1) {
            view.reportPost()
        } else {
            repository.blockUser(1, detail.uid)
        }
    }

    override fun refreshComments() {
        val detail = postDetail ?: return
        // Sends blockUser with 0 for the post author; nothing happens before the detail has
        // loaded.
        repository.blockUser(0, detail.uid)
    }

    override fun showPostActions() {
        val detail = postDetail ?: return
        repository.deletePost(detail.postId)
    }

    override fun clearInput() {
        // A null map tells onPostDetailParams that the post, not a comment, changed.
        val detail = postDetail ?: return
        val upvoteStatus = detail.upvoteStatus
        repository.updateFavoriteStatus(null, detail.postId, detail.contentType, if (upvoteStatus) 0 else 1)
    }

    override fun getPostDetail(): PostDetailData? {
        return postDetail
    }

    override fun openReplyEditor(context: Context) {
        // Every share entry with clientType 2 and a non-empty url starts a share; a fixed title is
        // used when the post title is empty.
        postDetail?.let { postInfo ->
            postInfo.share?.run {
                forEachIndexed { _, shareBean ->
                    when (shareBean.clientType) {
                        2 -> if (!shareBean.url.isNullOrEmpty()) {
                            WeChatShare.shareWithThumbnailUrl(
                                context,
                                shareBean.url,
                                if (postInfo.title.isNullOrEmpty()) "\u5e16\u5b50\u8be6\u60c5" else postInfo.title,
                                postInfo.shareContent,
                                ""
                            )
                        }
                    }
                }
            }
        }
    }

    override fun openPostShare(context: Context) {
        // Uses the same filter as above. context is cast to Activity, so any other Context throws
        // a ClassCastException.
        postDetail?.let { postInfo ->
            postInfo.share?.apply {
                forEachIndexed { _, shareBean ->
                    when (shareBean.clientType) {
                        2 -> if (!shareBean.url.isNullOrEmpty()) {
                            QqShare.shareToQq(context as Activity, if (postInfo.title.isNullOrEmpty()) "\u5e16\u5b50\u8be6\u60c5" else postInfo.title, shareBean.url, postInfo.shareContent, null)
                        }
                    }
                }
            }
        }
    }

    override fun isFollowing(): Boolean {
        // True only when credit has loaded and the user's credit is at least the comment cost.
        val credit = creditPoints
        return credit != null && credit.myCredit >= credit.commentCredit
    }

    override fun showReplyTo(commentPosition: Int, content: String) {
        // Replies to a top-level comment, addressed to that comment's author.
        repository.publishReply(linkedMapOf<String, Any>("commentPosition" to commentPosition), postId, contentType, content, comments[commentPosition].id, comments[commentPosition].uid)
    }
}
