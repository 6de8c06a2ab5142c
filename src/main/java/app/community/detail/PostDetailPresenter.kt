/*
 * Drives a post detail screen. It reads the post id from the launching intent, loads the post, the
 * viewer's credit points and pages of comments through a PostPresenter model, and keeps the
 * comment rows in mDatas for the page view. View actions send requests with a params map holding
 * "commentPosition" and sometimes "replyPosition". The model answers through the private listener,
 * which reads those positions back to patch mDatas or mDetailDatas and refresh rows. onViewCreated
 * must run before any request and onCreate before onResume, so the listener and mPostId are set.
 */
package app.community.detail

import android.app.Activity
import android.content.Context
import app.community.event.PostOperationEvent
import app.community.games.view.PostDetailCallback
import app.community.games.view.PostDetailPageView
import app.community.games.view.PostDetailView
import app.community.post.PostPresenter
import app.lorletra.QqShareHelper
import app.report.StatsReporter
import app.share.WeChatShare
import app.util.EventBusHelper
import app.util.NetworkUtils2
import app.util.ToastUtil
import com.galravex.legendbox.R
import com.galravex.legendbox.main.community.bean.PostChildCommentInfo
import com.galravex.legendbox.main.community.bean.PostCommentBean
import com.galravex.legendbox.main.community.bean.PostCommentData
import com.galravex.legendbox.main.community.bean.PostDetailData
import com.galravex.legendbox.main.community.bean.PostReplyBean
import com.galravex.legendbox.main.community.bean.PostReplyData
import com.galravex.legendbox.main.user.credit.bean.UserCreditPointsBean
import com.galravex.legendbox.network.bean.ResponseBean
import core.base.BasePresenter

class PostDetailPresenter : BasePresenter<PostDetailPageView>(), PostDetailView {

    /**
     * 回复分页第一页起始位置
     */
    val mReplyPreviewCount by lazy { 2 }

    // 数据模型
    protected val model by lazy { PostPresenter() }
    /**
     * Stays -1 when the intent carries no "post_id", and requests are then sent with -1.
     */
    private var mPostId = -1
    /**
     * Copied from the loaded detail in showPostDetail; comment loads and replies sent before that
     * pass -1.
     */
    private var mContentType = -1
    /**
     * Cleared and refilled from the detail's image list on each non-null detail load.
     */
    private val mImages: MutableList<String> by lazy { mutableListOf<String>() }
    /**
     * Backing list of comment rows; positions stored in params maps index into it, so rows must
     * not shift between a request and its result.
     */
    private val mDatas by lazy { mutableListOf<PostCommentData>() }
    /**
     * Latest loaded detail, or null before the first load or after a null result; most post-level
     * actions do nothing while it is null.
     */
    private var mDetailDatas: PostDetailData? = null

    /**
     * True from loadMoreComments until the next comment result, so that result appends instead of
     * replacing.
     */
    private var isLoadingMore = false
    /**
     * Set by showCommentEmpty; the next comment result calls setPostEnabled(true) and clears it.
     */
    private var isLoading = false
    /**
     * Page cursor from the last non-empty comment result, 0 when the server sends none; passed by
     * loadMoreComments.
     */
    private var nextPage = 0
    /**
     * Last sort choice; reused when a detail load chains a comment load and when paging.
     */
    private var isSort = true
    /**
     * Set after the first comment result so later onResume calls do not reload the page.
     */
    private var hasLoad = false
    /**
     * Null until loadCreditPoints answers through onPostCreditLoaded.
     */
    private var postCredit: UserCreditPointsBean? = null

    override fun onViewCreated() {
        model.setView(listener)
    }

    override fun onCreate() {
        // With no extras, mPostId keeps -1.
        val bundle = view.getPostIntent().extras
        if (bundle != null) {
            mPostId = bundle.getInt("post_id", -1)
            bundle.getBoolean("jump_to_comment", false)
        }
    }

