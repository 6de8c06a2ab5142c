/*
 * Keeps the in-memory list of collected posts for a paged screen and connects the view to a
 * PostCollectModel. The init block registers the model with the owner's lifecycle and installs a
 * callback whose handlers update the list and the view when the model reports page loads, status
 * changes or failures. The request methods send the item's list position along in a saveParams
 * map, so each callback can find the same item again. Paging state (page, isRefreshing,
 * isLoadingMore) is shared between the request methods and those callbacks.
 */
package app.ui.collect.presenter

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.galravex.legendbox.R
import com.galravex.legendbox.main.community.bean.PostCollectBean
import com.galravex.legendbox.main.community.bean.PostCollectData
import com.galravex.legendbox.main.user.collection.bean.CollectionListBean
import com.galravex.legendbox.main.user.collection.model.PostCollectModel
import com.galravex.legendbox.network.bean.ResponseBean
import app.lorletra.QqShareHelper
import app.share.WeChatShare
import app.ui.collect.view.CollectionPagedPresenter
import app.ui.collect.view.CollectionPagedView
import app.ui.collect.view.CollectionResultCallback
import app.util.NetworkUtils2
import app.util.ToastUtil
import core.base.BasePresenter

/**
 * The presenter
 */
class CollectionPresenter(val lifecycleOwner: LifecycleOwner) :
    BasePresenter<CollectionPagedView>(), CollectionPagedPresenter {

    /**
     * Backing list for the view and for every callback; a position saved by a request is read back
     * in its callback, so reordering or clearing the list in between makes it point at a different
     * item.
     */
    private val collectList: MutableList<PostCollectData> = mutableListOf()
    /**
     * Set by refresh and cleared by onPostCollected or onFailure; while true, the next page result
     * replaces the list instead of being appended.
     */
    var isRefreshing = false
    var isLoadingMore = false
    /**
     * Created on first access, which happens in init through getCollectModel.
     */
    private val model: PostCollectModel by lazy {
        PostCollectModel()
    }
    /**
     * Last page number reported by the server; loadNextPage asks for page + 1, so after nextPage =
     * 3 it requests 4.
     */
    var page = 1

    init {
        // Registers the model as an observer so it receives this owner's lifecycle events.
        lifecycleOwner.lifecycle.addObserver(getCollectModel())
        getCollectModel().view = object : CollectionResultCallback {
            override fun onCollectionLoaded(bean: CollectionListBean?) {

            }

            override fun onCollectSucceeded(saveParams: Map<String, Any>) {
                // The position comes from the saveParams built in requestCollect; the Int cast
                // throws if that key is missing.
                val position = saveParams["position"] as Int
                val data = getCollectDataList()[position]
                data?.run {
                    // Flips the collect status and shows the toast that matches the new state.
                    collectStatus = if (!collectStatus) {
                        ToastUtil.showResIdToast(R.string.collecting)
                        true
                    } else {
                        ToastUtil.showResIdToast(R.string.cancel_collect)
                        false
                    }
                }
                view.setCurrentPage(position)
            }

            // Resets the refresh flag, stops both indicators, and shows the empty state only when
            // nothing has been loaded yet.
            override fun onFailure(bean: ResponseBean<*>?) {
                ToastUtil.showToast(bean?.msg)
                isRefreshing = false
                view.setLoadingMore(false)
                view.setRefreshing(false)
                if (getCollectDataList().isEmpty()) {
                    view.showEmpty()
                }
            }

            override fun onPostCollected(data: PostCollectBean) {
                // The server echoes the page it returned as nextPage; loadNextPage asks for the one after it.
                page = data.nextPage
                // On a refresh the old items are cleared first, so the list ends up holding only
                // the returned page.
                if (isRefreshing) {
                    getCollectDataList().clear()
                    view.setRefreshing(true)
                } else {
                    // For appended pages, the end flag decides between showing no-more-data and
                    // keeping load-more enabled.
                    if (data.isEndPage) {
                        view.showNoMoreData()
                    } else {
                        view.setLoadingMore(true)
                    }
                }
                isLoadingMore = false
                isRefreshing = false
                // The non-null assertion throws if the response has no collectList.
                getCollectDataList().addAll(data.collectList!!)
                view.refreshList()
            }

            override fun onCollectFailed(data: ResponseBean<*>) {
                ToastUtil.showToast(data.msg)
            }

            // Applies the like change by position: the count moves against the current status,
            // then the status flips; liked with 5 likes becomes unliked with 4.
            override fun onStatusLoaded(saveParams: Map<String, Any>) {
                val position = saveParams["position"] as Int
                if (getCollectDataList()[position].likeStatus) {
                    getCollectDataList()[position].likeNum = getCollectDataList()[position].likeNum.minus(1)
                } else {
                    getCollectDataList()[position].likeNum = getCollectDataList()[position].likeNum.plus(1)
                }
                getCollectDataList()[position].likeStatus = !getCollectDataList()[position].likeStatus
                view.setCurrentPage(position)
            }

            override fun onCancelFailed(data: ResponseBean<*>) {
            }

        }
        getCollectModel().callback = object : PostCollectModel.PostCollectCallback {

        }
    }

    /**
     * Linear search that returns the first item with a matching postId, or -1 when there is none.
     */
    fun indexOfPost(postId: Int): Int {
        collectList.forEachIndexed { index, postCollectData ->
            if (postCollectData.postId == postId) {
                return index
            }
        }
        return -1
    }

    /**
     * Local change only: a status of 1 becomes 0 and any other value becomes 1; an unknown postId
     * is ignored.
     */
    override fun toggleFollow(postId: Int) {
        indexOfPost(postId).takeIf { it >= 0 }?.let { index ->
            collectList[index]?.followStatus = if (collectList[index].followStatus == 1) 0 else 1
        }
    }

    /**
     * Flips the collect status of the matching item locally; no request is sent and the view is
     * not notified.
     */
    override fun toggleCollect(postId: Int) {
        indexOfPost(postId).takeIf { it >= 0 }?.let { index ->
            collectList[index]?.collectStatus = !collectList[index]?.collectStatus!!
        }
    }

    /**
     * Local like toggle: unliked with 2 likes becomes liked with 3, then the view is told which
     * index changed.
     */
    override fun toggleLike(postId: Int) {
        indexOfPost(postId).takeIf { it >= 0 }?.let { index ->
            if (collectList[index].likeStatus) {
                collectList[index].likeNum = collectList[index].likeNum.minus(1)
            } else {
                collectList[index].likeNum = collectList[index].likeNum.plus(1)
            }
            collectList[index].likeStatus = !collectList[index].likeStatus
            view.setCurrentPage(index)
        }
    }

    override fun getCollectList(): MutableList<PostCollectData> {
        return collectList
    }

    /**
     * Same list as getCollectList; the callbacks use this accessor.
     */
    fun getCollectDataList() : MutableList<PostCollectData> {
        return getCollectList()
    }

    /**
     * Requests page 0 with isRefreshing set, so the response replaces the current items.
     */
    override fun refresh() {
        isRefreshing = true
        getCollectModel().loadNextPage(0)
    }

    override fun loadNextPage() {
        getCollectModel().loadNextPage(page + 1)
    }

    /**
     * Sends the target state (0 if already collected, 1 otherwise) and stores the position so
     * onCollectSucceeded can flip the same item.
     */
    override fun requestCollect(position: Int) {
        val collectionData = getCollectDataList()[position]
        collectionData?.run {
            val saveParams = mutableMapOf<String, Any>()
            saveParams["position"] = position
            getCollectModel().updateCollectStatus(postId, contentType, if (collectStatus) 0 else 1, saveParams)
        }

    }

    override fun requestLike(position: Int) {
        val collectionData = getCollectDataList()[position]
        collectionData?.run {
            // The last argument is the target like state: 0 when the item is liked, 1 when it is
            // not.
            getCollectModel().collectPosition(position, postId, 1, if (likeStatus) 0 else 1)
        }
    }

    override fun onResume() {
        super.onResume()
        // Loads the first page only while the list is empty, so returning to the screen keeps the
        // items already loaded.
        if (getCollectDataList().isEmpty()) {
            if (NetworkUtils2.isNetworkAvailable()) {
                view.setLoading(true)
                // Only request the first page when the network is available
                getCollectModel().loadNextPage(0)
            } else {
                // Without a network connection the loading indicator is cleared and no request is
                // made.
                view.setLoading(false)
            }
        }
    }

    /**
     *  Share the content
     */
    override fun sharePostLink(context: Context, position: Int) {
        // Every share entry with clientType 2 and a non-empty url starts a WeChat share; a fixed
        // fallback title is used when the post title is null or empty.
        val shareList = collectList[position].shareList
        shareList?.indices?.forEach { index ->
            if (shareList[index].clientType == 2) {
                val url = shareList[index].url
                if (!url.isNullOrEmpty()) {
                    val title: String = if (collectList[position].title.isNullOrEmpty()) {
                        "帖子详情"
                    } else {
                        collectList[position].title!!
                    }
                    WeChatShare.shareWithThumbnailUrl(
                        context,
                        shareList[index].url,
                        title,
                        collectList[position].shareContent,
                        ""
                    )
                }
            }
        }
    }

    /**
     *  Share the content
     */
    override fun sharePostLinkWithActivity(context: Context, position: Int) {
        // Uses the same filter as sharePostLink, but through QQ; the context must be an Activity
        // or the cast throws, and each matching entry calls shareText before shareWebPage.
        val shareList = collectList[position].shareList
        shareList?.indices?.forEach { index ->
            if (shareList[index].clientType == 2) {
                val url = shareList[index].url
                if (!url.isNullOrEmpty()) {
                    QqShareHelper.shareText(context as Activity, shareList[index].url)
                    val title: String = if (collectList[position].title.isNullOrEmpty()) {
                        "帖子详情"
                    } else {
                        collectList[position].title!!
                    }
                    QqShareHelper.shareWebPage(
                        context as Activity,
                        title,
                        shareList[index].url,
                        collectList[position].shareContent,
                        null
                    )
                }
            }
        }
    }

    fun getCollectModel(): PostCollectModel {
        return model
    }
}
