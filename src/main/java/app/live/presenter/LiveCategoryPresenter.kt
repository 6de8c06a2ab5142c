/*
 * Pages one category's live rooms into items for a list fragment. The model loads pages, and the
 * callback either replaces items on a first load or refresh, or appends them on a load-more. It
 * then tells the view which of the two happened. responded records whether the last response
 * carried a page. Together with showHeader it decides whether finishRefresh reports success.
 * classifyData is lateinit and set in onCreate, so onCreate must run before refresh or
 * getClassifyData.
 */
package app.live.presenter

import androidx.lifecycle.LifecycleOwner
import app.base.mvp.BasePresenter
import app.live.callback.LiveListFragmentView
import app.live.callback.LiveListPresenterView
import app.live.callback.LiveListResultCallback
import app.util.NetworkUtils2
import com.galravex.legendbox.main.live.bean.LiveClassifyData
import com.galravex.legendbox.main.live.bean.LiveListsBean
import com.galravex.legendbox.main.live.bean.LiveListsData
import com.galravex.legendbox.main.live.model.LiveCatagoryModel
import com.galravex.legendbox.network.bean.ResponseBean

internal class LiveCategoryPresenter(lifecycleOwner: LifecycleOwner) :
    BasePresenter<LiveListFragmentView>(), LiveListPresenterView {
    private val callback = object : LiveListResultCallback {
        override fun handleListItem(data: LiveListsBean) {
            responded = true
            // Sets responded first, so that updateEmptyState reports success for a refresh that
            // got a page.
            if (refreshing) updateEmptyState()
            val list = data.list
            // An empty page ends a load-more through showError. On a first load or refresh, it
            // clears the rows and shows the empty view.
            if (list == null || list.isEmpty()) {
                if (loadingMore) view.showError()
                else {
                    items.clear()
                    view.showEmpty()
                }
            } else {
                view.showContent()
                page = data.currPage
                val lastPage = data.lastPage
                if (loadingMore) {
                    // For example, currPage 3 with lastPage 4 finishes load-more with more to
                    // come. With currPage 4 it calls showError instead.
                    if (page < lastPage) view.finishLoadMore(true)
                    else view.showError()
                    val position = items.size
                    items += list
                    view.notifyItemsInserted(position, list.size)
                } else {
                    // Replace path: a single remaining page marks no more data, and the whole list
                    // is reported as changed.
                    if (page >= lastPage) view.setNoMoreData(true)
                    items.clear()
                    items += list
                    view.notifyDataChanged()
                }
            }
            loaded = true
            refreshing = false
            loadingMore = false
        }

        override fun handleListResult(data: ResponseBean<*>) {
            // Clearing responded makes a pending refresh finish with false.
            responded = false
            if (refreshing) updateEmptyState()
            if (loadingMore) view.finishLoadMore(false)
            refreshing = false
            loadingMore = false
        }
    }
    private var showHeader = false
    private var responded = false
    private var loaded = false
    private var page = 1
    private var nextPage = 0
    private var sortType = 0
    private var refreshing = false
    private var loadingMore = false
    private var classifyId = -1
    private lateinit var classifyData: LiveClassifyData
    private val model = LiveCatagoryModel()
    private val items by lazy { mutableListOf<LiveListsData>() }

    init {
        lifecycleOwner.lifecycle.addObserver(model)
    }

    private fun updateEmptyState() {
        // Passes true only when refresh() started the request and the last response carried a
        // page.
        view?.finishRefresh(showHeader && responded)
    }

    override fun onCreate() {
        view.getData()?.apply {
            val data = getSerializable("live_tag") as LiveClassifyData
            classifyData = data
            classifyId = data.id
        }
    }

    override fun onResume() {
        // loaded becomes true only after a response with a page, so later resumes do not reload.
        if (!loaded) {
            if (NetworkUtils2.isNetworkConnected()) {
                view.setLoadingVisible(true)
                model.loadCategoryLiveList(classifyId, sortType)
            } else view.setLoadingVisible(false)
        }
    }

    override fun startTimer() {
        // Reloads the first page with the current sort type.
        model.loadCategoryLiveList(classifyId, sortType)
    }

    override fun loadMore() {
        // Asks for the page after the last one received; after page 2 it requests page 3.
        nextPage = page + 1
        loadingMore = true
        model.loadCategoryLiveList(classifyId, sortType, nextPage)
    }

    override fun onViewReady() {
        model.registerCallback(callback)
    }

    override fun getClassifyData() = classifyData

    override fun refresh() {
        refreshing = true
        showHeader = true
        // Only a category whose name contains "热门" passes sortType; every other category loads
        // without a sort argument.
        if (classifyData.name?.contains("热门") == true) model.loadCategoryLiveList(classifyId, sortType)
        else model.loadCategoryLiveList(classifyId)
    }

    override fun setIsMute(sortType: Int) {
        // Stores the new sort type before refresh() reads it.
        this.sortType = sortType
        refresh()
    }

    override fun getData() = items
}
