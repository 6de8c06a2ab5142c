/*
 * Callbacks by which the search model reports back. Hint, hot/history and search results arrive as
 * typed ResponseBean payloads, failures as raw ResponseBean, and history clearing reports its
 * start and completion.
 */
package app.search.contract;

import com.galravex.legendbox.main.search.bean.HotSearchAndHistoryBean;
import com.galravex.legendbox.main.search.bean.SearchFrameHintBean;
import com.galravex.legendbox.main.search.bean.SearchResultBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public interface SearchCallback {
    void onHintLoaded(ResponseBean<SearchFrameHintBean> hintBean);
    void onHintFailed(ResponseBean responseBean);
    void onHotAndHistoryLoaded(ResponseBean<HotSearchAndHistoryBean> hotAndHistoryBean);
    void onSearchResult(ResponseBean<SearchResultBean> searchResultBean);
    void onError(ResponseBean responseBean);
    void onHistoryCleared();
    void onClearHistoryStart();
}
