/*
 * Backs a community feed screen with a post list and a top-post list, fed by paged load requests
 * through CommunityModel. Before the first load, onCreate must run so that communityId and tabId
 * are read from the screen arguments; otherwise requests go out with -1. onViewCreated hands
 * listener to the model, and init registers the model as an observer of the lifecycle owner. Row
 * actions send requests that carry a post_id, and the matching listener methods flip like, follow
 * or collect state, or remove the row. The refreshing and loadingMore flags are set by the request
 * methods and cleared by the page reply, which uses them to decide between appending and
 * replacing.
 */
package app.community.detail

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.community.games.view.CommunityListView
import app.community.games.view.CommunityPostCallback
import app.community.games.view.CommunityView
import core.base.BasePresenter
import app.qqgroup.QqShare
import app.share.WeChatShare
import app.util.NetworkUtils2
import app.util.ToastUtil
import com.galravex.legendbox.R
import com.galravex.legendbox.main.community.bean.CommunityPostBean
import com.galravex.legendbox.main.community.bean.CommunityPostData
import com.galravex.legendbox.main.community.bean.TopPostData
import com.galravex.legendbox.main.community.model.CommunityModel
import com.galravex.legendbox.main.user.credit.bean.UserCreditPointsBean
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * Keeps the feed's post list and top posts, sends requests through communityModel, and applies its
 * replies through listener. Rows are addressed by their index in posts; a reply finds its post
 * again by the post id saved with the request.
 */
class CommunityFeedPresenter(lifecycleOwner: LifecycleOwner) : BasePresenter<CommunityListView>(), CommunityView {


    // 置顶帖子
    private val topPosts: MutableList<TopPostData> = mutableListOf()

    /**
     * Returns the backing list itself rather than a copy, so callers see each later
     * clear-and-refill done by the page reply.
     */
    override fun getTopPosts(): List<TopPostData> = topPosts

