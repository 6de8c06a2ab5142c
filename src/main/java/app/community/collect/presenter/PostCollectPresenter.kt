/*
 * Holds the collected posts shown by a PostCollectView and routes post actions through the model.
 * Loads start from refresh, loadNextPage or onResume, and the CollectionResultCallback set in init
 * replaces or appends postList and reports how each load ended. requestCollect and requestLike
 * send the inverse of the current flag and leave postList untouched; the flags change in the
 * callbacks or through the methods that find a post by postId. The share methods choose share
 * entries and a title from the post at a list position.
 */
package app.community.collect.presenter

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.base.mvp.BasePresenter
import app.base.mvp.Presenter
import app.ui.collect.view.CollectionResultCallback
import app.community.collect.contract.PostCollectView
import app.ids.StringRes
import app.qqgroup.QqShare
import app.share.WeChatShare
import app.util.NetworkUtils2
import app.util.ToastUtils
import com.galravex.legendbox.main.community.bean.PostCollectBean
import com.galravex.legendbox.main.community.bean.PostCollectData
import com.galravex.legendbox.main.community.bean.PostShareData
import com.galravex.legendbox.main.user.collection.bean.CollectionListBean
import com.galravex.legendbox.main.user.collection.model.PostCollectModel
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 帖子收藏列表的 Presenter：负责加载收藏数据、管理关注/收藏/点赞/分享等帖子交互。
 *
 * Args:
 *     lifecycleOwner: 当前页面或 fragment 的 LifecycleOwner，用于绑定 model 的生命周期。
 */
class PostCollectPresenter(private val lifecycleOwner: LifecycleOwner) : BasePresenter<PostCollectView>(), Presenter<PostCollectView> {

    /**
     * refresh sets this flag and every response or failure clears it; while it is true, the next
     * loaded page replaces postList instead of being appended.
     */
    private var refreshing: Boolean = false
    val postList: MutableList<PostCollectData> = ArrayList<PostCollectData>()
    /**
     * Holds data.nextPage from the last response; loadNextPage asks for page + 1, so a nextPage of
     * 2 leads to a request for 3.
     */
    private var page: Int = 1

    /**
     * 收藏帖子的数据模型，懒加载。
     */
    private val model: PostCollectModel by lazy {
        PostCollectModel()
    }
    private var loadingMore: Boolean = false

    init {
        // The lazy delegate creates the model here, and it starts observing the owner's lifecycle
        // at once.
        lifecycleOwner.lifecycle.addObserver(model)
        model.view = object : CollectionResultCallback {
            override fun onCollectionLoaded(data: CollectionListBean?) {
            }

            override fun onFailure(data: ResponseBean<*>?) {
                ToastUtils.showCenterMessage(data?.msg)
                refreshing = false
                view.setLoadingMore(false)
                view.setRefreshing(false)

                if (postList.isEmpty()) {
                    view.showEmptyView()
                }
            }

            override fun onCollectFailed(data: ResponseBean<*>) {
                // This only shows a toast; collectStatus is left unchanged.
                ToastUtils.showCenterMessage(data.msg)
            }

            override fun onCancelFailed(data: ResponseBean<*>) {
            }

            /**
             * 收藏状态切换成功回调，提示并更新 postList 中收藏状态，再刷新对应列表项。
             *
             * Args:
             *     params: 接口回传参数，包含 position 字段。
             */
            override fun onStatusLoaded(params: Map<String, Any>) {
                // The position comes back in the map built by requestCollect, and the cast throws
                // if the key is missing. The toast names the new state, so a post that was
                // collected shows cancel_collect.
                val position: Int = params.get("position") as Int
                val item: PostCollectData = postList[position]
                if (item.collectStatus) {
                    ToastUtils.showMessage(StringRes.cancel_collect)
                    item.collectStatus = false
                } else {
                    ToastUtils.showMessage(StringRes.collect_success)
                    item.collectStatus = true
                }
                view.notifyItemChanged(position)
            }

            /**
             * 点赞数量变更成功回调，调整 likeNum 并刷新对应列表项。
             *
             * Args:
             *     params: 接口回传参数，包含 position 字段。
             */
            override fun onCollectSucceeded(params: Map<String, Any>) {
                val position: Int = params.get("position") as Int
                // The count and the flag move together: liked with likeNum 5 becomes unliked with
                // 4, and unliked with 5 becomes liked with 6.
                if (postList[position].likeStatus) {
                    postList[position].likeNum -= 1
                } else {
                    postList[position].likeNum += 1
                }

                postList[position].likeStatus = !postList[position].likeStatus
                view.notifyItemChanged(position)
            }

            /**
             * 加载收藏帖子列表成功回调，合并新数据到 postList 并刷新视图。
             *
             * Args:
             *     data: 接口返回的帖子收藏列表数据。
             */
            override fun onPostCollected(data: PostCollectBean) {
                page = data.nextPage

                if (refreshing) {
                    postList.clear()
                    view.setRefreshing(true)
                } else {
                    // Paging state is reported only for loads that are not a refresh; a refresh
                    // reports setRefreshing(true) whatever isEndPage says.
                    if (data.isEndPage) {
                        view.showNoMoreData()
                    } else {
                        view.setLoadingMore(true)
                    }
                }
                loadingMore = false
                refreshing = false

                // The !! throws if the response has no collectList, before the view is notified.
                postList.addAll(data.collectList!!)
                view.notifyDataSetChanged()
            }
        }
        model.callback = object : PostCollectModel.PostCollectCallback {
        }
    }

    /**
     * 下拉刷新：重置页码并重新拉取第一页数据。
     */
    fun refresh() {
        refreshing = true
        // This asks for index 0, the same index onResume uses; page changes only when the response
        // arrives.
        model.loadNextPage(0)
    }

