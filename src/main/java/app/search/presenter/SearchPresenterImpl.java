/*
 * Search-screen presenter that holds hot words, results, the current keyword and the server hint,
 * and relays model responses to the view. Construction ties the SearchModel to the lifecycle
 * owner, installs the callback and starts loading the hint and the hot and history words; refresh
 * repeats those two loads. search sends the typed keyword, or the hint when the input is empty,
 * and every result reply reloads the hot and history words. Lists are refilled in place, so the
 * objects returned by the getters stay current.
 */
package app.search.presenter;

import core.base.BasePresenter;

import app.search.contract.SearchCallback;
import app.search.contract.SearchPresenter;
import app.search.contract.SearchView;
import app.util.ToastUtil;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.galravex.legendbox.R;
import com.galravex.legendbox.main.search.bean.HotSearchAndHistoryBean;
import com.galravex.legendbox.main.search.bean.SearchFrameHintBean;
import com.galravex.legendbox.main.search.bean.SearchResultBean;
import com.galravex.legendbox.main.search.bean.SearchResultData;
import com.galravex.legendbox.main.search.model.SearchModel;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.ArrayList;
import java.util.List;

public class SearchPresenterImpl extends BasePresenter<SearchView> implements SearchPresenter {

    /**
     * A single list instance is cleared and refilled, so callers of getHotWords see updates
     * without fetching again.
     */
    private final List<String> hotWords = new ArrayList<>();
    private final List<SearchResultData> searchResults = new ArrayList<>();
    private final SearchModel searchModel = new SearchModel();
    /**
     * hintWord holds the last loaded hint and serves as the fallback query; it stays null until a
     * hint loads.
     */
    private String keyword, hintWord;

    public SearchPresenterImpl(LifecycleOwner lifecycleOwner) {
        // modelCallback is already assigned here, because field initializers run before the
        // constructor body, so the model has a target before the loads below start.
        lifecycleOwner.getLifecycle().addObserver(searchModel);
        searchModel.setView(modelCallback);
        searchModel.loadSearchFrameHint();
        searchModel.loadHotSearchAndHistory();
    }

    /*getter setter start*/
    public List<String> getHotWords() {
        return hotWords;
    }

    public void clearHistory() {
        searchModel.clearHistory();
    }

    public List<SearchResultData> getSearchResults() {
        return searchResults;
    }

    public String getKeyword() {
        return keyword;
    }

    /*getter setter end*/

    @Override
    public void refresh() {
        searchModel.loadSearchFrameHint();
        searchModel.loadHotSearchAndHistory();
    }

    public void search(String keyword) {
        // Example: search("") with hint "abc" searches "abc" and stores it as keyword; with both
        // empty, nothing is sent and keyword keeps its old value.
        if (!TextUtils.isEmpty(keyword)) {
            this.keyword = keyword;
            searchModel.search(keyword);
        } else if (!TextUtils.isEmpty(hintWord)) {
            this.keyword = hintWord;
            searchModel.search(hintWord);
        }
    }

    private final SearchCallback modelCallback = new SearchCallback() {
        @Override
        public void onSearchResult(ResponseBean<SearchResultBean> bean) {
            // Cleared before adding, so the list reflects only the latest reply.
            searchResults.clear();
            searchResults.addAll(bean.getData().getSearchResultList());
            if (searchResults.size() > 0) {
                getView().showSearchResults();
            } else {
                getView().showEmptyResult();
            }
            // Reloading after each search keeps the history list current.
            searchModel.loadHotSearchAndHistory();//每次搜索完毕都更新历史记录
        }

        @Override
        public void onError(ResponseBean responseBean) {
            // Only a toast; earlier results and words stay as they were.
            ToastUtil.showToast(responseBean.getMsg());
        }

        @Override
        public void onHotAndHistoryLoaded(ResponseBean<HotSearchAndHistoryBean> hotAndHistoryBean) {
            // Hot words are rebuilt in the shared list, while history words get a new list on each
            // load.
            hotWords.clear();
            for (int i = 0; i < hotAndHistoryBean.getData().getHotSearchList().size(); i++) {
                hotWords.add(hotAndHistoryBean.getData().getHotSearchList().get(i).getHotWord());
            }
            List<String> historyWords = new ArrayList<>();
            for (int i = 0; i < hotAndHistoryBean.getData().getHistorySearchList().size(); i++) {
                historyWords.add(hotAndHistoryBean.getData().getHistorySearchList().get(i).getHistoryWord());
            }
            getView().showHotWords(hotWords);
            getView().showHistoryWords(historyWords);
        }

        @Override
        public void onHintLoaded(ResponseBean<SearchFrameHintBean> hintBean) {
            // Stored so that an empty search can fall back to it.
            hintWord = hintBean.getData().getHintWord();
            getView().showHint(hintBean.getData().getHintWord());
        }

        @Override
        public void onHintFailed(ResponseBean responseBean) {

        }

        @Override
        public void onHistoryCleared() {
            ToastUtil.showResIdToast(R.string.clear_history_success);
            // Null tells the view to show no history words.
            getView().showHistoryWords(null);
        }

        @Override
        public void onClearHistoryStart() {

        }
    };
}