    // 帖子列表数据
    val posts: MutableList<CommunityPostData> = ArrayList()
    /**
     * Registered as a lifecycle observer in init and given listener in onViewCreated.
     */
    private val communityModel = CommunityModel()
    /**
     * Reads and writes the presenter's own state (posts, topPosts, nextPage and the three flags),
     * so each reply changes the same lists the view reads through getCommunityPosts and
     * getTopPosts.
     */
    val listener: CommunityPostCallback = object : CommunityPostCallback {
        override fun onCommunityPostLoaded(data: CommunityPostBean) {
            // refreshing is set only by showEmptyState, so the list is re-enabled only after that
            // path.
            if (refreshing) {
                view.setListEnabled(true)
            }
            // Set on every page reply, even an empty one, so onResume stops auto-loading once any
            // reply has arrived.
            initialLoaded = true
            val topPostList = data.topPostList
            // Top posts are replaced only by a non-empty list; a null or empty list keeps the
            // previous ones and calls restoreScroll instead.
            if (topPostList != null) {
                if (topPostList.isNotEmpty()) {
                    topPosts.clear()
                    topPosts.addAll(topPostList)
                    view.showNetworkError()
                } else {
                    view.restoreScroll()
                }
            } else {
                view.restoreScroll()
            }

            // A non-empty page is applied and returns early; a null or empty page falls through to
            // the handling below.
            val postList = data.postList
            if (postList != null) {
                if (postList.isNotEmpty()) {
                    view.resetList()

                    // Saved for loadMorePosts, which requests this page next.
                    nextPage = data.nextPage
                    val dataEnd = data.isEnd

                    // Appending: with 20 posts held and a 10-post page, start is 20 and the view
                    // is told about 10 rows from index 20, covering rows 20 to 29.
                    if (loadingMore) {
                        if (dataEnd) {
                            view.showEmpty()
                        } else {
                            view.setLoadingMore(true)
                        }
                        val start = posts.size
                        posts.addAll(postList)
                        view.notifyItemChanged(start, postList.size)
                    } else {
                        // Not loading more, so the page replaces the whole list and the
                        // no-more-data flag follows the reply's isEnd.
                        if (dataEnd) {
                            view.setNoMoreData(true)
                        } else {
                            view.setNoMoreData(false)
                        }
                        posts.clear()
                        posts.addAll(postList)
                        view.hideLoading()
                    }
                    if (scrollToTop) {
                        view.finishLoadMore()
                    }
                    // All three flags are cleared on both paths, so the next request starts as a
                    // plain load unless its caller sets one again.
                    refreshing = false
                    loadingMore = false
                    scrollToTop = false
                    return
                }
            }

            // Existing posts are kept here; an empty refresh resets nextPage to 0, so a later
            // load-more asks for page 0.
            if (loadingMore) {
                view.showEmpty()
            } else {
                nextPage = 0
                view.showContent()
            }

            refreshing = false
            loadingMore = false
            scrollToTop = false
        }

        override fun onUserCreditLoaded(data: UserCreditPointsBean) {
            creditPoints = data
        }

        override fun onPostSubmitted(map: Map<String, Any>) {
            // The post is found again by the id sent with the request, as rows may have moved or
            // been replaced since; one no longer listed is left alone.
            val position = findPostIndex(map["post_id"] as Int)
            if (position < 0) return
            // A liked post with likeNum 5 becomes unliked with 4; an unliked post with 5 becomes
            // liked with 6. The row index is then passed to setTab.
            if (posts[position].likeStatus) {
                posts[position].likeNum -= 1
            } else {
                posts[position].likeNum += 1
            }

            posts[position].likeStatus = !posts[position].likeStatus
            view.setTab(position)
        }

        override fun onPostLikeResult(data: ResponseBean<*>) {
            ToastUtil.showToast(data.msg)
        }

        override fun onPostCollectSubmitted(params: Map<String, Any>) {
            // Found by id, as an earlier deletion or a refresh may have moved the row.
            val position = findPostIndex(params["post_id"] as Int)
            // The row is removed only when the id is still listed, but the success toast is shown
            // either way, and the list's empty state is shown once no posts remain.
            if (position >= 0) {
                posts.removeAt(position)
                view?.setItemCount(position)
            }
            ToastUtil.showResIdToast(R.string.delete_success)
            if (posts.size <= 0) {
                view?.showContent()
            }
        }

        override fun onPostDeleteSubmitted(params: Map<String, Any>) {
            // getOrNull(-1) gives null, so a post id that is no longer listed leaves everything
            // unchanged.
            val post = posts.getOrNull(findPostIndex(params["post_id"] as Int))
            post?.let {
                if (post.collectStatus) {
                    ToastUtil.showResIdToast(R.string.cancel_collect)
                    post.collectStatus = false
                } else {
                    ToastUtil.showResIdToast(R.string.collecting)
                    post.collectStatus = true
                }
            }
        }

        override fun onPostReportResult(data: ResponseBean<*>) {
            ToastUtil.showToast(data.msg)
        }

        override fun onPostDeleteResult(data: ResponseBean<*>) {
            ToastUtil.showToast(data.msg)
        }

        // A followStatus of 1 becomes 0 with the cancel toast; any other value becomes 1 with the
        // following toast.
        override fun onPostLikeSubmitted(params: Map<String, Any>) {
            val post = posts.getOrNull(findPostIndex(params["post_id"] as Int))
            var followed = false
            post?.let {
                if (post.followStatus == 1) {
                    ToastUtil.showResIdToast(R.string.cancel_follow)
                    followed = false
                } else {
                    ToastUtil.showResIdToast(R.string.following)
                    followed = true
                }
                post.followStatus =
                    if (followed) 1 else 0
            }
        }

        override fun onPostCollectResult(data: ResponseBean<*>) {
            ToastUtil.showToast(data.msg)
        }
    }
    /**
     * refreshing is set by showEmptyState and loadingMore by loadMorePosts; the page reply reads
     * them and then clears them.
     */
    private var refreshing = false
    private var loadingMore = false
    private var scrollToTop = false

