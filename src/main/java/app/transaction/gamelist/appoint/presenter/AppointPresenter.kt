/*
 * Keeps a paged list of appointment items and drives refresh, next-page loading and deletion
 * through AppointModel. Each action sets a flag and a page number, and the model answers through
 * the callback set in init, which uses those flags to decide how to update items and the view. The
 * model is created when init assigns the callback, and the secondary constructor registers it as a
 * lifecycle observer.
 */
package app.transaction.gamelist.appoint.presenter

import androidx.lifecycle.LifecycleOwner
import app.transaction.gamelist.appoint.view.AppointListener
import app.transaction.gamelist.appoint.view.AppointView
import com.galravex.legendbox.main.transaction.appoint.bean.AppointListBean
import com.galravex.legendbox.main.transaction.appoint.model.AppointModel
import com.galravex.legendbox.network.bean.ResponseBean
import core.base.BasePresenter
import core.base.Presenter

class AppointPresenter() : BasePresenter<AppointView>(), Presenter<AppointView> {


    val model by lazy {
        AppointModel()
    }

    constructor(lifecycleOwner: LifecycleOwner) : this() {
        lifecycleOwner.lifecycle.addObserver(model)
    }

    private var refreshing = false

    private var loadingMore = false


    var items: MutableList<AppointListBean.Data> = ArrayList()


    private var page = 1

    init {
        model.callback = object : AppointListener {
            override fun onLoaded(bean: AppointListBean?) {
                // the page counter is kept locally
                bean?.current_page
                if (bean != null) {
                    if (refreshing) {
                        items.clear()
                        view.setRefreshing(true)
                    } else {
                        // Outside a refresh, reaching or passing last_page shows the no-more
                        // state; for example, page 5 with last_page 5 stops further loading.
                        if (page >= bean.last_page) {
                            view.showNoMore()
                        } else {
                            view.setLoadingMore(true)
                        }
                    }
                    refreshing = false
                    loadingMore = false
                    items.addAll(bean.data)
                    view.getAreaList()
                }

            }

            override fun onError(response: ResponseBean<*>?) {
                if (refreshing) {
                    view.setRefreshing(false)
                }
                if (loadingMore) {
                    view.setLoadingMore(false)
                    // Undoes the increment from loadNextPage so a retry asks for the same page:
                    // page 3 becomes 4, fails, and returns to 3.
                    page -= 1
                }
                refreshing = false
                loadingMore = false
            }

            override fun onItemRemoved(position: Int) {
                items.removeAt(position)
                view.getAreaList()
            }


        }
    }


    fun refresh() {
        page = 1
        refreshing = true
        model.loadAppointList(page)
    }

    fun loadNextPage() {
        loadingMore = true
        page += 1
        model.loadAppointList(page)
    }

    /**
     * Reloads the current page without touching the refresh or loading flags.
     */
    fun fetchPage() {
        model.loadAppointList(page)
    }

    fun deleteItem(position: Int) {
        model.cancelAppointment(position, items[position].id)
    }
}