    override fun onResume() {
        // Only until a comment result sets hasLoad; without network it just stops the refresh
        // indicator, so the next resume tries again.
        if (!hasLoad) {
            if (NetworkUtils2.isNetworkAvailable()) {
                view.setPostRefreshing(true)
                // The detail result triggers the comment load in showPostDetail; the credit
                // request runs independently.
                model.loadPostDetail(mPostId)
                model.loadCreditPoints()
            } else {
                view.setPostRefreshing(false)
            }
        }
    }

    override fun getUserCreditInfo(): UserCreditPointsBean {
        // Gives a zeroed bean while credit points have not arrived.
        return postCredit ?: UserCreditPointsBean(0, 0, 0)
    }

    /**
     * Receives every model result; several handlers only toast the server message, the rest update
     * local state and the view.
     */
    private val listener: PostDetailCallback = object : PostDetailCallback {
        override fun onPostVoteResult(data: ResponseBean<*>) {
            ToastUtil.showToast(data.msg)
        }

        override fun onPostFollowResult(data: ResponseBean<*>) {
            ToastUtil.showToast(data.msg)
        }

        override fun onPostShareResult(data: ResponseBean<*>) {
            ToastUtil.showToast(data.msg)
            if (isLoading) view.setPostEnabled(false)
            if (isLoadingMore) view.setPostLoadingMore(false)
            isLoading = false
            isLoadingMore = isLoading
        }

        override fun onPostCommentResult(data: ResponseBean<*>) {
            ToastUtil.showToast(data.msg)
        }

        override fun onPostReplyResult(data: ResponseBean<*>) {
            ToastUtil.showToast(data.msg)
        }

        override fun showPostDetail(data: PostDetailData?) {
            // Stored even when null, so postDetail and the toggles see that no detail is present.
            mDetailDatas = data
            if (mDetailDatas != null) {
                mImages.clear()
                data!!.image?.run {
                    mImages.addAll(this)
                }
                mContentType = data.contentType
                view.showPostInfo(data)
                StatsReporter.reportCommunity(
                    "5030",
                    data.communityId, data.postId
                )
            }
            // Runs even when data is null, then with the current mContentType (-1 if no detail
            // ever loaded); this chaining makes comments always follow a detail load.
            model.loadComments(isSort, mPostId, mContentType)
        }

        override fun onPostCommentListResult(data: ResponseBean<PostCommentBean>) {
            // Re-enables the view after a reload started by showCommentEmpty.
            if (isLoading) view.setPostEnabled(true)
            val value = data.data.comments
            // Empty page: during paging it only marks the end; on a first load or refresh it
            // clears the rows and shows the empty state with load-more off.
            if (value.isNullOrEmpty()) {
                // 加载完成
                if (isLoadingMore) {
                    // 没有更多数据了
                    view.loadMorePostPage()
                } else {
                    // 设为空白页
                    mDatas.clear()
                    view.refreshPostDetailPage()
                    view.setCommentLoadMoreEnabled(false)
                }
            } else {
                view.resetPostPage()
                // A null cursor becomes 0.
                nextPage = data.data.nextPage ?: 0
                val isEnd = data.data.isEnd
                if (isLoadingMore) {
                    if (isEnd) {
                        view.loadMorePostPage()
                    } else {
                        view.setPostLoadingMore(true)
                    }
                    // Range of appended rows, e.g. 20 existing and 10 new notifies 20 to 30.
                    val start = mDatas.size
                    mDatas.addAll(value)
                    view.notifyPostChanged(start, mDatas.size)
                } else {
                    view.setNoMoreData(isEnd)
                    mDatas.clear()
                    mDatas.addAll(value)
                    view.showPostEmpty()
                    view.setCommentLoadMoreEnabled(true)
                }
                // Recomputes reply cursors and isMore for every row, earlier pages included.
                applyCommentPaging()
            }
            // Both flags end false and hasLoad is set, so onResume will not reload.
            isLoading = false
            isLoadingMore = isLoading
            hasLoad = true
        }

        // Result of loadCommentReplies from onCommentTabSelected: appends the fetched replies
        // under the comment at "commentPosition". The row needs a non-null childComment and list,
        // or the !! throws.
        override fun onReplySubmitted(savaParams: Map<String, Any>, data: PostReplyBean) {
            val cmt = data.comments
            if (cmt != null) {
                val parentPosition = savaParams["commentPosition"] as Int
                val start = mDatas[parentPosition].childComment!!.list!!.size
                mDatas[parentPosition].childComment!!.list!!.addAll(cmt)
                // Inclusive range, e.g. 2 shown plus 5 fetched gives 2..7.
                view.showPostRange(parentPosition, start..start + cmt.size)
                // Saved as the cursor for the next expand request.
                mDatas[parentPosition].childComment!!.nextPage = data.nextPage
            }
        }

        // Flips collectStatus locally instead of reloading, then posts PostOperationEvent code 3
        // with the post id.
        override fun showPostDetailEmpty() {
            mDetailDatas?.run {
                collectStatus = !collectStatus
            }
            view.showPostContent()
            EventBusHelper.post(
                PostOperationEvent(
                    3,
                    mPostId
                )
            )
        }

        // Null or empty params means a new top-level comment (sent by showCommentError); otherwise
        // it is a reply to the row at "commentPosition".
        override fun onReplyDataSubmitted(params: Map<String, Any>?, data: PostReplyData?) {
            if (data != null) {
                if (params.isNullOrEmpty()) {
                    ToastUtil.showResIdToast(R.string.publish_success)
                    view.resetPostPage()
                    // 新增一条假数据
                    val cmt = PostCommentData().apply {
                        this.id = data.id
                        this.uid = data.uid
                        this.subjectId = data.subjectId
                        this.type = data.type
                        this.parentId = data.parentId
                        this.replyUid = data.replyUid
                        this.content = data.content
                        this.time = data.time
                        this.nickname = data.nickname
                        this.headImg = data.headImg
                        this.replyName = data.replyName
                        this.upvoteNum = data.upvoteNum
                        this.upvoteStatus = data.upvoteStatus
                        this.authInfo = data.authInfo
                        this.childComment = PostChildCommentInfo().apply {
                            list = mutableListOf()
                        }
                    }
                    // Inserted at index 0, which is why the view is told about row 0.
                    mDatas.add(0, cmt)
                    view.onPostShareClicked(0)
                    // 评论+1
                    mDetailDatas?.run {
                        // Local count only, passed to the view; no reload.
                        commentNum++
                        view.onPostTabSelected(commentNum)
                    }
                    view?.restorePostScroll()
                } else {
                    ToastUtil.showResIdToast(R.string.reply_success)
                    // 回复
                    val position = params["commentPosition"] as Int
                    // Server rows may lack childComment or its list, so both are created on demand
                    // before the add.
                    if (null == mDatas[position].childComment) {
                        mDatas[position].childComment = PostChildCommentInfo().apply {
                            list = mutableListOf()
                        }
                    }
                    if (null == mDatas[position].childComment!!.list) {
                        mDatas[position].childComment!!.list = mutableListOf()
                    }
                    // New reply goes first and count rises; e.g. count 2 becomes 3, which exceeds
                    // mReplyPreviewCount and sets isMore.
                    mDatas[position].childComment!!.list!!.add(0, data)
                    mDatas[position].childComment!!.count++
                    if (mDatas[position].childComment!!.count > mReplyPreviewCount) {
                        mDatas[position].childComment!!.isMore = true
                    }
                    view.setPostRangeAnimated(
                        mDatas[position].childComment!!.count, position, 0
                    )
                }
                // Reported for both top-level comments and replies, only when the detail is
                // present.
                mDetailDatas?.run {
                    StatsReporter.reportCommunity(
                        "5020",
                        communityId, postId
                    )
                }
            }
        }

        override fun onPostUnblockResult(data: ResponseBean<*>) {
            ToastUtil.showToast(data.msg)
        }

        override fun onPostBlockResult(data: ResponseBean<*>) {
            ToastUtil.showToast(data.msg)
        }

        override fun onPostDetailResult(data: ResponseBean<*>) {
            ToastUtil.showToast(data.msg)
        }

        override fun onPostReportResultDetail(data: ResponseBean<*>) {
            ToastUtil.showToast(data.msg)
        }

        // Shows the delete-success toast and posts event code 1 with the post id before hiding
        // loading.
        override fun showPostDetailLoading() {
            ToastUtil.showResIdToast(R.string.delete_success)
            EventBusHelper.post(
                PostOperationEvent(
                    1,
                    mPostId
                )
            )
            view?.hidePostLoading()
        }

        override fun onPostCreditLoaded(data: UserCreditPointsBean) {
            postCredit = data
        }

        // Null params marks a post-level upvote (sent by refreshCommentList); otherwise the
        // "commentPosition" row from onCommentLiked is toggled.
        override fun onPostDetailParams(params: Map<String, Any>?) {
            if (null == params) {
                mDetailDatas?.run {
                    upvoteStatus = !upvoteStatus
                }
                view.showPostLoading()
                EventBusHelper.post(
                    PostOperationEvent(
                        2,
                        mPostId
                    )
                )
                return
            }
            val position = params["commentPosition"] as Int
            // The count follows the state before the flip, e.g. upvoted with 5 becomes 4 and then
            // not upvoted.
            if (mDatas[position].upvoteStatus) {
                mDatas[position].upvoteNum--
            } else {
                mDatas[position].upvoteNum++
            }
            mDatas[position].upvoteStatus = !mDatas[position].upvoteStatus
            view.onPostItemClicked(position)
        }

        // Flips followStatus: 1 becomes 0, any other value becomes 1, with the button and event
        // code 4 only when a detail is present.
        override fun hidePostDetailLoading() {
            mDetailDatas?.run {
                if (followStatus == 1) {
                    view.setFollowing(false)
                    followStatus = 0
                } else {
                    view.setFollowing(true)
                    followStatus = 1
                }
                EventBusHelper.post(
                    PostOperationEvent(
                        4,
                        mPostId
                    )
                )
            }
        }

        // A replyPosition of -1 means a top-level comment was deleted, as built by
        // onClickCommentDelete.
        override fun onPostCommentParams(params: Map<String, Any>) {
            val position = params["commentPosition"] as Int
            val replyPosition = params["replyPosition"] as Int
            if (replyPosition == -1) {
                mDatas.removeAt(position)
                view.onPostLikeClicked(position)
                // Shows the empty page once the last comment is removed.
                if (mDatas.size <= 0) view.refreshPostDetailPage()
                mDetailDatas?.run {
                    commentNum--
                    view.onPostTabSelected(commentNum)
                }
                return
            }
            // Reply deleted: count drops and isMore clears once it is back to the preview count,
            // e.g. 3 becomes 2.
            mDatas[position].childComment!!.list!!.removeAt(replyPosition)
            mDatas[position].childComment!!.count--
            if (mDatas[position].childComment!!.count <= mReplyPreviewCount) {
                mDatas[position].childComment!!.isMore = false
            }
            view.setPostRange(mDatas[position].childComment!!.list!!.size, position, replyPosition)
        }
    }