    // 首次是否已加载过
    private var initialLoaded = false
    private var creditPoints: UserCreditPointsBean? = null
    /**
     * Stays 0 until a non-empty page arrives.
     */
    private var nextPage: Int = 0

    // 社区id
    var communityId: Int = -1

    // 标签页id
    var tabId: Int = -1


    /**
     * Keys read from the screen arguments in onCreate.
     */
    companion object {
        private const val KEY_COMMUNITY_ID = "community_id"
        private const val KEY_TAB_ID = "tab_id"
    }

    override fun getCommunityPosts(): List<CommunityPostData> {
        return posts
    }

    /**
     * Linear scan returning the first row with a matching id, or -1; callers either check for a
     * non-negative result or use getOrNull.
     */
    fun findPostIndex(postId: Int): Int {
        val size = posts.size
        for (index in 0 until size) {
            if (posts[index].postId == postId) {
                return index
            }
        }
        return -1
    }

    /**
     * Asks for the opposite of the current like state (1 when not liked, 0 when liked) without
     * changing the row locally; position must be a valid index or posts[position] throws.
     */
    override fun onPostCollected(position: Int) {
        val post = posts[position]
        val likeStatus = if (post.likeStatus) 0 else 1
        communityModel.updatePostStatus(post.postId, 1, likeStatus)
    }

    /**
     * The loop bound is taken before removal, so the break is needed: once a row is removed,
     * continuing would index past the shrunken list. An id that is not listed changes nothing.
     */
    override fun onPostDeleted(id: Int) {
        val postIndex = posts.size
        for (index in 0 until postIndex) {
            if (posts[index].postId == id) {
                posts.removeAt(index)
                view?.setItemCount(index)
                break
            }
        }
    }


    /**
     * The first load happens only while no reply has arrived yet and the network is up; without a
     * network, the refresh indicator is switched off instead.
     */
    override fun onResume() {
        // 第一次获取列表
        if (!initialLoaded) {
            // 检查网络是否可用
            if (NetworkUtils2.isNetworkAvailable()) {
                view.setRefreshing(true)
                communityModel.loadPosts(communityId, tabId)
            } else {
                view.setRefreshing(false)
            }
        }
        // 获取用户积分
        communityModel.loadUserCredits()
    }

    /**
     * The argument is looked up as a post id rather than used as an index, and collectStatus is
     * flipped locally with no request.
     */
    override fun onPostReported(position: Int) {
        val postId = position
        val index = findPostIndex(postId)
        if (index >= 0) {
            val collectStatus = posts[index]
            collectStatus?.let {
                collectStatus.collectStatus = !collectStatus.collectStatus
            }
        }
    }

    /**
     * When no arguments are present, communityId and tabId stay -1.
     */
    override fun onCreate() {
        // 获取该页面的标志id
        view.getArguments2()?.let {
            communityId = it.getInt(KEY_COMMUNITY_ID, -1)
            tabId = it.getInt(KEY_TAB_ID, -1)
        }
    }

    override fun getCurrentTab(): Int {
        return communityId
    }


    override fun onViewCreated() {
        // 设置presenter回调
        communityModel.setCallback(listener)
    }

    /**
     * Local flip only: a followStatus of 1 becomes 0, and any other value becomes 1.
     */
    override fun onTopPostClicked(postId: Int) {
        val index = findPostIndex(postId)
        if (index >= 0) {
            val followStatus = posts[index]
            followStatus?.let {
                followStatus.followStatus =
                    if (followStatus.followStatus == 1) 0 else 1
            }
        }
    }

