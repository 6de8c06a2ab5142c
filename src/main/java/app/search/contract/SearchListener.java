/*
 * Declares the callbacks a search data source reports through: onStart and onComplete around a
 * request, then one method per outcome—search results, search failure, a server message error, the
 * input-box hint and the hot-search/history lists.
 */
package app.search.contract;

import com.galravex.legendbox.main.search.bean.HotSearchAndHistoryBean;
import com.galravex.legendbox.main.search.bean.SearchFrameHintBean;
import com.galravex.legendbox.main.search.bean.SearchResultBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public interface SearchListener {

    void onStart();

    void onComplete(ResponseBean bean);

    void onSearchSuccess(ResponseBean<SearchResultBean> bean);

    void onSearchError();

    void onMessageError(ResponseBean bean);

    void onHintLoaded(ResponseBean<SearchFrameHintBean> bean);

    void onHotSearchLoaded(ResponseBean<HotSearchAndHistoryBean> bean);
}
