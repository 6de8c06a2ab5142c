/*
 * Drives a paged list of reply messages: messageList is shared with the view through getItems,
 * requests go to MessageReplyModel, and results come back through the ReplyCallback set in init.
 * The refreshing and loadingMore flags are set before a request and decide whether an arriving
 * page replaces or extends the list; onLoadEnd and onReplyLoaded clear both. The model is
 * registered as an observer of the owner's lifecycle when the presenter is built.
 */
package app.message.presenter

import androidx.lifecycle.LifecycleOwner
import app.base.mvp.BasePresenter
import app.message.contract.ReplyCallback
import app.message.contract.ReplyPageView
import app.message.contract.ReplyView
import app.util.NetworkUtils2
import app.util.ToastUtils
import com.galravex.legendbox.main.message.bean.MessageReplyBean
import com.galravex.legendbox.main.message.bean.MessageReplyData
import com.galravex.legendbox.main.message.model.MessageReplyModel
import com.galravex.legendbox.network.bean.ResponseBean

class MessageReplyPresenter(private val lifecycleOwner: LifecycleOwner) :
    BasePresenter<ReplyPageView>(),
    ReplyView {
    private val modelLazy = lazy { MessageReplyModel() }
    val messageList = mutableListOf<MessageReplyData>()
    /**
     * Derived from the server's currPage: currPage 2 gives nextPage 3, which loadMore and
     * retryLoad then request.
     */
    private var nextPage = 0
    private var currentPage = 0
    private var refreshing = false
    private var loadingMore = false
    private val model by modelLazy

    init {
        lifecycleOwner.lifecycle.addObserver(model)
        model.view = object : ReplyCallback {
            override fun onLoadEnd(data: ResponseBean<*>) {
                ToastUtils.showCenterMessage(data.msg)
                // When loading ends without a page, a refresh disables pull-to-refresh and a
                // load-more disables paging; with neither flag set, the empty state is shown
                // instead.
                if (refreshing) view.setRefreshEnabled(false)
                if (loadingMore) view.setLoadMoreEnabled(false)
                else if (!refreshing) view.showEmpty()
                loadingMore = false
                refreshing = false
            }

            override fun onReplyLoaded(data: MessageReplyBean) {
                // A refresh that delivers a page turns pull-to-refresh back on after onLoadEnd may
                // have turned it off.
                if (refreshing) view.setRefreshEnabled(true)
                val replyList = data.list
                // An empty page means no data on a first load or refresh, but only the end of the
                // list while loading more.
                if (replyList.isNullOrEmpty()) {
                    if (!loadingMore) {
                        view.showEmpty()
                    } else {
                        view.showNoMore()
                    }
                } else {
                    view.finishRefresh()
                    currentPage = data.currPage
                    nextPage = currentPage + 1
                    val lastPage = data.lastPage
                    if (loadingMore) {
                        // With lastPage 3, currPage 3 gives nextPage 4, so paging stops; currPage
                        // 2 keeps it enabled.
                        if (nextPage <= lastPage) {
                            view.setLoadMoreEnabled(true)
                        } else {
                            view.showNoMore()
                        }
                        // Taken before addAll so the inserted range starts at the old end: 10 rows
                        // plus 5 new notify positions 10 to 14.
                        val startPosition = messageList.size
                        messageList.addAll(replyList)
                        view.notifyItemRangeInserted(startPosition, replyList.size)
                    } else {
                        // Without loadingMore the page replaces the list, which is also how a
                        // retryLoad result is handled.
                        if (nextPage > lastPage) {
                            view.setNoMore(true)
                        }
                        messageList.clear()
                        messageList.addAll(replyList)
                        view.notifyDataSetChanged()
                    }
                }
                loadingMore = false
                refreshing = false
            }

            override fun onItemDeleted(saveParams: Map<String, Any>) {
                // The row is found by the id stored by deleteItem, as the list may have changed
                // since.
                val position = messageList.indexOfFirst { it.id == saveParams["id"] }
                // No match, for example a row already removed, leaves both list and view
                // unchanged.
                if (position < 0) return
                messageList.removeAt(position)
                view.removeItem(position)
                // Deleting the last row switches the view to the empty state.
                if (messageList.size <= 0) {
                    view.showEmpty()
                }
            }

            override fun onLoadMoreFailed(data: ResponseBean<*>) {
                ToastUtils.showCenterMessage(data.msg)
                // Cleared before refresh so the reloaded page replaces the list instead of being
                // appended.
                loadingMore = false
                refresh()
            }

            override fun onException(data: ResponseBean<*>) {
                ToastUtils.showCenterMessage(data.msg)
            }

            override fun onError(data: ResponseBean<*>) {
                ToastUtils.showCenterMessage(data.msg)
            }

            override fun onOperationDone(data: ResponseBean<*>) {
                ToastUtils.showCenterMessage(data.msg)
            }

            override fun onOperationFailed(data: ResponseBean<*>) {
                ToastUtils.showCenterMessage(data.msg)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (NetworkUtils2.isNetworkAvailable()) {
            view.setLoading(true)
            // Resume asks for page 0, as the first load does, because the result replaces the list.
            model.loadMessageReplies(0)
        } else {
            view.setLoading(false)
        }
    }

    override fun retryLoad() {
        // Sets no flag, so the page that arrives replaces the list.
        model.loadMessageReplies(nextPage)
    }

    override fun loadMore() {
        loadingMore = true
        model.loadMessageReplies(nextPage)
    }

    override fun refresh() {
        refreshing = true
        model.loadMessageReplies()
    }

    override fun getItems(): MutableList<MessageReplyData> {
        return messageList
    }

    override fun loadFirstPage() {
        model.loadCateDetail(1003)
    }

    override fun deleteItem(position: Int) {
        // Both position and id go to the model with the submit; only id is read back by
        // onItemDeleted.
        val data = mutableMapOf<String, Any?>()
        data["position"] = position
        data["id"] = messageList[position].id
        model.submitSaveParams(data, messageList[position].id)
    }

    override fun startReply(
        id: Int,
        feedId: Int,
        content: String,
        type: Int,
        cid: Int,
        posReplyCid: Int
    ) {
        model.postReply(id, feedId, content, type, cid, posReplyCid)
    }

}
