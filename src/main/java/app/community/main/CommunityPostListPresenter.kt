/*
 * Keeps a paged list of community posts and a separate list of pinned posts for a list view, sends
 * user actions on a post to CommunityModel, and applies each result to the local list before
 * telling the view. The init block registers the model as a lifecycle observer, onCreate reads the
 * community and tab ids, and onViewReady installs the result callback. onResume then starts the
 * first load. Requests mark their intent in the refreshing and loadingMore flags, and the load
 * callback reads those flags to decide whether to replace or append, then clears them. Responses
 * to post actions find their post again by the post_id placed in the request params.
 */
package app.community.main

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.umeng.analytics.MobclickAgent
import com.galravex.legendbox.main.community.bean.CommunityPostBean
import com.galravex.legendbox.main.community.bean.CommunityPostData
import com.galravex.legendbox.main.community.bean.TopPostData
import com.galravex.legendbox.main.community.model.CommunityModel
import com.galravex.legendbox.main.user.credit.bean.UserCreditPointsBean
import com.galravex.legendbox.network.bean.ResponseBean
import app.base.mvp.BasePresenter
import app.ids.StringRes
import app.qqgroup.QqShare
import app.share.WeChatShare
import app.stat.EventReporter
import app.util.NetworkUtils2
import app.util.ToastUtils
import app.community.games.view.CommunityPostCallback
import community.contract.CommunityPostsPresenter
import community.contract.CommunityPostsView