    /**
     * Sends a delete for the loaded post; does nothing without a detail.
     */
    override fun finishCommentLoad() {
        mDetailDatas?.run {
            model.deletePost(this.postId)
        }
    }

    /**
     * Toggles reply expansion. When all replies are loaded (count <= list size) it collapses to
     * the first mReplyPreviewCount and resets the cursor; otherwise it asks for the next page from
     * the stored cursor. E.g. count 5 with 5 loaded removes indices 4, 3 and 2 and sets nextPage
     * to the id at index 1. Collapsing relies on at least mReplyPreviewCount replies remaining.
     */
    override fun onCommentTabSelected(position: Int) {
        val value = mDatas[position].childComment!!.list!!.size
        if (mDatas[position].childComment!!.count <= value) {
            // Removes from the end downward so lower indices stay valid.
            for (i in mDatas[position].childComment!!.list!!.size - 1 downTo mReplyPreviewCount) {
                mDatas[position].childComment!!.list!!.removeAt(i)
            }
            mDatas[position].childComment!!.nextPage =
                mDatas[position].childComment!!.list!![mReplyPreviewCount - 1].id
            view.showPostRangeAnimated(position, mReplyPreviewCount..value)
        } else {
            val params: Map<String, Any> = mutableMapOf<String, Any>().apply {
                this["commentPosition"] = position
            }
            model.loadCommentReplies(
                params, mDatas[position].id,
                mDatas[position].childComment!!.nextPage
            )
        }
    }

