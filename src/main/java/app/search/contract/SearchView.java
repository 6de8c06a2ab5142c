/*
 * Display operations the search presenter drives: word lists, results, the input hint and the
 * empty state.
 */
package app.search.contract;

import core.base.MvpView;

import java.util.List;

public interface SearchView extends MvpView {
    void showHotWords(List<String> words);
    void showSearchResults();
    /**
     * Receives null after history is cleared.
     */
    void showHistoryWords(List<String> words);
    void showHint(String hint);

    void showEmptyResult();
}