    /**
     * The post_id in params comes back in the listener reply, so the reply finds the row by id
     * even if the rows have moved. The requested collect state is the opposite of the current one.
     */
    override fun onMoreClicked(position: Int) {
        val post = posts[position]
        post?.let {
            val params = mutableMapOf<String, Any>()
            params.put("post_id", post.postId)
            val collectStatus = if (post.collectStatus) 0 else 1
            communityModel.setPostStatus(post.postId, post.contentType, collectStatus, params)
        }
    }

    /**
     * Sends 0 when already following (followStatus 1) and 1 otherwise, with post_id in params so
     * the reply can find the row.
     */
    override fun onShareClicked(position: Int) {
        val post = posts[position]
        post?.let {
            val params = mutableMapOf<String, Any>()
            params.put("post_id", post.postId)
            if (post.followStatus == 1) {
                communityModel.followUser(0, post.uid, params)
            } else {
                communityModel.followUser(1, post.uid, params)
            }
        }
    }

    /**
     * Same count-and-state flip as the listener's onPostSubmitted, but applied at once for the
     * given id; a missing id does nothing.
     */
    override fun onPostLiked(postId: Int) {
        val index = findPostIndex(postId)
        if (index >= 0) {
            if (posts[index].likeStatus) {
                posts[index].likeNum -= 1
            } else {
                posts[index].likeNum += 1
            }

            posts[index].likeStatus = !posts[index].likeStatus
            view.setTab(index)
        }
    }

    /**
     * One WeChat share call is made for each shareList entry with clientType 2 and a non-empty
     * url, so two such entries share twice. A null or empty title falls back to fixed text.
     */
    override fun openPostDetailAt(context: Context, position: Int) {
        val shareList = posts[position].shareList
        shareList?.let {
            for (i in shareList.indices) {
                if (shareList[i].clientType == 2) {
                    if (!shareList[i].url.isNullOrEmpty()) {
                        var title = posts[position].title
                        if (title.isNullOrEmpty()) {
                            title = "帖子详情"
                        } else {
                            title = posts[position].title
                        }
                        WeChatShare.shareWithThumbnailUrl(
                            context,
                            shareList[i].url,
                            title,
                            posts[position].shareContent,
                            ""
                        )
                    }
                }
            }
        }
    }

    /**
     * Sets refreshing so the page reply re-enables the list, then requests the first page with no
     * page number.
     */
    override fun showEmptyState() {
        refreshing = true
        communityModel.loadPosts(communityId, tabId)
    }

    /**
     * Only sends the toggle request; the count and state change when the listener's
     * onPostSubmitted runs.
     */
    override fun onTabSelected(position: Int) {
        val item = posts[position]
        communityModel.togglePostLike(item.postId)
    }

    /**
     * context must be an Activity, or the cast throws. Each matching entry triggers two QQ calls:
     * a text share of the url, then a titled share with the same url.
     */
    override fun openPostAt(context: Context, position: Int) {
        val shareList = posts[position].shareList
        shareList?.let {
            for (i in shareList.indices) {
                if (shareList[i].clientType == 2) {
                    if (!shareList[i].url.isNullOrEmpty()) {
                        QqShare.shareText(context as Activity, shareList[i].url)
                        var title = posts[position].title
                        if (title.isNullOrEmpty()) {
                            title = "帖子详情"
                        } else {
                            title = posts[position].title
                        }
                        QqShare.shareToQq(
                            context,
                            title,
                            shareList[i].url,
                            posts[position].shareContent,
                            null
                        )
                    }
                }
            }
        }
    }

    /**
     * loadingMore makes the reply append to posts instead of replacing them.
     */
    override fun loadMorePosts() {
        loadingMore = true
        //翻页
        communityModel.loadPosts(communityId, tabId, nextPage)
    }

    /**
     * refreshing is not set here, so the reply replaces posts without re-enabling the list.
     */
    override fun refreshPosts() {
        communityModel.loadPosts(communityId, tabId)
    }

    /**
     * Runs at construction, so the model follows the owner's lifecycle from the start.
     */
    init {
        lifecycleOwner.lifecycle.addObserver(communityModel)
    }

}
