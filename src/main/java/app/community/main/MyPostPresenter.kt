/*
 * Shows the user's own posts page by page and keeps the list in step with like and delete results
 * from MyPostModel. Requests go out through the override methods, and results return through the
 * callback object, which onViewReady must register first. The flags refreshing and loadingMore,
 * set before a request, decide whether a loaded page replaces the list or is appended to it.
 * initialLoaded makes onResume load only until the first page arrives. Like and delete results
 * find their post by post id, change posts, then tell the view which index changed.
 */
package app.community.main

import android.app.Activity
import android.content.Context
import app.base.mvp.BasePresenter
import app.ids.StringRes
import app.qqgroup.QqShare
import app.share.WeChatShare
import app.util.NetworkUtils2
import app.util.ToastUtils
import com.galravex.legendbox.main.community.bean.MyPostBean
import com.galravex.legendbox.main.community.bean.MyPostData
import com.galravex.legendbox.main.community.model.MyPostModel
import com.galravex.legendbox.network.bean.ResponseBean
import app.community.games.view.MyPostCallback
import community.contract.MyPostsPresenter
import community.contract.MyPostsView
import androidx.lifecycle.LifecycleOwner

class MyPostPresenter(lifecycleOwner: LifecycleOwner) : BasePresenter<MyPostsPresenter>(),
    MyPostsView {
    private val model: MyPostModel = MyPostModel()

    /**
     * Page number taken from the last non-empty response and passed on by hideLoading; zero or
     * below means no further page, and an empty non-load-more response resets it to 0.
     */
    private var nextPage = 0
    /**
     * Set only by showEmpty; cleared at the end of every load result.
     */
    private var refreshing: Boolean = false
    private var loadingMore: Boolean = false
    /**
     * Becomes true after any onMyPostLoaded, even an empty one; onMyPostResult leaves it
     * unchanged, so onResume tries again.
     */
    private var initialLoaded: Boolean = false

    val callback: MyPostCallback = object : MyPostCallback {
        // Removes the post with the saved id if it is still listed. The toast shows even when it
        // is not found, and an emptied list switches the view to onViewStart.
        override fun onMyPostUpdateParams(saveParams: Map<String, Any>) {
            // The post is found by the id saved when the request was made, as the list may have
            // shifted since then.
            val index = indexOfPostId(saveParams["post_id"] as Int)
            if (index >= 0) {
                posts.removeAt(index)
                getView()?.removeItem(index)
            }
            ToastUtils.showCenterToast(StringRes.postDeleted)
            if (posts.size <= 0) {
                getView()?.onViewStart()
            }
        }

        // Flips the like state in place, e.g. liked with likeNum 5 becomes unliked with 4, then
        // redraws that index. An unknown id changes nothing.
        override fun onMyPostParams(saveParams: Map<String, Any>) {
            val i = indexOfPostId(saveParams["post_id"] as Int)
            if (i < 0) return
            if (posts[i].likeStatus) {
                posts[i].likeNum--
            } else {
                posts[i].likeNum++
            }
            posts[i].likeStatus = !posts[i].likeStatus
            getView().setPage(i)
        }

        override fun onMyPostUpdateResult(data: ResponseBean<*>) {
            ToastUtils.showCenterMessage(data.msg)
        }

        override fun onMyPostDeleteResult(data: ResponseBean<*>) {
            ToastUtils.showCenterMessage(data.msg)
        }

        // An empty page stops load-more, or else resets paging and shows the start state. A
        // non-empty load-more page is appended and reported as start index and count, e.g. 20 held
        // plus 10 new gives updatePostCount(20, 10). Any other non-empty page replaces the whole
        // list.
        override fun onMyPostLoaded(data: MyPostBean) {
            if (refreshing) {
                getView().setHasMore(true)
            }
            val dd = data.posts
            if (dd == null || dd.isEmpty()) {
                if (loadingMore) {
                    getView()?.onViewStop()
                } else {
                    nextPage = 0
                    getView()?.onViewStart()
                }
            } else {
                getView()?.loadMyPosts()
                nextPage = data.nextPage
                if (loadingMore) { // load more
                    if (nextPage <= 0) {
                        getView()?.onViewStop()
                    } else {
                        getView()?.setEmptyVisible(true)
                    }
                    val posCount = posts.size
                    posts.addAll(dd)
                    getView()?.updatePostCount(posCount, dd.size)
                } else { // should refresh
                    if (nextPage <= 0) {
                        getView()?.setRefreshing(true) // not more data.
                    }
                    posts.clear()
                    posts.addAll(dd)
                    getView()?.onPostsLoaded()
                }
            }
            // Cleared on every path so the next request is judged by its own flags.
            refreshing = false
            loadingMore = false
            initialLoaded = true
        }

        // Failure path: shows the message, undoes the flag-specific view state, and clears both
        // flags.
        override fun onMyPostResult(data: ResponseBean<*>) {
            ToastUtils.showCenterMessage(data.msg)
            if (refreshing) {
                getView().setHasMore(false)
            }
            if (loadingMore) {
                getView().setEmptyVisible(false)
            }
            loadingMore = false
            refreshing = loadingMore
        }
    }

    /**
     * getPostList hands out this same instance, so the view reads the presenter's list directly.
     */
    private var posts: MutableList<MyPostData> = mutableListOf()

    init {
        // Registers the model as an observer of the owner's lifecycle.
        lifecycleOwner.lifecycle.addObserver(model)
    }

    /**
     * Requests the default page with no flags set, so the result replaces the list.
     */
    override fun showLoading() {
        model.loadMyPosts()
    }

    override fun hideLoading() {
        // Set before the request so onMyPostLoaded appends the page instead of replacing.
        loadingMore = true
        model.loadMyPosts(nextPage)
    }

    /**
     * Linear scan returning the first index whose postId matches, or -1.
     */
    private fun indexOfPostId(id: Int): Int {
        val size = posts.size
        for (i in 0 until size) {
            if (posts[i].postId == id) {
                return i
            }
        }
        return -1
    }

    /**
     * Same local like toggle as onMyPostParams, driven by a post id.
     */
    override fun showPostPosition(postId: Int) {
        val foundIndex = indexOfPostId(postId)
        if (foundIndex >= 0) {
            if (posts[foundIndex].likeStatus) {
                posts[foundIndex].likeNum--
            } else {
                posts[foundIndex].likeNum++
            }
            posts[foundIndex].likeStatus = !posts[foundIndex].likeStatus
            getView().setPage(foundIndex)
        }
    }

    override fun showPostType(pageIndex: Int) {
        val data = posts[pageIndex]
        val postId = data.postId
        // Action 0 when the post is currently liked and 1 otherwise, sent with the post id so the
        // result can be matched back.
        val action = if (data.likeStatus) 0 else 1
        model.updatePostStatus(postId, data.contentType, action)
    }

    /**
     * pageIndex must be a valid index into posts.
     */
    override fun showPageIndex(pageIndex: Int) {
        val postId = posts[pageIndex].postId
        model.togglePostLike(postId)
    }

    /**
     * Removes only the first match; the loop stops there because removal shifts later indices.
     */
    override fun showLikeCount(postId: Int) {
        val countSize = posts.size
        for (index in 0 until countSize) {
            if (posts[index].postId == postId) {
                posts.removeAt(index)
                getView()?.removeItem(index)
                break
            }
        }
    }

    /**
     * Each share link with clientType 2 and a non-empty url is handed to QqShare twice, to
     * shareText and to shareToQq, with the post title or a fixed fallback title. context must be
     * an Activity or the cast throws, and several matching links share several times.
     */
    override fun openPost(context: Context, postIndex: Int) {
        val links = posts[postIndex].shareList
        links?.forEach {
            if (it.clientType != null && it.clientType == 2) {
                val linkUrl = it.url
                if (!linkUrl.isNullOrEmpty()) {
                    QqShare.shareText(context as Activity, it.url)
                    val linkTitle = posts[postIndex].title
                    val title = if (linkTitle.isNullOrEmpty()) "帖子详情" else linkTitle
                    QqShare.shareToQq(
                        context,
                        title,
                        it.url,
                        posts[postIndex].shareContent,
                        null
                    )
                }
            }
        }
    }

    /**
     * Same link filter as openPost, but shares through WeChatShare with an empty final argument.
     */
    override fun openPostDetail(context: Context, postIndex: Int) {
        val links = posts[postIndex].shareList
        links?.forEach {
            if (it.clientType != null && it.clientType == 2) {
                val linkUrl = it.url
                if (!linkUrl.isNullOrEmpty()) {
                    val linkTitle = posts[postIndex].title
                    val title = if (linkTitle.isNullOrEmpty()) "帖子详情" else linkTitle
                    WeChatShare.shareWithThumbnailUrl(
                        context,
                        it.url,
                        title,
                        posts[postIndex].shareContent,
                        ""
                    )
                }
            }
        }
    }

    override fun onViewReady() {
        // Results are routed to this presenter only after this call.
        model.setCallback(callback)
    }

    override fun onResume() {
        // Runs only until a first page has loaded; without a network it just turns the loading
        // state off.
        if (!initialLoaded) {
            if (NetworkUtils2.isNetworkConnected()) {
                getView().setLoading(true)
                model.loadMyPosts()
            } else {
                // not initial has no network.
                getView().setLoading(false)
            }
        }
    }

    override fun showEmpty() {
        // Marks a refresh so the result calls setHasMore(true) before applying the page.
        refreshing = true
        model.loadMyPosts()
    }

    override fun getPostList(): MutableList<MyPostData> {
        return posts;
    }
}
