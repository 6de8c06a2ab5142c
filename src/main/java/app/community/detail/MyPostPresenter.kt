/*
 * Keeps the user's own posts as a paged list, loads them through MyPostModel and updates the list
 * view as pages, likes and deletions come back. Results arrive only through the callback object
 * registered in onViewCreated. The refreshing and loadingMore flags, set just before a request,
 * decide whether a returned page replaces the list or is appended, and both result handlers clear
 * them. The nextPage value from each response is sent with the next load-more request, and a value
 * of zero or less marks the end. Like and delete results find their row by post id through
 * findPostIndex.
 */
package app.community.detail

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.community.games.view.MyPostCallback
import app.community.games.view.MyPostListView
import app.community.games.view.MyPostView
import app.lorletra.QqShareHelper
import app.share.WeChatShare
import app.util.NetworkUtils2
import app.util.ToastUtil
import com.galravex.legendbox.R
import com.galravex.legendbox.main.community.bean.MyPostBean
import com.galravex.legendbox.main.community.bean.MyPostData
import com.galravex.legendbox.main.community.model.MyPostModel
import com.galravex.legendbox.network.bean.ResponseBean
import core.base.BasePresenter

class MyPostPresenter(lifecycleOwner: LifecycleOwner) : BasePresenter<MyPostListView>(), MyPostView {
    /**
     * Page number from the last successful load; loadMoreMyPosts passes it to the model, and zero
     * or less means there is no further page.
     */
    private var nextPage = 0
    /**
     * Set only by showMyPostsEmpty; refreshMyPosts leaves it false, so a plain refresh never
     * changes whether the list is enabled.
     */
    private var refreshing = false
    private var loadingMore = false
    /**
     * Set after the first successful load, so onResume starts an automatic load only until one has
     * succeeded.
     */
    private var loaded = false
    /**
     * getMyPosts hands out this same list, so every change here must be followed by the matching
     * view notification.
     */
    private var posts: MutableList<MyPostData> = java.util.ArrayList()
    private val model = MyPostModel()
    private val callback: MyPostCallback = object : MyPostCallback {
        override fun onMyPostLoaded(data: MyPostBean) {
            // A successful refresh re-enables the list; a failed one disables it in
            // onMyPostResult.
            if (refreshing) {
                getView().setMyPostListEnabled(true)
            }
            val list = data.posts
            if (list != null && !list.isEmpty()) {
                getView()?.resetMyPostList()
                nextPage = data.nextPage
                // Append path: with 10 posts held and a page of 5, sizeBefore is 10 and the view
                // is told that 5 rows were inserted at index 10.
                if (loadingMore) {
                    // A last page hides the load-more footer in favour of the empty view;
                    // otherwise load-more stays active.
                    if (nextPage <= 0) {
                        getView()?.showMyPostEmpty()
                    } else {
                        getView()?.setMyPostLoadingMore(true)
                    }
                    val sizeBefore = posts.size
                    posts.addAll(list)
                    getView()?.notifyMyPostChanged(sizeBefore, list.size)
                } else {
                    // Replace path: the whole list is swapped for the first page, and a missing
                    // next page turns off further loading.
                    if (nextPage <= 0) {
                        getView()?.setNoMoreData(true)
                    }
                    posts.clear()
                    posts.addAll(list)
                    getView()?.hideMyPostLoading()
                }
            } else if (loadingMore) {
                getView()?.showMyPostEmpty()
            } else {
                // An empty first page clears everything, so the next load-more starts from page 0.
                nextPage = 0
                posts.clear()
                getView()?.showMyPostContent()
            }
            refreshing = false
            loadingMore = false
            loaded = true
        }

        // Failure path: the message is shown and the flags are reset so the next request is
        // treated as a fresh load.
        override fun onMyPostResult(data: ResponseBean<*>) {
            ToastUtil.showToast(data.getMsg())
            if (refreshing) {
                getView().setMyPostListEnabled(false)
            }
            if (loadingMore) {
                getView().setMyPostLoadingMore(false)
            }
            refreshing = false
            loadingMore = false
        }

        override fun onMyPostUpdateResult(data: ResponseBean<*>) {
            ToastUtil.showToast(data.getMsg())
        }

        // The cast requires post_id to be stored as an Int in the saved parameters.
        override fun onMyPostUpdateParams(saveParams: Map<String, Any>) {
            // The post is found by the id saved when the delete request was sent, as an earlier
            // deletion or a refresh may have moved its row since.
            val position = findPostIndex(saveParams["post_id"] as Int)
            if (position >= 0) {
                posts.removeAt(position)
                getView()?.setMyPostItemCount(position)
            }
            ToastUtil.showResIdToast(R.string.delete_success)
            // Once the last post is removed the view switches to its content state.
            if (posts.size <= 0) {
                getView()?.showMyPostContent()
            }
        }

        // Toggles the like locally after a like request succeeds: a liked post with 7 likes
        // becomes unliked with 6, and an unliked one with 7 becomes liked with 8.
        override fun onMyPostParams(saveParams: Map<String, Any>) {
            val position = findPostIndex(saveParams["post_id"] as Int)
            if (position < 0) return
            if (posts[position].likeStatus) {
                posts[position].likeNum = posts[position].likeNum - 1
            } else {
                posts[position].likeNum = posts[position].likeNum + 1
            }
            posts[position].likeStatus = !posts[position].likeStatus
            getView().setMyPostTab(position)
        }

        override fun onMyPostDeleteResult(data: ResponseBean<*>) {
            ToastUtil.showToast(data.getMsg())
        }
    }

