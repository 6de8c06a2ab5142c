/*
 * Pages like messages into one list that the screen shares. init registers the model as a
 * lifecycle observer and gives it a callback object. onResume, refresh and loadMore start
 * requests, and each result changes list before telling the view. The refreshing and loadingMore
 * flags decide whether a page replaces list or extends it, and they are cleared when a page or an
 * end result arrives. A delete carries the row id so the reply removes that same row.
 */
package app.message.presenter

import androidx.lifecycle.LifecycleOwner
import app.base.mvp.BasePresenter
import app.message.contract.LikeCallback
import app.message.contract.LikePageView
import app.message.contract.LikeView
import app.util.NetworkUtils2
import app.util.ToastUtils
import com.galravex.legendbox.main.message.bean.MessageLikeBean
import com.galravex.legendbox.main.message.bean.MessageLikeData
import com.galravex.legendbox.main.message.model.MessageLikeModel
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * Description：点赞消息
 */
class LikePresenter(var lifecycleOwner: LifecycleOwner) :
        BasePresenter<LikePageView>(), LikeView {

    val model by lazy { MessageLikeModel() }

    /**
     * Holds the page of the last non-empty result; retryLoad asks for it again.
     */
    private var currentPage = 0//当前页
    private var nextPage = 0//下一页
    private var refreshing = false//是否是刷新
    private var loadingMore = false//是否是加载更多

    var list = mutableListOf<MessageLikeData>()

    init {
        lifecycleOwner.lifecycle.addObserver(model)
        model.view = object : LikeCallback {
            override fun onDataLoaded(data: MessageLikeBean) {
                if (refreshing) view.setRefreshEnabled(true)

                val mList = data.list
                // Null and empty both count as no data; list is left as it was.
                if (mList.isNullOrEmpty()) {
                    if (loadingMore) {
                        view.showNoMore()
                    } else {
                        //第一次加载，或手动点击刷新
                        view.showEmpty()
                    }
                } else {
                    view.finishRefresh()

                    currentPage = data.currPage
                    // For example, currPage 4 with lastPage 4 gives nextPage 5, which is past the
                    // end, so no more pages are offered.
                    nextPage = data.currPage + 1

                    if (loadingMore) {
                        if (nextPage > data.lastPage) {
                            view.showNoMore()
                        } else {
                            view.setLoadMoreEnabled(true)
                        }
                        // The old size is read before addAll so the inserted range starts at the
                        // old end. For example, 20 rows plus 10 new ones notify (20, 10).
                        val currentLastIndex = list.size
                        list.addAll(mList)
                        view.notifyItemRangeInserted(currentLastIndex, mList.size)
                    } else {
                        if (nextPage > data.lastPage) {
                            view.setNoMore(true)
                        }
                        // A first load or a refresh replaces the whole list, so a full change
                        // notice is sent.
                        list.clear()
                        list.addAll(mList)
                        view.notifyDataSetChanged()
                    }
                }
                loadingMore = false
                if (refreshing) refreshing = false
            }

            override fun onError(data: ResponseBean<*>) {
                ToastUtils.showCenterMessage(data.msg)
            }

            override fun onException(data: ResponseBean<*>) {
                ToastUtils.showCenterMessage(data.msg)
            }

            override fun onLoadMoreFailed(data: ResponseBean<*>) {
                ToastUtils.showCenterMessage(data.msg)
                // Shows the message and reloads from the first page through refresh.
                refresh()
            }

            override fun onItemDeleted(saveParams: Map<String, Any>) {
                // The row is looked up by the id stored in deleteItem. list and view are updated
                // in the same order to stay aligned.
                val position = list.indexOfFirst { it.id == saveParams["id"] }
                if (position >= 0) {
                    list.removeAt(position)
                    view.removeItem(position)
                }
                // The empty check runs even when the id was not found, so an already empty list
                // shows the empty state again.
                if (list.size <= 0) {
                    view.showEmpty()
                }
            }

            // This runs when a request ends without a page. It turns off refresh or load more, and
            // a first load shows the empty state.
            override fun onLoadEnd(data: ResponseBean<*>) {
                ToastUtils.showCenterMessage(data.msg)
                if (refreshing) {
                    view.setRefreshEnabled(false)
                }

                if (loadingMore) {
                    view.setLoadMoreEnabled(false)
                } else if (!refreshing) {
                    //第一次加载
                    view.showEmpty()
                }
                loadingMore = false
                if (refreshing) {
                    refreshing = false
                }
            }
        }
    }

    /**
     * Every resume reloads the first page when connected. Offline, only the loading indicator is
     * cleared.
     */
    override fun onResume() {
        super.onResume()
        if (NetworkUtils2.isConnected()) {
            view.setLoading(true)
            model.loadLikeList()
        } else view.setLoading(false)
    }

    override fun retryLoad() {
        // Asks for currentPage again without setting a flag, so the result replaces list.
        model.loadLikeList(currentPage)
    }

    override fun loadMore() {
        loadingMore = true
        model.loadLikeList(nextPage)
    }

    override fun refresh() {
        // Called with no page argument; refreshing makes the result reset list.
        refreshing = true
        model.loadLikeList()
    }

    override fun getItems(): MutableList<MessageLikeData> {
        return list
    }

    override fun loadFirstPage() {
        // Passes the fixed category value 1002, where DetailPresenter passes its cateId.
        model.loadCategory(1002)
    }

    /**
     * position must index list, or list[position] throws before any request is sent.
     */
    override fun deleteItem(position: Int) {
        val map = mutableMapOf<String, Any>()
        map["position"] = position
        map["id"] = list[position].id
        // The id is read before the request. "id" lets the reply remove the same row.
        model.saveWithId(map, list[position].id)
    }
}
