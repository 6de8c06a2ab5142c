/*
 * Drives a paged list of the user's bargains: refresh, loadMore and onResume ask MyBargainModel
 * for a page, and the model answers through the callback set in init. The flags loadingMore and
 * refreshing record which kind of request is pending. The callback reads them to decide whether
 * rows are appended to bargainList or replace it, then clears both flags on success and on error.
 * bargainList is the backing data the view is notified about, and the model observes the owner's
 * lifecycle.
 */
package app.user.home.presenter

import androidx.lifecycle.LifecycleOwner
import app.home.callback.MyBargainCallback
import app.user.contract.MyBargainListView
import app.util.NetworkUtils2
import app.util.ToastUtil
import com.galravex.legendbox.main.user.home.bean.MyBargainBean
import com.galravex.legendbox.main.user.home.bean.MyBargainData
import com.galravex.legendbox.main.user.home.model.MyBargainModel
import com.galravex.legendbox.network.bean.ResponseBean
import core.base.BasePresenter
import core.base.Presenter

class BargainPresenter(lifecycleOwner: LifecycleOwner) : BasePresenter<MyBargainListView>(), Presenter<MyBargainListView> {

    // Next page to request when loading more
    private var currentPage = 0
    private var loadingMore = false
    private var refreshing = false


    val model: MyBargainModel by lazy {
        MyBargainModel()
    }


    private var lifecycleOwner: LifecycleOwner = lifecycleOwner
    val bargainList = mutableListOf<MyBargainData>()


    init {
        this.lifecycleOwner.lifecycle.addObserver(model)
        model.listener = object : MyBargainCallback {

            override fun onSuccess(data: ResponseBean<MyBargainBean>) {
                if (refreshing) {
                    view.setRefreshEnabled(true)
                }
                val list = data.data.data
                // An empty page during load-more only ends the load. In every other case the empty
                // view is shown, and bargainList keeps its previous rows.
                if (list == null || list.isEmpty()) {
                    if (loadingMore) {
                        view.finishLoadMore()
                    } else {
                        view.showEmpty()
                    }
                } else {
                    view.finishRefresh()
                    // Example: a reply with currentPage 2 and lastPage 3 sets currentPage to 3,
                    // which is not past the last page, so load-more stays enabled. A later reply
                    // with currentPage 3 sets it to 4, and loading ends.
                    currentPage = data.data.currentPage + 1
                    val lastPage = data.data.lastPage

                    if (loadingMore) {
                        if (currentPage > lastPage) {
                            view.finishLoadMore()
                        } else {
                            view.setLoadMoreEnabled(true)
                        }

                        val originSize = bargainList.size
                        bargainList.addAll(list)

                        view.notifyItemRangeInserted(originSize, list.size)


                    } else {
                        if (currentPage > lastPage) {
                            view.setNoMoreData(true)
                        }

                        // A refresh or resume reply replaces all rows instead of appending to
                        // them.
                        bargainList.clear()
                        bargainList.addAll(list)
                        view.notifyDataSetChanged()
                    }
                }

                loadingMore = false
                refreshing = false
            }

            override fun onError(data: ResponseBean<*>) {
                ToastUtil.showToast(data.msg)

                if (refreshing) {
                    view.setRefreshEnabled(false)
                }
                if (loadingMore) {
                    view.setLoadMoreEnabled(false)
                } else {
                    view.showEmpty()
                }
                loadingMore = false
                refreshing = false
            }

            override fun onStatusChanged(data: ResponseBean<*>) {
                view.showError(data)
            }

            // Shows the message, then reloads from page 0 through refresh, which also sets the
            // refreshing flag.
            override fun onDetailChanged(data: ResponseBean<*>) {
                view.showError(data)

                refresh()
            }
        }
    }


    fun refresh() {
        refreshing = true
        model.requestMyBargains(0)
    }

    fun loadMore() {
        loadingMore = true
        model.requestMyBargains(currentPage)
    }

    override fun onResume() {
        super.onResume()
        if (NetworkUtils2.isNetworkAvailable()) {
            view.setRefreshing(true)
            // Unlike refresh, this page-0 request leaves refreshing false. Its reply is still
            // handled as a replace, but pull-to-refresh is not re-enabled.
            model.requestMyBargains(0)
        } else {
            view.setRefreshing(false)
        }
    }

    fun loadBargainDetail(bargainId: String) {
        model.cancelBargain(bargainId)
    }

}
