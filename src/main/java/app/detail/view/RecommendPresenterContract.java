/*
 * Paging contract: loadRecommendByFactory starts the list for an id, loadNextPage continues it,
 * and getRecommendList returns the items gathered so far.
 */
package app.detail.view;

import com.galravex.legendbox.main.detail.bean.GameDetailRecommendInfo;

import app.base.mvp.Presenter;

import java.util.List;

public interface RecommendPresenterContract extends Presenter<RecommendView> {
    void loadRecommendByFactory(int id);

    void loadNextPage();

    List<GameDetailRecommendInfo> getRecommendList();
}
