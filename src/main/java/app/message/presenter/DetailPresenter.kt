/*
 * Pages the messages of one category into a list that the screen shares. onCreate reads cateId and
 * title from the Intent extras, and every request uses that cateId. The model gets a callback
 * object in init. Results update list first and then the view. The refreshing and loadingMore
 * flags, set before a request, decide whether a page replaces list or is appended to it.
 * currentPage and nextPage track the last page received.
 */
package app.message.presenter

import androidx.lifecycle.LifecycleOwner
import app.base.mvp.BasePresenter
import app.message.contract.DetailCallback
import app.message.contract.DetailPageView
import app.message.contract.DetailView
import app.util.NetworkUtils2
import app.util.ToastUtils
import com.galravex.legendbox.main.message.bean.MessageDetailBean
import com.galravex.legendbox.main.message.bean.MessageDetailData
import com.galravex.legendbox.main.message.model.MessageDetailModel
import com.galravex.legendbox.network.bean.ResponseBean

class DetailPresenter(var lifecycleOwner: LifecycleOwner) :
        BasePresenter<DetailPageView>(),
        DetailView {

    val model by lazy { MessageDetailModel() }

    /**
     * Holds the page of the last non-empty result; retryLoad asks for it again.
     */
    var currentPage = 0//当前页
    private var nextPage = 0//下一页
    private var refreshing = false//是否是刷新
    private var loadingMore = false//是否是加载更多

    var list = mutableListOf<MessageDetailData>()

    /**
     * Stays -1 until onCreate finds a cateId extra; loadDetailList and loadCategory receive it as
     * it is.
     */
    private var cateId: Int = -1
    /**
     * Empty if the extras lack "title".
     */
    private var title: String? = ""

    init {
        lifecycleOwner.lifecycle.addObserver(model)
        model.view = object : DetailCallback {
            override fun onDataLoaded(data: MessageDetailBean) {
                // A refresh that returns a page turns pull-to-refresh back on, after onLoadEnd may
                // have turned it off.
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
                    // For example, currPage 2 with lastPage 5 sets currentPage 2 and nextPage 3,
                    // and 3 is not past 5, so load more stays on.
                    nextPage = data.currPage + 1

                    if (loadingMore) {
                        if (nextPage > data.lastPage) {
                            view.showNoMore()
                        } else {
                            view.setLoadMoreEnabled(true)
                        }
                        // The old size is read before addAll so the range starts at the old end.
                        // For example, 20 rows plus 10 new ones notify (20, 10).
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
                // The row is found by the id stored by deleteItem. It is removed from list before
                // the view so both match.
                val position = list.indexOfFirst { it.id == saveParams["id"] }
                // An id that is no longer in list leaves both list and view unchanged.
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

    override fun onCreate() {
        val data = view.data
        val extras = data.extras
        // With no extras, cateId stays -1 and title stays at its initial value.
        if (extras != null) {
            cateId = extras.getInt("cateId", -1)
            // getString with a default returns the default for a missing or null title, so title
            // stays non-null.
            title = extras.getString("title", "")
        }
    }

    /**
     * Each resume reloads the first page of cateId when connected; offline, only the loading
     * indicator is cleared.
     */
    override fun onResume() {
        super.onResume()
        if (NetworkUtils2.isConnected()) {
            view.setLoading(true)
            model.loadDetailList(cateId)
        } else view.setLoading(false)
    }

    override fun retryLoad() {
        // Asks for currentPage again without setting a flag, so the result replaces list.
        model.loadDetailList(cateId, currentPage)
    }

    override fun loadMore() {
        loadingMore = true
        model.loadDetailList(cateId, nextPage)
    }

    override fun refresh() {
        refreshing = true
        model.loadDetailList(cateId)
    }

    override fun getTitle(): String {
        // title is only ever given non-null values, so the !! holds.
        return title!!
    }

    override fun getItems(): MutableList<MessageDetailData> {
        return list
    }

    override fun loadFirstPage() {
        // Uses cateId, where the other presenters pass a fixed value.
        model.loadCategory(cateId)
    }

    /**
     * position must index list, or list[position] throws before any request is sent.
     */
    override fun deleteItem(position: Int) {
        val map = mutableMapOf<String, Any>()
        map["position"] = position
        map["id"] = list[position].id
        // The id is taken now. The reply finds the row again through "id" in the map.
        model.saveWithId(map, list[position].id)
    }
}
