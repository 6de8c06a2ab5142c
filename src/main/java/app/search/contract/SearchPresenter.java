/*
 * Search-screen presenter contract that exposes its hot words, results and keyword and offers the
 * search, clear-history and refresh actions.
 */
package app.search.contract;

import core.base.Presenter;

import com.galravex.legendbox.main.search.bean.SearchResultData;

import java.util.List;

public interface SearchPresenter extends Presenter<SearchView> {
    List<String> getHotWords();
    List<SearchResultData> getSearchResults();
    String getKeyword();
    void search(String keyword);
    void clearHistory();
    void refresh();
}
