/*
 * Pages attention messages into one list that the screen shares. init registers the model as a
 * lifecycle observer and gives it a callback object. onResume, refresh and loadMore start
 * requests, and each result updates list before telling the view. The refreshing and loadingMore
 * flags are set before a request and decide whether a page replaces list or extends it. They are
 * cleared when a page or an end result arrives.
 */
package app.message.presenter

import androidx.lifecycle.LifecycleOwner
import app.base.mvp.BasePresenter
import app.message.contract.AttentionCallback
import app.message.contract.AttentionPageView
import app.message.contract.AttentionView
import app.util.NetworkUtils2
import app.util.ToastUtils
import com.galravex.legendbox.main.message.bean.MessageAttentionBean
import com.galravex.legendbox.main.message.bean.MessageAttentionData
import com.galravex.legendbox.main.message.model.MessageAttentionModel
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * Description：关注消息
 */
class AttentionPresenter(var lifecycleOwner: LifecycleOwner) :
        BasePresenter<AttentionPageView>(), AttentionView {

    /**
     * The model is first created in init, where it is added as a lifecycle observer and given the
     * callback.
     */
    val model by lazy { MessageAttentionModel() }

    /**
     * This is the page to ask for next. It is set to currPage + 1 after each non-empty page and is
     * used by loadMore and retryLoad.
     */
    private var nextPage = 0//下一页
    private var refreshing = false//是否是刷新
    private var loadingMore = false//是否是加载更多

    var list = mutableListOf<MessageAttentionData>()

    init {
        lifecycleOwner.lifecycle.addObserver(model)
        model.view = object : AttentionCallback {
            override fun onDataLoaded(data: MessageAttentionBean) {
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

                    // For example, currPage 3 with lastPage 3 gives nextPage 4, which is past the
                    // end, so no more pages are offered. currPage 2 gives 3, and load more stays
                    // on.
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
                        // notice is sent rather than a range.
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
                // loadingMore is cleared before refresh so the reloaded first page replaces list
                // instead of being appended.
                loadingMore = false
                refresh()
            }

            override fun onItemDeleted(saveParams: Map<String, Any>) {
                // The row is found by the id stored in deleteItem. list and view are changed in the
                // same order, so the adapter stays in step.
                val position = list.indexOfFirst { it.id == saveParams["id"] }
                // An id that is no longer in list, for example after a refresh replaced it, leaves
                // both list and view unchanged.
                if (position < 0) return
                list.removeAt(position)
                view.removeItem(position)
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
     * Each resume reloads the first page when connected; offline, only the loading indicator is
     * cleared.
     */
    override fun onResume() {
        super.onResume()
        if (NetworkUtils2.isConnected()) {
            view.setLoading(true)
            model.loadAttentionList()
        } else view.setLoading(false)
    }

    /**
     * Asks for nextPage without setting either flag, so its result replaces list.
     */
    override fun retryLoad() {
        model.loadAttentionList(nextPage)
    }

    override fun loadMore() {
        loadingMore = true
        model.loadAttentionList(nextPage)
    }

    /**
     * Called with no page argument; refreshing makes the result reset list.
     */
    override fun refresh() {
        refreshing = true
        model.loadAttentionList()
    }

    override fun getItems(): MutableList<MessageAttentionData> {
        return list
    }

    /**
     * Passes the fixed category value 1001, where DetailPresenter passes its cateId.
     */
    override fun loadFirstPage() {
        model.loadCategory(1001)
    }

    /**
     * position must index list, or list[position] throws before any request is sent.
     */
    override fun deleteItem(position: Int) {
        val map = mutableMapOf<String, Any>()
        map["position"] = position
        map["id"] = list[position].id
        // The id is read now. It travels in the map so the reply can remove the same row.
        model.saveWithId(map, list[position].id)
    }
}