    init {
        // The model follows the owner's lifecycle events.
        lifecycleOwner.lifecycle.addObserver(model)
    }

    override fun onViewCreated() {
        model.setCallback(callback)
    }

    override fun onResume() {
        if (!loaded) {
            // Without a network the refresh indicator is stopped and nothing is requested, so a
            // later resume tries again.
            if (NetworkUtils2.isNetworkAvailable()) {
                getView().setMyPostRefreshing(true)
                model.loadMyPosts()
            } else {
                getView().setMyPostRefreshing(false)
            }
        }
    }

    override fun getMyPosts(): List<MyPostData> {
        return posts
    }

    /**
     * Reloads from the first page with refreshing set, so the result replaces the list and
     * re-enables it.
     */
    override fun showMyPostsEmpty() {
        refreshing = true
        model.loadMyPosts()
    }

    override fun onMyPostCollected(position: Int) {
        val post = posts[position]
        // 1 requests a like, 0 cancels the current like
        val likeAction = if (!post.likeStatus) 1 else 0
        model.updatePostStatus(post.postId, post.contentType, likeAction)
    }

    /**
     * Removes only the first post with this id and returns at once, as the loop bound was taken
     * before the list shrank.
     */
    override fun onMyPostDeleted(postId: Int) {
        val count = posts.size
        for (i in 0..<count) {
            if (posts[i].postId == postId) {
                posts.removeAt(i)
                getView()?.setMyPostItemCount(i)
                return
            }
        }
    }

    override fun onMyPostTabSelected(position: Int) {
        val postId = posts[position].postId
        // The post id goes with the request so the callback can remove the same item.
        model.togglePostLike(postId)
    }

    /**
     * Same toggle as onMyPostParams, driven by a post id from the view; an unknown id is ignored.
     */
    override fun onMyPostLiked(postId: Int) {
        val position = findPostIndex(postId)
        if (position >= 0) {
            if (posts[position].likeStatus) {
                posts[position].likeNum = posts[position].likeNum - 1
            } else {
                posts[position].likeNum = posts[position].likeNum + 1
            }
            posts[position].likeStatus = !posts[position].likeStatus
            getView().setMyPostTab(position)
        }
    }

    /**
     * Shares through WeChat once for every share entry whose clientType is 2 and whose url is
     * non-empty, using the post title or "帖子详情" when it is blank.
     */
    override fun openMyPostDetailAt(context: Context, position: Int) {
        val shareList = posts[position].shareList
        if (shareList != null) {
            val count = shareList.size
            for (i in 0..<count) {
                val client = shareList[i].clientType
                if (client != null && client == 2) {
                    val shareUrl = shareList[i].url
                    if (shareUrl != null && !shareUrl.isEmpty()) {
                        val title = posts[position].title
                        val shareTitle = if (title != null && !title.isEmpty()) title else "帖子详情"
                        WeChatShare.shareWithThumbnailUrl(
                            context,
                            shareUrl,
                            shareTitle,
                            posts[position].shareContent,
                            ""
                        )
                    }
                }
            }
        }
    }

    /**
     * Same entry filter as openMyPostDetailAt, sharing through QQ as text and then as a web page;
     * the context must be an Activity or the cast throws.
     */
    override fun openMyPostAt(context: Context, position: Int) {
        val shareList = posts[position].shareList
        if (shareList != null) {
            val count = shareList.size
            for (i in 0..<count) {
                val client = shareList[i].clientType
                if (client != null && client == 2) {
                    val shareUrl = shareList[i].url
                    if (shareUrl != null && !shareUrl.isEmpty()) {
                        val activity = context as Activity
                        QqShareHelper.shareText(activity, shareUrl)
                        val title = posts[position].title
                        val shareTitle = if (title != null && !title.isEmpty()) title else "帖子详情"
                        QqShareHelper.shareWebPage(
                            activity,
                            shareTitle,
                            shareUrl,
                            posts[position].shareContent,
                            null
                        )
                    }
                }
            }
        }
    }

    /**
     * loadingMore makes the callback append the page instead of replacing the list.
     */
    override fun loadMoreMyPosts() {
        loadingMore = true
        model.loadMyPosts(nextPage)
    }

    override fun refreshMyPosts() {
        model.loadMyPosts()
    }

    /**
     * Linear search returning the first index whose postId matches, or -1 when none does.
     */
    fun findPostIndex(postId: Int): Int {
        val count = posts.size
        for (i in 0..<count) {
            if (posts[i].postId == postId) {
                return i
            }
        }
        return -1
    }
}
