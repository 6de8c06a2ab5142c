/*
 * Pages through game recommendations for one factory id and box game id. loadRecommendByFactory
 * asks for the first page and remembers factoryId. loadNextPage sets loadingMore and asks for the
 * page after currentPage. RecommendLoadCallback then either replaces recommendList on a first load
 * or appends to it while paging, takes currentPage from the response and tells the view whether
 * more pages remain. loadingMore is reset after every response, success or failure.
 */
package app.detail.presenter;

import com.galravex.legendbox.main.detail.bean.GameDetailRecommendInfo;
import com.galravex.legendbox.main.detail.bean.GameDetailRecommendResponseBean;
import com.galravex.legendbox.main.detail.model.GameDetailRecommendModel;
import com.galravex.legendbox.network.bean.ResponseBean;

import androidx.lifecycle.LifecycleOwner;

import app.base.mvp.BasePresenter;
import app.game.detail.contract.GameDetailRecommendCallback;
import app.detail.view.RecommendPresenterContract;
import app.detail.view.RecommendView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GameRecommendPresenter extends BasePresenter<RecommendView> implements RecommendPresenterContract {
    public int boxGameId;
    public int currentPage;
    public int factoryId;
    public boolean loadingMore;
    public GameDetailRecommendModel recommendModel;
    public List<GameDetailRecommendInfo> recommendList;

    class RecommendLoadCallback implements GameDetailRecommendCallback {

        RecommendLoadCallback() {
        }

        @Override
        public void onRecommendLoaded(ResponseBean<GameDetailRecommendResponseBean> recommendResponse) {
            // A null or empty list shows no-more while paging and no-data on a first load; it
            // leaves recommendList and currentPage unchanged.
            List<GameDetailRecommendInfo> recommendList = recommendResponse.getData().getGameDetailRecommendData().getGameList();
            if (recommendList == null || recommendList.size() <= 0) {
                if (GameRecommendPresenter.this.loadingMore) {
                    GameRecommendPresenter.this.getView().showNoMore();
                } else {
                    GameRecommendPresenter.this.getView().showNoData();
                }
            } else {
                GameRecommendPresenter.this.currentPage = recommendResponse.getData().getGameDetailRecommendData().getCurrentPage();
                int lp = recommendResponse.getData().getGameDetailRecommendData().getLastPage();
                // While paging, reaching the last page (for example currentPage 3 with lastPage 3)
                // shows no-more; otherwise setLoadingMore(true) keeps paging open. A first load
                // clears the old items before the new ones are added.
                if (GameRecommendPresenter.this.loadingMore) {
                    if (GameRecommendPresenter.this.currentPage >= lp) {
                        GameRecommendPresenter.this.getView().showNoMore();
                    } else {
                        GameRecommendPresenter.this.getView().setLoadingMore(true);
                    }
                } else {
                    if (GameRecommendPresenter.this.currentPage >= lp) {
                        GameRecommendPresenter.this.getView().setLoadMoreEnabled(true);
                    }
                    GameRecommendPresenter.this.recommendList.clear();
                }
                GameRecommendPresenter.this.recommendList.addAll(recommendList);
                GameRecommendPresenter.this.getView().refreshList();
            }
            GameRecommendPresenter.this.loadingMore = false;
        }

        /**
         * A failed page request hands false to setLoadingMore; a failed first load leaves the view
         * unchanged.
         */
        @Override
        public void onRecommendFailed(ResponseBean recommendErrorResponse) {
            if (GameRecommendPresenter.this.loadingMore) {
                GameRecommendPresenter.this.getView().setLoadingMore(false);
            }
            GameRecommendPresenter.this.loadingMore = false;
        }
    }

    /**
     * recommendCallback is initialized before this body runs, so the model receives a listener
     * that is not null.
     */
    public GameRecommendPresenter(int boxGameId, LifecycleOwner owner) {
        this.boxGameId = boxGameId;
        this.recommendList = new ArrayList();
        this.recommendModel = new GameDetailRecommendModel();
        owner.getLifecycle().addObserver(this.recommendModel);
        this.recommendModel.setListener(this.recommendCallback);
    }

    @Override
    public void loadRecommendByFactory(int factoryId) {
        this.factoryId = factoryId;
        Map<String, Object> map = new HashMap();
        map.put("factory_id", Integer.valueOf(this.factoryId));
        map.put("box_game_id", Integer.valueOf(this.boxGameId));
        this.recommendModel.loadRecommend(map);
    }

    /**
     * Asks for the page after the last one received: currentPage 2 requests page 3. Only a
     * non-empty response moves currentPage, so after a failure the same page is requested again.
     */
    @Override
    public void loadNextPage() {
        this.loadingMore = true;
        Map<String, Object> map = new HashMap();
        map.put("factory_id", Integer.valueOf(this.factoryId));
        map.put("box_game_id", Integer.valueOf(this.boxGameId));
        map.put("page", Integer.valueOf(this.currentPage + 1));
        this.recommendModel.loadRecommend(map);
    }

    @Override
    public List<GameDetailRecommendInfo> getRecommendList() {
        return this.recommendList;
    }

    public final GameDetailRecommendCallback recommendCallback = new RecommendLoadCallback();
}
