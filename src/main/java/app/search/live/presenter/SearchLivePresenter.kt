/*
 * Drives the live search screen. Searches and paging go through SearchLiveModel, and searched
 * keywords are stored in the local database. The presenter holds the result, history and hint
 * lists that the screen's adapters read. Responses come back through the callback object, which is
 * wired up in init. The flags isRefreshing and isLoadingMore are set before a fetch and read when
 * the response arrives, which decides whether the results replace or extend resultList.
 * currentPage follows the server's currPage, so loadMore always asks for the page after the last
 * one received.
 */
package app.search.live.presenter

import androidx.lifecycle.LifecycleOwner
import app.base.mvp.BasePresenter
import app.cache.model.PickedSelection
import app.core.AppDatabaseProvider
import app.search.contract.SearchLiveCallback
import app.search.contract.SearchLiveContract
import app.search.contract.SearchLiveView
import app.util.NetworkUtils2
import app.util.ToastUtils
import com.galravex.legendbox.main.search.bean.SearchLiveHintBean
import com.galravex.legendbox.main.search.bean.SearchLiveListBean
import com.galravex.legendbox.main.search.bean.SearchLiveBean
import com.galravex.legendbox.main.search.model.SearchLiveModel
import com.galravex.legendbox.network.bean.ResponseBean

class SearchLivePresenter(lifecycleOwner: LifecycleOwner) :
    BasePresenter<SearchLiveView>(),
    SearchLiveContract {
    private val historyList: MutableList<String> = ArrayList()
    private val resultList: MutableList<SearchLiveListBean> = ArrayList()
    private val hintList: MutableList<String> = ArrayList()
    private val model = SearchLiveModel()
    private var currentPage: Int = 1
    private var isRefreshing = false
    private var isLoadingMore = false
    private var hasLoaded = false

    /**
     * Both flags are cleared in onRequestEnd and in onListLoaded, so whichever runs first ends the
     * refresh or load-more state.
     */
    private val callback: SearchLiveCallback = object : SearchLiveCallback {
        // Stops only the indicators whose operation was in progress, then resets both flags.
        override fun onRequestEnd(data: ResponseBean<*>) {
            if (isRefreshing) {
                view.setRefreshing(false)
            }
            if (isLoadingMore) {
                view.setLoadMoreEnabled(false)
            }

            isRefreshing = false
            isLoadingMore = false
        }

        override fun onListLoaded(data: ResponseBean<SearchLiveBean>) {
            if (isRefreshing) {
                view.setRefreshing(true)
            }

            val list = data.data.list
            if (list != null && list.size > 0) {
                view.showList()
                // If currPage is 2 and lastPage is 3 while loading more, load-more stays enabled
                // and the next loadMore requests page 3. Page 3 then triggers showNoMoreData.
                currentPage = data.data.currPage
                val lastPage = data.data.lastPage
                if (isLoadingMore) {
                    if (currentPage >= lastPage) {
                        view.showNoMoreData()
                    } else {
                        view.setLoadMoreEnabled(true)
                    }
                    resultList.addAll(list)
                    view.notifyResultChanged()
                } else {
                    if (currentPage >= lastPage) {
                        view.setNoMoreData(true)
                    }
                    // When not loading more, results replace the list, as for search and refresh,
                    // which both request page 1.
                    resultList.clear()
                    resultList.addAll(list)
                    view.notifyResultChanged()
                }
            } else {
                // An empty or null page leaves resultList unchanged. While loading more it means
                // the end was reached; otherwise the search found nothing.
                if (isLoadingMore) {
                    view.showNoMoreData()
                } else {
                    view.showEmpty()
                }
            }
            hasLoaded = true
            isRefreshing = false
            isLoadingMore = false
        }

        override fun onHintLoaded(data: ResponseBean<SearchLiveHintBean>) {
            val list = data.data.list
            historyList.clear()
            historyList.addAll(list)
            view.notifyHintChanged()
        }

        override fun onRequestError(data: ResponseBean<*>) {
            ToastUtils.showCenterMessage(data.msg)
        }
    }

    fun clearResults() {
        resultList.clear()
        view.notifyResultChanged()
    }

    fun saveHistory(keyword: String) {
        // Remove an existing entry first so the keyword is stored only once
        val allSha = AppDatabaseProvider.getInstance().searchLiveHintDao().findSingle(keyword)
        if (allSha.size > 0) {
            AppDatabaseProvider.getInstance().searchLiveHintDao().deleteByKeyword(keyword)
        }

        // Keywords are stored as PickedSelection rows, and loadHistory reads them back from
        // pickedName.
        val selection = PickedSelection().apply {
            pickedName = keyword
        }
        AppDatabaseProvider.getInstance().searchLiveHintDao().insert(selection)
    }

    /**
     * Reloading afterwards empties hintList and redisplays the hints so the screen matches the
     * cleared table.
     */
    override fun clearHistory() {
        AppDatabaseProvider.getInstance().searchLiveHintDao().clearAll()
        loadHistory()
    }

    /**
     * Saves the keyword before fetching, and because neither flag is set, the response replaces
     * resultList from page 1.
     */
    override fun search(keyword: String) {
        saveHistory(keyword)
        clearResults()
        currentPage = 1
        model.fetchSearchResults(keyword, currentPage)
    }

    /**
     * Network availability is checked only once, when the view becomes ready.
     */
    override fun onViewReady() {
        super.onViewReady()
        if (NetworkUtils2.isNetworkAvailable()) {
            view.setNetworkAvailable(true)
        } else {
            view.setNetworkAvailable(false)
        }

        loadHistory()
    }

    override fun getHistoryList(): MutableList<String> {
        return historyList
    }

    override fun getHintList(): MutableList<String> {
        return hintList
    }

    /**
     * Rebuilds hintList from the stored keywords in natural String order, which is case-sensitive.
     * saveHistory removes duplicates, so each keyword appears once.
     */
    override fun loadHistory() {
        hintList.clear()
        val allSha = AppDatabaseProvider.getInstance().searchLiveHintDao().findAll()
        for (shaSelection in allSha) {
            hintList.add(shaSelection.pickedName)
        }
        hintList.sort()
        view.showHints()
    }

    /**
     * currentPage changes only when a non-empty page arrives, so repeating loadMore before a
     * response asks for the same page again.
     */
    override fun loadMore(keyword: String) {
        isLoadingMore = true
        model.fetchSearchResults(keyword, currentPage + 1)
    }

    override fun cancelRequest(keyword: String) {
        model.fetchSearchHints(keyword)
    }

    /**
     * Runs at construction, so every later fetch reports back through the callback, and the model
     * also observes the owner's lifecycle.
     */
    init {
        lifecycleOwner.lifecycle.addObserver(model)
        model.setCallback(callback)
    }

    override fun getResultList(): MutableList<SearchLiveListBean> {
        return resultList
    }

    /**
     * Sets isRefreshing so the callback stops the refresh indicator and replaces the results with
     * page 1.
     */
    override fun refresh(keyword: String) {
        isRefreshing = true
        currentPage = 1
        model.fetchSearchResults(keyword, 1)
    }
}
