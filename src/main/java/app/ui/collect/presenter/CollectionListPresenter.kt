/*
 * Drives the collection list screen: it keeps loaded items in dataList, asks CollectionListModel
 * for pages and turns the model's callbacks into view updates. The model is created lazily and
 * given an anonymous callback in the base constructor, and the lifecycle constructor also
 * registers the model as a lifecycle observer. The page number and the refreshing flag carry state
 * from a request to its callback.
 */
package app.ui.collect.presenter

import androidx.lifecycle.LifecycleOwner
import app.ui.collect.view.CollectionListCallback
import app.ui.collect.view.CollectionListView
import app.util.NetworkUtils2
import app.util.ToastUtil
import com.galravex.legendbox.main.user.collection.bean.CollectionListBean
import com.galravex.legendbox.main.user.collection.model.CollectionListModel
import com.galravex.legendbox.network.bean.ResponseBean
import core.base.BasePresenter
import core.base.Presenter

class CollectionListPresenter : BasePresenter<CollectionListView>, Presenter<CollectionListView> {
    /**
     * 是否正在刷新数据
     */
    private var refreshing = false

    /**
     * 是否正在加载更多
     */
    private var loadingMore = false

    /**
     * 页码
     */
    private var page = 1

    /**
     * 用户收藏集合
     */
    val dataList: MutableList<CollectionListBean.Data> = ArrayList()

    /**
     * model延时加载
     */
    val modelLazy by lazy { CollectionListModel() }

    constructor() {
        modelLazy.view = object : CollectionListCallback {
            // On failure, existing items are kept and the loading indicators are turned off, and
            // the empty state is shown only when nothing has been loaded yet.
            override fun onRequestFailed(bean: ResponseBean<*>?) {
                ToastUtil.showToast(bean?.msg)
                refreshing = false
                getView().setLoadingMore(false)
                getView().setRefreshing(false)
                if (dataList.isEmpty()) {
                    getView().showEmpty()
                }
            }

            override fun onListLoaded(data: CollectionListBean?) {
                data?.let {
                    // page takes the server's current_page, so that loadNextPage asks for the page
                    // after it. During a refresh, old rows are cleared before the new ones are
                    // added. Otherwise items are appended, and, for example, current_page 3 with
                    // last_page 3 shows the no-more-data state.
                    page = it.current_page
                    if (refreshing) {
                        dataList.clear()
                        getView().setRefreshing(true)
                    } else {
                        if (it.current_page >= it.last_page) {
                            getView().showNoMoreData()
                        } else {
                            getView().setLoadingMore(true)
                        }
                    }
                    loadingMore = false
                    refreshing = false
                    dataList.addAll(it.data)
                    getView().refreshList()
                }
            }

            override fun onItemRemoved(id: Int, position: Int) {
                // Items are removed by position, not by id, so the position must still be a valid
                // index into dataList when the callback arrives.
                dataList.removeAt(position)
                getView().refreshList()
            }
        }
    }

    constructor(lifecycleOwner: LifecycleOwner) : this() {
        lifecycleOwner.lifecycle.addObserver(modelLazy)
    }

    fun refresh() {
        // The flag is set before the request so that onListLoaded clears the old rows instead of
        // appending to them.
        refreshing = true
        modelLazy.getCollectList(1)
    }

    fun loadNextPage() {
        // A successful load sets page to current_page.
        modelLazy.getCollectList(page + 1)
    }

    fun cancelCollect(position: Int) {
        // A position outside dataList throws IndexOutOfBoundsException before any request is made.
        modelLazy.removeCollection(dataList[position].id, position)
    }

    override fun onResume() {
        super.onResume()
        // The first load happens only while the list is empty and asks for 10 items, whereas
        // refresh and loadNextPage use the default page size.
        if (dataList.isEmpty()) {
            if (NetworkUtils2.isNetworkAvailable()) {
                getView().setLoading(true)
                modelLazy.getCollectList(1, 10)
            } else {
                getView().setLoading(false)
            }
        }
    }
}