    /**
     * 加载下一页数据，向 model 请求更多帖子。
     */
    fun loadNextPage() {
        model.loadNextPage(page + 1)
    }

    /**
     * 查找指定 postId 在 postList 中的下标，未找到返回 -1。
     *
     * Args:
     *     postId: 目标帖子 ID。
     * Returns:
     *     Int: 匹配项下标，未命中为 -1。
     */
    private fun indexOfPost(postId: Int): Int {
        // A linear scan that returns the first match, so duplicate postIds resolve to the earliest
        // row.
        for (i in postList.indices) {
            if (postList[i].postId == postId) return i
        }
        return -1
    }

    /**
     * 本地切换帖子关注状态。
     *
     * Args:
     *     postId: 帖子 ID。
     */
    fun toggleFollow(postId: Int) {
        val index: Int = indexOfPost(postId)
        if (index < 0) return
        val item: PostCollectData = postList.get(index)
        // Any value other than 1 becomes 1. The view is not notified, so the caller must redraw
        // the row.
        item.followStatus = if (item.followStatus == 1) 0 else 1
    }



    /**
     * 分享帖子：从 postList 取出 clientType 为 2 的分享链接并通过 WeChatShare 分享。
     *
     * Args:
     *     context: 上下文对象。
     *     position: 帖子在列表中的下标。
     */
    fun sharePostLauncher(context: Context, position: Int) {
        val shareList = postList.get(position).shareList ?: return
        // Every entry with clientType 2 and a non-empty url starts its own share, not only the
        // first one.
        for (share in shareList) {
            if (share.clientType != 2) {
                continue
            }

            if (share.url.isNullOrEmpty()) continue

            val webTitle =
                postList.get(position).title.takeUnless { it.isNullOrEmpty() } ?: "帖子详情"

            WeChatShare.shareWithThumbnailUrl(context, share.url, webTitle, postList[position].shareContent, "")
        }
    }

    /**
     * 分享到 QQ，先拉起 QqShare，再分享标题/链接/内容。
     *
     * Args:
     *     context: 承载 QqShare 的 Activity 上下文。
     *     position: 帖子在列表中的下标。
     */
    fun shareQqPost(context: Context, position: Int) {
        val shareList:List<PostShareData> = postList.get(position).shareList ?: return
        for (share in shareList) {
            if (share.clientType != 2) {
                continue
            }

            if (share.url.isNullOrEmpty()) continue

            // The cast throws ClassCastException if context is not an Activity; each matching
            // entry calls shareText and then shareToQq with the same url.
            val activity: Activity = context as Activity
            QqShare.shareText(activity, share.url)

            val webTitle =
                postList.get(position).title.takeUnless { it.isNullOrEmpty() } ?: "帖子详情"

            QqShare.shareToQq(activity, webTitle, share.url, postList[position].shareContent, null)
        }
    }

    /**
     * 向 model 发起收藏/取消收藏请求，根据当前状态取反。
     *
     * Args:
     *     position: 帖子在列表中的下标。
     */
    fun requestCollect(position: Int) {
        val click: PostCollectData = postList.get(position)
        val params: MutableMap<String, Any> = LinkedHashMap<String, Any>()
        // Stores the position so onStatusLoaded can find the row; 1 is sent to collect and 0 to
        // cancel.
        params.put("position", position)
        model.updateCollectStatus(
            click.postId, click.contentType,
            if (!click.collectStatus) 1 else 0,
            params
        )
    }

    /**
     * 向 model 发起点赞/取消点赞请求，根据当前状态取反。
     *
     * Args:
     *     position: 帖子在列表中的下标。
     */
    fun requestLike(position: Int) {
        val click: PostCollectData = postList.get(position)
        // Sends 1 to like when not liked and 0 when liked; postList is not changed here.
        model.collectPosition(position, click.postId, 1, if (!click.likeStatus) 1 else 0)
    }

    /**
     * 本地乐观切换帖子点赞状态，并同步刷新 likeNum 与 UI。
     *
     * Args:
     *     postId: 帖子 ID。
     */
    fun updateLikeLocally(postId: Int) {
        val index: Int = indexOfPost(postId)
        if (index < 0) return

        // The same arithmetic as onCollectSucceeded, applied at once without a request; e.g. liked
        // with 10 likes becomes unliked with 9.
        if (postList.get(index).likeStatus) {
            val item: PostCollectData = postList.get(index)
            item.likeNum -= 1
        } else {
            val item: PostCollectData = postList.get(index)
            item.likeNum += 1
        }

        postList.get(index).likeStatus = !postList.get(index).likeStatus
        view.notifyItemChanged(index)
    }

    /**
     * 本地切换帖子收藏状态。
     *
     * Args:
     *     postId: 帖子 ID。
     */
    fun toggleCollect(postId: Int) {
        val index: Int = indexOfPost(postId)
        if (index < 0) return
        val item: PostCollectData = postList.get(index)
        // This flips only the flag; unlike updateLikeLocally, it does not notify the view.
        item.collectStatus = !item.collectStatus
    }

    public override fun onResume() {
        super.onResume()

        // Loading happens only while postList is empty, so returning to a filled list keeps it.
        // Without a network, only the loading indicator is turned off.
        if (postList.isEmpty()) {
            val networkAvailable: Boolean = NetworkUtils2.isNetworkAvailable()
            if (networkAvailable) {
                view.setLoading(true)
                model.loadNextPage(0)
            } else {
                view.setLoading(false)
            }
        }
    }

    /** 只读 getter，供外部读取数据源。 */
    fun getPosts(): List<PostCollectData> {
        return postList
    }

}
