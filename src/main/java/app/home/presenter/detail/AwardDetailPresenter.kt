/*
 * Loads paged award records for one user into items and updates an AwardDetailView from each
 * response. The model is registered as a lifecycle observer and reports back through the one
 * listener set in init. onCreate captures the uid, and then onResume, refresh and loadMore send
 * requests. The refreshing and loadingMore flags are set before a request and cleared after any
 * response. They decide whether a page replaces the list or is appended to it.
 */
package app.home.presenter.detail

import androidx.lifecycle.LifecycleOwner
import app.base.mvp.BasePresenter
import app.base.mvp.Presenter
import app.home.callback.AwardDetailCallback
import app.home.callback.AwardDetailView
import app.util.NetworkUtils2
import app.util.ToastUtils
import com.galravex.legendbox.main.user.home.bean.AwardDetailBean
import com.galravex.legendbox.main.user.home.bean.AwardDetailData
import com.galravex.legendbox.main.user.home.model.AwardDetailModel
import com.galravex.legendbox.network.bean.ResponseBean

class AwardDetailPresenter(private val lifecycleOwner: LifecycleOwner) : BasePresenter<AwardDetailView>(), Presenter<AwardDetailView> {

    /**
     * Set from the view in onCreate; any request sent before that carries the initial value.
     */
    private var uid = ""
    private var refreshing = false
    private var loadingMore = false
    /**
     * The page index for loadMore, taken from the last non-empty response; an empty page leaves it
     * unchanged.
     */
    private var nextPage = 0
    var items = mutableListOf<AwardDetailData>()
    /**
     * Created on first use, which is the observer registration in init, so it exists as soon as
     * the presenter does.
     */
    private val model by lazy { AwardDetailModel() }

    init {
        lifecycleOwner.lifecycle.addObserver(model)
        model.listener = (object : AwardDetailCallback {
            override fun onSuccess(args: ResponseBean<AwardDetailBean>) {
                if (refreshing) {
                    view.finishRefresh(true)
                }
                val list = args.data.list
                // During load-more, an empty page means the end was reached; on any other load,
                // including the onResume load, it means there is nothing to show.
                if (list.isNullOrEmpty()) {
                    if (loadingMore) {
                        view.finishLoadMoreNoMore()
                    } else {
                        view.showEmptyView()
                    }
                } else {
                    view.hideLoading()
                    this@AwardDetailPresenter.nextPage = args.data.nextPage
                    val endPage = args.data.isEndPage
                    if (loadingMore) {
                        if (endPage) {
                            view.finishLoadMoreNoMore()
                        } else {
                            view.finishLoadMore(true)
                        }
                        val rangeStart = items.size
                        items.addAll(list)
                        // For example, with 10 rows shown and 5 arriving, this reports positions
                        // 10 to 14 as inserted.
                        view.notifyItemRangeInserted(rangeStart, list.size)
                    } else {
                        // If the first page is also the last, load-more is switched off. items is
                        // then replaced in place, so anyone holding this list sees the new rows.
                        if (endPage) {
                            view.setNoMoreData(true)
                        }
                        items.run {
                            clear()
                            addAll(list)
                        }
                        view.notifyDataSetChanged()
                    }
                }
                // Cleared after every response so that the next request starts on the default
                // path, which replaces the list.
                loadingMore = false
                refreshing = false
            }

            override fun onError(args: ResponseBean<*>) {
                ToastUtils.showCenterMessage(args.msg)
                if (refreshing) {
                    view.finishRefresh(false)
                }
                if (loadingMore) {
                    view.finishLoadMore(false)
                }
                loadingMore = false
                refreshing = false
            }
        })
    }

    override fun onCreate() {
        super.onCreate()
        uid = view.uid
    }

    override fun onResume() {
        super.onResume()
        if (NetworkUtils2.isNetworkAvailable()) {
            view.setNetworkEnabled(true)
            model.requestAwardDetail(0, uid)
        } else {
            view.setNetworkEnabled(false)
        }
    }

    fun loadMore() {
        loadingMore = true
        model.requestAwardDetail(nextPage, uid)
    }

    fun refresh() {
        refreshing = true
        model.requestAwardDetail(0, uid)
    }

}