    /**
     * Asks for 1 when the comment is not upvoted and 0 when it is; the result comes back in
     * onPostDetailParams with this position.
     */
    override fun onCommentLiked(position: Int) {
        val params: MutableMap<String, Any> = mutableMapOf<String, Any>().apply {
            this["commentPosition"] = position
        }
        model.updateFavoriteStatus(
            params, mDatas[position].id, 3,
            if (mDatas[position].upvoteStatus) 0 else 1
        )
    }

    /**
     * Shares to WeChat once per share entry with clientType 2 and a non-empty url, using a fixed
     * fallback title when the post has none.
     */
    override fun openCommentList(context: Context) {
        mDetailDatas?.run detail@{
            this.share?.run {
                for (j in this.indices) {
                    when (this[j].clientType) {
                        2 -> {
                            if (!this[j].url.isNullOrEmpty()) {
                                val title =
                                    if (this@detail.title.isNullOrEmpty()) "帖子详情" else this@detail.title
                                WeChatShare.shareWithThumbnailUrl(
                                    context,
                                    this[j].url, title, this@detail.shareContent, "")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Same selection as openCommentList but through QqShareHelper; context must be an Activity, or
     * the cast throws.
     */
    override fun openCommentEditor(context: Context) {
        mDetailDatas?.run detail@{
            this.share?.run {
                for (j in this.indices) {
                    when (this[j].clientType) {
                        2 -> {
                            if (!this[j].url.isNullOrEmpty()) {
                                val title =
                                    if (this@detail.title.isNullOrEmpty()) "帖子详情" else this@detail.title
                                QqShareHelper.shareWebPage(
                                    context as Activity, title,
                                    this[j].url, this@detail.shareContent, null
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * True only when credit points have loaded and myCredit is at least commentCredit.
     */
    override fun isCommentOwner(): Boolean {
        if (null != postCredit) {
            return postCredit!!.myCredit >= postCredit!!.commentCredit
        }
        return false
    }

    /**
     * Reply to a reply: sent under the parent comment id, addressed to the uid of the reply at
     * position; the result arrives in onReplyDataSubmitted.
     */
    override fun replyToComment(parentPosition: Int, position: Int, msg: String) {
        val params: Map<String, Any> = mutableMapOf<String, Any>().apply {
            this["commentPosition"] = parentPosition
        }
        val item = mDatas[parentPosition].childComment!!.list!![position]
        model.publishReply(params, mPostId, mContentType, msg, mDatas[parentPosition].id, item.uid)
    }

    /**
     * Returns the live list itself, so the view renders whatever the listener writes into it.
     */
    override fun getComments2(): MutableList<PostCommentData> {
        return mDatas
    }

    override val postDetail: PostDetailData?
        get() = mDetailDatas

    /**
     * Calls blockUser with 0 and the post author's uid.
     */
    override fun refreshPostDetail() {
        mDetailDatas?.run {
            model.blockUser(0, this.uid)
        }
    }

    /**
     * When followStatus is 1 it only shows the error view; otherwise it calls blockUser with 1 and
     * the author's uid.
     */
    override fun scrollToComment() {
        mDetailDatas?.run {
            if ((this).followStatus == 1) {
                view.showPostError()
            } else {
                model.blockUser(1, (this).uid)

            }
        }
    }

    /**
     * Sets isLoading so the chained comment result re-enables the view.
     */
    override fun showCommentEmpty() {
        isLoading = true
        model.loadPostDetail(mPostId)
    }

    override fun isPostCollected(): Boolean {
        return mDetailDatas?.collectStatus ?: false
    }

    /**
     * Reloads the detail, which chains a comment reload, without setting isLoading.
     */
    override fun showCommentContent() {
        model.loadPostDetail(mPostId)
    }

    /**
     * Reports the post's upvoteStatus, false without a detail.
     */
    override fun isCommentListEmpty(): Boolean {
        return mDetailDatas?.upvoteStatus ?: false
    }

    /**
     * Reply to a top-level comment, addressed to that comment's id and author uid.
     */
    override fun onCommentAction(position: Int, msg: String) {
        val params: Map<String, Any> = mutableMapOf<String, Any>().apply {
            this["commentPosition"] = position
        }
        model.publishReply(
            params, mPostId, mContentType, msg,
            mDatas[position].id, mDatas[position].uid
        )
    }

    /**
     * Stores the sort and reloads; isLoadingMore is untouched, so the result replaces rows unless
     * a load-more is pending.
     */
    override fun setCommentLoading(sort: Boolean) {
        isSort = sort
        model.loadComments(sort, mPostId, mContentType)
    }

    override fun showCommentError(content: String) {
        // Null params send the result down the new-top-level-comment branch of
        // onReplyDataSubmitted.
        model.publishReply(null, mPostId, mContentType, content)
    }

    override fun loadMoreComments() {
        // isLoadingMore makes the next comment result append to mDatas instead of replacing it.
        isLoadingMore = true
        model.loadComments(isSort, mPostId, mContentType, nextPage)
    }

    /**
     * Asks for 0 when collected and 1 when not; does nothing without a detail.
     */
    override fun showPostDetailContent() {
        mDetailDatas?.run {
            model.updatePostStatus(
                postId, contentType,
                if (collectStatus) 0 else 1
            )
        }
    }

    override fun onClickCommentDelete(commentPosition: Int, replyPosition: Int) {
        // -1 selects the top-level comment id, any other value a reply id; both positions travel
        // in params so onPostCommentParams knows which row to remove.
        val commentId = when (replyPosition) {
            -1 -> {
                mDatas[commentPosition].id
            }
            else -> {
                mDatas[commentPosition].childComment!!.list!![replyPosition].id
            }
        }
        val params: Map<String, Any> = mutableMapOf<String, Any>().apply {
            this["commentPosition"] = commentPosition
            this["replyPosition"] = replyPosition
        }
        model.deleteComment(params, commentId)
    }

    /**
     * Passes null params, which onPostDetailParams treats as the post-level upvote.
     */
    override fun refreshCommentList() {
        mDetailDatas?.run {
            model.updateFavoriteStatus(
                null, postId, contentType,
                if (upvoteStatus) 0 else 1
            )
        }
    }

    /**
     * For each row with children, the cursor becomes the id of the last loaded reply, and isMore
     * is set once count exceeds the preview count. E.g. reply ids [11, 12] with count 4 give
     * nextPage 12 and isMore true. Rows without childComment are skipped, and isMore is never
     * cleared here.
     */
    private fun applyCommentPaging() {
        for (item in mDatas) {
            val child = item.childComment ?: continue

            if (!child.list.isNullOrEmpty()) {
                child.nextPage = child.list!![child.list!!.size - 1].id
            }
            if (child.count > mReplyPreviewCount) {
                child.isMore = true
            }
        }
    }
}
