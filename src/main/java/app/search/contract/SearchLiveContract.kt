package app.search.contract

import app.base.mvp.Presenter
import com.galravex.legendbox.main.search.bean.SearchLiveListBean

/**
 * Operations the live search screen asks of its presenter: searching, paging and refreshing by
 * keyword, and reading or clearing the stored history and hint lists.
 */
interface SearchLiveContract : Presenter<SearchLiveView> {
    fun clearHistory()
    fun search(keyword: String)
    fun getHistoryList(): List<String>
    fun getHintList(): List<String>
    fun loadHistory()
    fun loadMore(keyword: String)
    fun cancelRequest(keyword: String)
    fun getResultList(): List<SearchLiveListBean>
    fun refresh(keyword: String)
}
