/*
 * Drives the search screen by routing user actions to a SearchModel and SearchModel results back
 * to the SearchView. The constructor ties the model to the owner's lifecycle, installs the
 * callback, then requests the box hint and the hot/history words. search() sends the typed
 * keyword, or the last loaded hint when nothing was typed. Results land in lists kept for the
 * presenter's lifetime, which the view reads through getSearchResults and getHotWords. Each
 * successful search reloads the hot/history words.
 */
package app.search.live.presenter;

import android.text.TextUtils;

import core.base.BasePresenter;
import app.search.contract.SearchCallback;
import app.search.contract.SearchPresenter;
import app.search.contract.SearchView;
import app.util.ToastUtils;

import com.galravex.legendbox.R;
import com.galravex.legendbox.main.search.bean.HotSearchAndHistoryBean;
import com.galravex.legendbox.main.search.bean.SearchFrameHintBean;
import com.galravex.legendbox.main.search.bean.SearchResultBean;
import com.galravex.legendbox.main.search.bean.SearchResultData;
import com.galravex.legendbox.main.search.model.SearchModel;
import com.galravex.legendbox.network.bean.ResponseBean;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public class SearchPresenterImpl extends BasePresenter<SearchView> implements SearchPresenter {

    /**
     * Despite its name, this list is filled with the hot-search words on each load and is what
     * getHotWords returns.
     */
    public final List<String> historyWords = new ArrayList<>();
    /**
     * The same instance is handed out by getSearchResults and refilled in place, so an adapter
     * built on it sees new results after a notify.
     */
    public final List<SearchResultData> searchResults = new ArrayList<>();

    public final SearchModel searchModel;
    public final SearchCallback listener = new SearchCallback() {

        @Override
        public void onClearHistoryStart() {

        }

        @Override
        public void onHintFailed(ResponseBean bean) {

        }

        @Override
        public void onSearchResult(ResponseBean<SearchResultBean> bean) {
            searchResults.clear();
            searchResults.addAll(bean.getData().getSearchResultList());
            // Empty result lists switch the view to its empty state instead of showing an empty
            // list.
            if (searchResults.size() > 0) {
                getView().showSearchResults();
            } else {
                getView().showEmptyResult();
            }
            //搜索成功后重新加载历史
            searchModel.loadHotSearchAndHistory();
        }

        @Override
        public void onHistoryCleared() {
            ToastUtils.showCenterToast(R.string.clear_history_success);
            // Passes null rather than an empty list, leaving the view to clear its history
            // section.
            getView().showHistoryWords(null);
        }

        @Override
        public void onError(ResponseBean bean) {
            ToastUtils.showCenterMessage(bean.getMsg());
        }

        @Override
        public void onHintLoaded(ResponseBean<SearchFrameHintBean> bean) {
            // Kept so search() can fall back to this word when the box is submitted empty.
            hintWord = bean.getData().getHintWord();
            getView().showHint(bean.getData().getHintWord());
        }

        @Override
        public void onHotAndHistoryLoaded(ResponseBean<HotSearchAndHistoryBean> bean) {
            // Flattens the hot and history beans into plain word lists; only the hot words are
            // also stored in historyWords.
            List<String> hotSearchList = new ArrayList<>();
            for (int i = 0; i < bean.getData().getHotSearchList().size(); i++) {
                hotSearchList.add(bean.getData().getHotSearchList().get(i).getHotWord());
            }
            List<String> searchHistoryList = new ArrayList<>();
            for (int i = 0; i < bean.getData().getHistorySearchList().size(); i++) {
                searchHistoryList.add(bean.getData().getHistorySearchList().get(i).getHistoryWord());
            }
            historyWords.clear();
            historyWords.addAll(hotSearchList);
            getView().showHotWords(hotSearchList);
            getView().showHistoryWords(searchHistoryList);
        }
    };

    public String keyword;
    public String hintWord;

    public SearchPresenterImpl(LifecycleOwner lifecycleOwner) {
        searchModel = new SearchModel();
        // The model is registered as a lifecycle observer before any load, so it follows the
        // owner's lifecycle from the first request on.
        lifecycleOwner.getLifecycle().addObserver(searchModel);

        // The callback is installed before the two loads below, so their responses have somewhere
        // to go.
        searchModel.setView(listener);
        //请求加载提示语句
        searchModel.loadSearchFrameHint();
        //加载热门搜索
        searchModel.loadHotSearchAndHistory();

    }

    @Override
    public List<SearchResultData> getSearchResults() {
        return searchResults;
    }

    @Override
    public void refresh() {
        //请求加载提示语句
        searchModel.loadSearchFrameHint();
        //加载热门搜索
        searchModel.loadHotSearchAndHistory();
    }

    @Override
    public String getKeyword() {
        return keyword;
    }

    @Override
    public List<String> getHotWords() {
        return historyWords;
    }

    @Override
    public void search(String keyWords) {
        // Example: typed "" with hint "racing" searches "racing" and stores it as keyword; typed
        // "" with no hint does nothing and leaves keyword unchanged.
        if (!TextUtils.isEmpty(keyWords)) {
            keyword = keyWords;
            searchModel.search(keyword);
        } else if (!TextUtils.isEmpty(hintWord)) {
            keyword = hintWord;
            searchModel.search(keyword);
        }
    }

    @Override
    public void clearHistory() {
        searchModel.clearHistory();
    }

}
