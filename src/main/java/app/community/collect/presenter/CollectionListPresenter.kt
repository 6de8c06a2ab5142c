/*
 * Holds the loaded collection list and drives paging for a CollectListView. refresh, loadNextPage
 * and onResume ask the model for pages, and the model answers through the callback set in init,
 * which replaces or appends items and tells the view how the load ended. The refreshing flag
 * decides whether the next successful response clears the list first. A deletion goes through the
 * model, and the row is removed only when the removal callback arrives.
 */
package app.community.collect.presenter

import androidx.lifecycle.LifecycleOwner
import app.base.mvp.BasePresenter
import app.base.mvp.Presenter
import app.community.collect.contract.CollectListView
import app.ui.collect.view.CollectionListCallback
import app.util.NetworkUtils2
import app.util.ToastUtils
import com.galravex.legendbox.main.user.collection.bean.CollectionListBean
import com.galravex.legendbox.main.user.collection.model.CollectionListModel
import com.galravex.legendbox.network.bean.ResponseBean

class CollectionListPresenter() : BasePresenter<CollectListView>(), Presenter<CollectListView> {

    private var refreshing: Boolean = false
    private val collectList: MutableList<CollectionListBean.Data> = ArrayList<CollectionListBean.Data>()
    private var page: Int = 1

    /**
     * The init block has already set the model's callback before this body runs; only this
     * constructor makes the model observe the lifecycle.
     */
    constructor(lifecycleOwner: LifecycleOwner) : this() {
        lifecycleOwner.lifecycle.addObserver(model)
    }

    private val model: CollectionListModel by lazy {
        CollectionListModel()
    }
    private var loadingMore: Boolean = false

    init {
        model.view = object : CollectionListCallback {
            override fun onItemRemoved(id: Int, position: Int) {
                // This removes by the position given to deleteCollect, so the list must keep the
                // same order until the callback arrives.
                collectList.removeAt(position)
                view.notifyDataSetChanged()
            }

            override fun onRequestFailed(data: ResponseBean<*>?) {
                ToastUtils.showCenterMessage(data?.msg)
                refreshing = false
                view.setLoadingMore(false)
                view.setRefreshing(false)

                if (collectList.isEmpty()) {
                    view.showEmptyView()
                }
            }

            override fun onListLoaded(data: CollectionListBean?) {
                if (data != null) {
                    page = data.current_page

                    // Only a refresh clears the list, right before the new page is added. Other
                    // loads end with no-more-data once current_page reaches last_page, e.g. page 3
                    // of 3.
                    if (refreshing) {
                        collectList.clear()
                        view.setRefreshing(true)
                    } else {
                        if (data.current_page >= data.last_page) {
                            view.showNoMoreData()
                        } else {
                            view.setLoadingMore(true)
                        }
                    }
                    loadingMore = false
                    refreshing = false

                    collectList.addAll(data.data)
                    view.notifyDataSetChanged()
                }
            }
        }
    }

    fun refresh() {
        refreshing = true
        model.getCollectList(1)
    }

    fun loadNextPage() {
        model.getCollectList(page + 1)
    }

    fun deleteCollect(position: Int) {
        model.removeCollection(
            collectList.get(position).id,
            position
        )
    }

    /**
     * The first page is loaded with size 10 only while the list is empty and the network is up;
     * refreshing is false, so the response is appended.
     */
    public override fun onResume() {
        super.onResume()

        if (collectList.isEmpty()) {
            val networkAvailable: Boolean = NetworkUtils2.isNetworkAvailable()
            if (networkAvailable) {
                view.setLoading(true)
                model.getCollectList(1, 10)
            } else {
                view.setLoading(false)
            }
        }
    }

    /**
     * Returns the live list, not a copy, so callers see later clears, appends and removals.
     */
    fun getCollectList(): MutableList<CollectionListBean.Data> {
        return collectList
    }

}
