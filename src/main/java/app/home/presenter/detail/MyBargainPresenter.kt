/*
 * Pages through bargains via MyBargainModel and drives a MyBargainView with full reloads, appended
 * pages and refresh or load-more indicators. The init block registers the model on the lifecycle
 * and installs one callback. onResume, refresh and loadMore all request pages, and the two flags
 * tell that callback which request a reply answers. nextPage comes from each non-empty reply and
 * feeds the next loadMore. Status and detail replies go to showBargainResult, and a detail change
 * also reloads from page 0.
 */
package app.home.presenter.detail

import app.base.mvp.BasePresenter
import app.base.mvp.Presenter
import app.home.callback.MyBargainCallback
import app.home.callback.MyBargainView
import app.util.NetworkUtils2
import app.util.ToastUtils
import com.galravex.legendbox.main.user.home.bean.MyBargainBean
import com.galravex.legendbox.main.user.home.bean.MyBargainData
import com.galravex.legendbox.main.user.home.model.MyBargainModel
import com.galravex.legendbox.network.bean.ResponseBean
import androidx.lifecycle.LifecycleOwner

class MyBargainPresenter(private var lifecycleOwner: LifecycleOwner) : BasePresenter<MyBargainView>(),
    Presenter<MyBargainView> {

    val model: MyBargainModel by lazy {
        MyBargainModel()
    }
    private var nextPage: Int = 0

    private var bargainList: MutableList<MyBargainData> = arrayListOf()

    // 加载更多标识
    private var refreshing = false

    // 刷新标识
    private var loadingMore = false

    init {
        lifecycleOwner.lifecycle.addObserver(model)
        model.listener = (object : MyBargainCallback {
            override fun onSuccess(data: ResponseBean<MyBargainBean>) {
                // loadingMore is set by refresh, so this closes the pull-to-refresh header.
                if (loadingMore) {
                    view.finishRefresh(true)
                }
                val bargainData = data.data.data
                if (bargainData.isNullOrEmpty()) {
                    // refreshing is set by loadMore: an empty extra page ends paging, while an
                    // empty first page shows the empty view.
                    if (refreshing) {
                        view.finishLoadMoreNoMore()
                    } else {
                        view.showEmptyView()
                    }
                } else {
                    view.hideLoading()
                    // Example: currentPage 3 with lastPage 3 gives nextPage 4, past lastPage, so
                    // no more pages are offered; currentPage 2 gives 3 and loading stays enabled.
                    nextPage = data.data.currentPage + 1
                    val lastPage = data.data.lastPage
                    if (refreshing) {
                        if (nextPage > lastPage) {
                            view.finishLoadMoreNoMore()
                        } else {
                            view.finishLoadMore(true)
                        }
                        // Taking the size before addAll gives the insert position, e.g. 10 rows
                        // plus 5 new yields notifyItemRangeInserted(10, 5).
                        val start = bargainList.size
                        bargainList.addAll(bargainData)
                        view.notifyItemRangeInserted(start, bargainData.size)
                    } else {
                        if (nextPage > lastPage) {
                            view.setNoMoreData(true)
                        }
                        bargainList.clear()
                        bargainList.addAll(bargainData)
                        view.notifyDataSetChanged()
                    }
                }
                // Both flags are cleared after every reply so the next response starts from a
                // plain reload state.
                refreshing = false
                loadingMore = false
            }

            override fun onError(data: ResponseBean<*>) {
                ToastUtils.showCenterMessage(data.msg)
                if (loadingMore) {
                    view.finishRefresh(false)
                }
                if (refreshing) {
                    view.finishLoadMore(false)
                } else {
                    view.showEmptyView()
                }
                refreshing = false
                loadingMore = false
            }

            override fun onStatusChanged(data: ResponseBean<*>) {
                view.showBargainResult(data)
            }

            override fun onDetailChanged(data: ResponseBean<*>) {
                view.showBargainResult(data)
                refresh()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        if (NetworkUtils2.isNetworkConnected()) {
            view.setNetworkEnabled(true)
            // Page 0 with both flags false, so the reply replaces the whole list.
            model.requestMyBargains(0)
        } else {
            view.setNetworkEnabled(false)
        }
    }

    fun refresh() {
        loadingMore = true
        model.requestMyBargains(0)
    }

    fun loadMore() {
        refreshing = true
        model.requestMyBargains(nextPage)
    }

    fun cancelBargain(bargainId: String) {
        model.cancelBargain(bargainId)
    }

    fun getBargainList() = bargainList
}
