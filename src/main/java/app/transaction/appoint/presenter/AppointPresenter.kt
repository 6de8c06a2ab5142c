/*
 * Holds the appointment list and paging state, and issues loads through AppointModel. Results come
 * back on the model's callback, which merges them into items and tells the view to redraw. refresh
 * restarts at page 1 and replaces the list, and loadNextPage advances the page and appends.
 * loadCurrentPage re-requests the current page with neither flag set, so its result is appended. A
 * failed next-page load rolls the page back so a retry asks for the same page.
 */
package app.transaction.appoint.presenter

import androidx.lifecycle.LifecycleOwner
import app.base.mvp.BasePresenter
import app.base.mvp.Presenter
import app.transaction.gamelist.appoint.view.AppointListener
import app.transaction.appoint.listener.AppointView
import com.galravex.legendbox.main.transaction.appoint.bean.AppointListBean
import com.galravex.legendbox.main.transaction.appoint.model.AppointModel
import com.galravex.legendbox.network.bean.ResponseBean

class AppointPresenter() : BasePresenter<AppointView>(), Presenter<AppointView> {

    /**
     * Although the model is lazy, init reads it straight away, so it is created during
     * construction.
     */
    private val modelLazy: Lazy<AppointModel> = lazy { AppointModel() }

    val model: AppointModel
        get() = modelLazy.value

    var items = mutableListOf<AppointListBean.Data>()
    private var page: Int = 1
    private var refreshing: Boolean = false
    private var loadingMore: Boolean = false

    /**
     * The primary constructor and init run first, so the model and its callback already exist when
     * it is registered as a lifecycle observer.
     */
    constructor(lifecycleOwner: LifecycleOwner) : this() {
        lifecycleOwner.lifecycle.addObserver(model)
    }

    init {
        model.callback = object : AppointListener {
            override fun onLoaded(bean: AppointListBean?) {

                if (null != bean) {
                    val currentPage = bean.current_page
                }

                if (null != bean) {
                    // On refresh the old rows are cleared before page 1 is appended, so the list
                    // holds only fresh data.
                    if (refreshing) {
                        items.clear()
                        view.setRefreshing(true)

                    } else {

                        // For example, with page 3 and last_page 3 the view shows no more data.
                        // With page 2 and last_page 3 it keeps the loading-more state.
                        if (page >= bean.last_page) {
                            view.showNoMore()

                        } else {
                            view.setLoadingMore(true)
                        }
                    }

                    refreshing = false
                    loadingMore = false

                    items.addAll(bean.data)

                    view.notifyDataChanged()
                }
            }

            override fun onError(bean: ResponseBean<*>?) {

                if (refreshing) {
                    view.setRefreshing(false)
                    refreshing = false
                }

                if (loadingMore) {
                    view.setLoadingMore(false)
                    // This undoes the increment from loadNextPage. For example, a failed load of
                    // page 3 returns page to 2, and the next loadNextPage requests 3 again.
                    page--
                    loadingMore = false
                }
            }

            override fun onItemRemoved(position: Int) {
                // The position must still be a valid index into items, otherwise removeAt throws.
                items.removeAt(position)
                view.notifyDataChanged()
            }
        }
    }

    fun cancelAppoint(position: Int) {
        // The same position picks the item's id and is handed back to the model, so the removal
        // callback can identify the row.
        model.cancelAppointment(position, items[position].id)
    }

    fun loadCurrentPage() {
        model.loadAppointList(page)
    }

    fun loadNextPage() {
        loadingMore = true
        page++

        model.loadAppointList(page)
    }

    fun refresh() {
        page = 1
        refreshing = true

        model.loadAppointList(page)
    }
}