class CommunityPostListPresenter(lifecycleOwner:LifecycleOwner,val mContext: Context)
    : BasePresenter<CommunityPostsPresenter>(), CommunityPostsView {
    /**
     * Replaced only when a response carries a non-empty pinned list, so a null or empty one leaves
     * the earlier entries in place. getTopPosts returns this same instance.
     */
    var topPostList = ArrayList<TopPostData>()
    private var postList = ArrayList<CommunityPostData>()
    /**
     * Holds nextPage from the last response that had posts, and hideLoading requests it. Reset to
     * 0 when a response that is not a load-more has no posts.
     */
    private var currentPage = 0
    /**
     * showEmpty sets refreshing and hideLoading sets loadingMore. onCommunityPostLoaded clears all
     * three flags at the end of both of its branches.
     */
    var refreshing = false
    var loadingMore = false
    var pendingFlag = false
    var userCreditPoints: UserCreditPointsBean? = null
    /**
     * Set by the first load response, after which onResume no longer starts the initial load.
     */
    var topPostLoaded = false
    val communityModel = CommunityModel()
    /**
     * Stays -1 until onCreate finds the id in the view's bundle, and is sent with every loadPosts
     * call.
     */
    var communityId = -1
    var tabId = -1
    private val postActionCallback = PostActionCallback()
    /**
     * Result handler installed on the model. Several methods update the post whose post_id came
     * back in the params.
     */
    private inner class PostActionCallback : CommunityPostCallback {
        override fun onPostCollectResult(data: ResponseBean<*>) {
            ToastUtils.showCenterMessage(data.msg)
        }

        override fun onPostReportResult(data: ResponseBean<*>) {
            ToastUtils.showCenterMessage(data.msg)
        }

        override fun onPostDeleteResult(data: ResponseBean<*>) {
            ToastUtils.showCenterMessage(data.msg)
        }

        override fun onPostCollectSubmitted(saveParams: Map<String, Any>) {
            // The post is found by the id stored in params when the request was sent, as an
            // earlier deletion or a refresh may have moved its row since.
            val position = findPostIndexById(saveParams["post_id"] as Int)
            // A negative index means the post is no longer listed, yet the success toast is still
            // shown.
            if (position >= 0) {
                postList.removeAt(position)
                view?.removeItem(position)
            }
            ToastUtils.showCenterToast(StringRes.delete_success)
            // Removing the last post switches the view to the same state an empty first response
            // uses.
            if (postList.size <= 0) {
                view?.onViewStart()
            }
        }

        override fun onPostSubmitted(saveParams: Map<String, Any>) {
            val position = findPostIndexById(saveParams["post_id"] as Int)
            // A result for a post that is no longer listed is dropped.
            if (position < 0) return
            // Flips the like state and moves the count by one, with a separate analytics event for
            // each direction. For example, a liked post with likeNum 5 becomes unliked with 4.
            if (postList.get(position).likeStatus == true) {
                MobclickAgent.onEvent(mContext, "shequ7")
                postList.get(position).likeNum  = postList.get(position).likeNum - 1
            } else {
                MobclickAgent.onEvent(mContext, "shequ6")
                postList.get(position).likeNum  = postList.get(position).likeNum + 1
            }
            postList.get(position).likeStatus = !postList.get(position).likeStatus
            view.setPage(position)
        }

        override fun onPostDeleteSubmitted(saveParams: Map<String, Any>) {
            // getOrNull absorbs the -1 returned for a missing post.
            val data = postList.getOrNull(findPostIndexById(saveParams["post_id"] as Int))
            if (data != null) {
                // The toast is picked from the old state, then the flag is inverted.
                data.collectStatus = if (data.collectStatus) {
                    ToastUtils.showCenterToast(StringRes.uncollect_success)
                    false
                } else {
                    ToastUtils.showCenterToast(StringRes.collect_success)
                    true
                }
            }
        }

        override fun onCommunityPostLoaded(data: CommunityPostBean) {
            // A pull-to-refresh response re-enables has-more before the page is processed.
            if (refreshing) {
                view.setHasMore(true)
            }
            topPostLoaded = true
            val topPostList1 = data.topPostList
            // A non-empty pinned list replaces the old one and calls loadPostList. A null or empty
            // one calls loadNextPage instead.
            if (topPostList1 != null) {
                if (topPostList1.isNotEmpty()) {
                    topPostList.clear()
                    topPostList.addAll(topPostList1)
                    view.loadPostList()
                } else {
                    view.loadNextPage()
                }
            } else {
                view.loadNextPage()
            }
            val postList1 = data.postList
            if (postList1 != null && postList1.isNotEmpty()) {
                view.loadTopPosts()
                // Saved so the next hideLoading asks for the following page.
                currentPage = data.nextPage
                val isEnd1 = data.isEnd
                // Loading more appends the next page; otherwise the list is replaced
                if (loadingMore) {
                    if (isEnd1) {
                        view.onViewStop()
                    } else {
                        view.setEmptyVisible(true)
                    }
                    // The old size is taken before appending. With 20 posts and 10 new, this gives
                    // updatePostCount(20, 10), so the view only needs to handle the appended
                    // range.
                    val index = postList.size
                    postList.addAll(postList1)
                    view.updatePostCount(index, postList1.size)
                } else {
                    // The isEnd value is passed straight to setRefreshing.
                    if (isEnd1) {
                        view.setRefreshing(true)
                    } else {
                        view.setRefreshing(false)
                    }
                    postList.clear()
                    postList.addAll(postList1)
                    view.onPostsLoaded()
                }
                if (pendingFlag) {
                    view.refreshPosts()
                }
                refreshing = false
                loadingMore = false
                pendingFlag = false
            } else {
                // An empty page during load-more ends paging. Otherwise the page counter resets
                // and the view shows its start state.
                if (loadingMore) {
                    view.onViewStop()
                } else {
                    currentPage = 0
                    view.onViewStart()
                }
                refreshing = false
                loadingMore = false
                pendingFlag = false
            }
        }

        override fun onPostLikeResult(data: ResponseBean<*>) {
            ToastUtils.showCenterMessage(data.msg)
        }

        override fun onUserCreditLoaded(data: UserCreditPointsBean) {
            userCreditPoints = data
        }

        // Toggles followStatus: 1 becomes 0, and any other value becomes 1.
        override fun onPostLikeSubmitted(saveParams: Map<String, Any>) {
            val postBean = postList.getOrNull(findPostIndexById(saveParams["post_id"] as Int))
            if (postBean != null) {
                postBean.followStatus = if (postBean.followStatus == 1) {
                    ToastUtils.showCenterToast(StringRes.unfollow_success)
                    0
                } else {
                    ToastUtils.showCenterToast(StringRes.follow_success)
                    1
                }
            }
        }
    }

    override fun onCreate() {
        // Missing keys fall back to -1.
        val bundle = view.getData()
        if (bundle != null) {
            communityId = bundle.getInt("community_id", -1)
            tabId = bundle.getInt("tab_id", -1)
        }
    }
    init {
        // Registered at construction, before onCreate has read the ids.
        lifecycleOwner.lifecycle.addObserver(communityModel)
    }

    /**
     * Linear search that returns the first match, or -1. Callbacks use it because positions can
     * shift between a request and its reply.
     */
    fun findPostIndexById(postId: Int): Int {
        for (i in postList.indices) {
            if (postList[i].postId == postId) {
                return i
            }
        }
        return -1
    }

    /**
     * Returns the community id, not a page number.
     */
    override fun getCurrentPage(): Int {
        return communityId
    }

    /**
     * Each share entry with clientType 2 and a non-empty url triggers both QqShare calls, so
     * several matching entries share several times. The cast throws ClassCastException unless the
     * context is an Activity. A blank title falls back to a fixed title.
     */
    override fun openPost(mContext: Context, pageIndex: Int) {
        var shareList = postList.get(pageIndex).shareList
        if(shareList!=null){
            for (j in shareList.indices){
                if(shareList.get(j).clientType!=null&&shareList.get(j).clientType==2){
                    if(!shareList.get(j).url.isNullOrEmpty()){
                        QqShare.shareText(mContext as Activity, shareList.get(j).url)
                        var title=if(postList.get(pageIndex).title.isNullOrEmpty()){"帖子详情"}else{postList.get(pageIndex).title}
                        QqShare.shareToQq(mContext,title,shareList.get(j).url,postList.get(pageIndex).shareContent,null)

                    }
                }
            }
        }

    }

    /**
     * Uses the same entry filter as openPost but shares through WeChatShare with an empty
     * thumbnail argument.
     */
    override fun openPostDetail(mContext: Context, pageIndex: Int) {
        var shareList = postList.get(pageIndex).shareList
        if(shareList!=null){
            for (j in shareList.indices){
                if(shareList.get(j).clientType!=null&&shareList.get(j).clientType==2){
                    if(!shareList.get(j).url.isNullOrEmpty()){
                        var title=if(postList.get(pageIndex).title.isNullOrEmpty()){"帖子详情"}else{postList.get(pageIndex).title}

                        WeChatShare.shareWithThumbnailUrl(mContext,shareList.get(j).url,title,postList.get(pageIndex).shareContent,"")
                    }
                }
            }
        }

    }

    /**
     * Flips collectStatus locally only, with no request sent.
     */
    override fun showTotalCount(postId: Int) {
        val position = findPostIndexById(postId)
        if (position >= 0) {
            val data = postList[position]
            if (data != null) {
                data.collectStatus = !data.collectStatus
            }
        }
    }

    /**
     * Asks the model to toggle the like on the post at this row.
     */
    override fun showPostType(pageIndex: Int) {
        var data = postList.get(pageIndex)
        communityModel.togglePostLike(data.postId)
    }

    /**
     * The initial load runs only until a load response has arrived. Without network it just clears
     * loading and sends no request. User credits are requested on every resume.
     */
    override fun onResume() {
        if (!topPostLoaded) {
            if (NetworkUtils2.isNetworkAvailable()) {
                view.setLoading(true)
                communityModel.loadPosts(communityId, tabId)
            } else {
                view.setLoading(false)
            }
        }
        communityModel.loadUserCredits()
    }

    /**
     * Sets neither flag, so the response replaces the list rather than appending to it.
     */
    override fun showLoading() {
        communityModel.loadPosts(communityId, tabId)
    }
    /**
     * Removes the first post with this id, the same search findPostIndexById does.
     */
    override fun showLikeCount(postId: Int) {

            var index = -1
            for (i in postList.indices) {
                if (postList[i].postId == postId) {
                    index = i
                    break
                }
            }
            if (index >= 0) {
                postList.removeAt(index)
                view?.removeItem(index)
            }
    }

    /**
     * Local follow toggle with the same 1/0 rule as the follow callback, and no request.
     */
    override fun showCommentCount(postId: Int) {
        var position = findPostIndexById(postId)
        if (position >= 0) {
            val postData = postList[position]
            if (postData != null) {
                postData.followStatus = if (postData.followStatus == 1) 0 else 1
            }
        }
    }

    override fun getTopPosts(): List<TopPostData> {
        return topPostList
    }

    /**
     * Sends the inverse of the current collect state, 1 when the post is not yet collected,
     * together with params that let the reply find this post.
     */
    override fun showFollowState(pageIndex: Int) {
        val data = postList[pageIndex]
        if (data != null) {
            // The post id is passed in params so the response handler can find the same item
            // again.
            val params = LinkedHashMap<String, Any>()
            params["post_id"] = data.postId
            communityModel.setPostStatus(
                data.postId, data.contentType, if (!data.collectStatus) 1 else 0, params
            )
        }
    }


    /**
     * Same like arithmetic as the like callback, without the analytics events.
     */
    override fun showPostPosition(postId: Int) {
        var position=findPostIndexById(postId)
        if (position >= 0) {
            if (postList[position].likeStatus) {
                postList[position].likeNum = postList[position].likeNum - 1
            } else {
                postList[position].likeNum = postList[position].likeNum + 1

            }
            postList[position].likeStatus = !postList[position].likeStatus

            view.setPage(position)
        }
    }

    override fun hideLoading() {
        // Set before the request so the response is appended at the end instead of replacing the
        // list.
        loadingMore = true
        communityModel.loadPosts(communityId, tabId, currentPage)
    }

    override fun onViewReady() {
        // Model results reach postActionCallback only after this call.
        communityModel.setCallback(postActionCallback)
        EventReporter.reportModuleIndex("5000")
    }

    override fun showEmpty() {
        // Makes the response call setHasMore(true) before the list is replaced.
        refreshing = true
        communityModel.loadPosts(communityId, tabId)
    }

    override fun showPageIndex(pageIndex: Int) {
        val data = postList[pageIndex]
        // Sends 1 and the inverse like state. No params are passed, and the local state is left
        // unchanged here.
        communityModel.updatePostStatus(
            data.postId,
            1,
            if (!data.likeStatus) 1 else 0
        )
    }

    override fun showPostState(pageIndex: Int) {
        val data = postList[pageIndex]
        if (data != null) {
            val params = LinkedHashMap<String, Any>()
            params["post_id"] = data.postId
            // Sends 0 to unfollow when followStatus is 1, otherwise 1. The target is the post
            // author's uid.
            if (data.followStatus == 1) {
                communityModel.followUser(0, data.uid, params)
            } else {
                communityModel.followUser(1, data.uid, params)
            }
        }
    }

    override fun getPostList(): List<CommunityPostData> {
        // Returns the live list, so the view sees every later change made here.
        return postList
    }
}
