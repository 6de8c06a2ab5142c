/*
 * Presenter for the paged list of recommended games. loadRecommendByFactory remembers the factory
 * and requests a first load; loadNextPage sets loadingMore and asks for page currentPage + 1 with
 * the same ids. recommendCallback uses loadingMore to decide whether to replace or append to
 * gameList and which end-of-list signal to send the view, then clears the flag. getGameList
 * returns the same list the callback changes.
 */
package app.game.detail.presenter;

import app.game.detail.contract.GameDetailRecommendCallback;
import app.game.detail.contract.GameDetailRecommendPresenter;
import app.game.detail.contract.GameDetailRecommendView;
import core.base.BasePresenter;

import androidx.lifecycle.LifecycleOwner;

import com.galravex.legendbox.main.detail.bean.GameDetailRecommendInfo;
import com.galravex.legendbox.main.detail.bean.GameDetailRecommendResponseBean;
import com.galravex.legendbox.main.detail.model.GameDetailRecommendModel;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述:推荐presenter
 */
public class GameDetailRecommendPresenterImpl extends BasePresenter<GameDetailRecommendView> implements GameDetailRecommendPresenter {


    private int boxGameId;
    private int factoryId;
    /**
     * Page number from the last non-empty response; it starts at 0, so the first loadNextPage
     * before any load asks for page 1.
     */
    private int currentPage;
    /**
     * True only between loadNextPage and the next response, success or failure.
     */
    private boolean loadingMore;
    private GameDetailRecommendModel model;

    private List<GameDetailRecommendInfo> gameList;

    private final GameDetailRecommendCallback recommendCallback = new GameDetailRecommendCallback() {
        @Override
        public void onRecommendLoaded(ResponseBean<GameDetailRecommendResponseBean> response) {
            //成功
            List<GameDetailRecommendInfo> list = response.getData().getGameDetailRecommendData().getGameList();
            // A null or empty list leaves currentPage and gameList unchanged.
            if (list != null && list.size() > 0) {
                currentPage = response.getData().getGameDetailRecommendData().getCurrentPage();
                int last = response.getData().getGameDetailRecommendData().getLastPage();

                if (loadingMore) {//加载更多
                    // E.g. current 3 of last 3 calls showEmptyView; current 2 of 3 calls
                    // finishLoadMore(true).
                    if (currentPage >= last) {//最后一页
                        getView().showEmptyView();
                    } else {
                        getView().finishLoadMore(true);
                    }
                } else {
                    if (currentPage >= last) {//只有一页，无法继续加载更多
                        getView().setNoMoreData(true);
                    }
                    // A first load replaces the list, while a load-more appends to it.
                    gameList.clear();
                }
                gameList.addAll(list);
                getView().showRecommendList();
            } else {
                if (loadingMore) {
                    getView().showEmptyView();
                } else {
                    getView().showRecommendEmpty();
                }
            }
            loadingMore = false;
        }

        @Override
        public void onRecommendFailed(ResponseBean response) {
            //失败
            if (loadingMore) {
                getView().finishLoadMore(false);
            }
            loadingMore = false;
        }
    };

    public GameDetailRecommendPresenterImpl(int boxGameId, LifecycleOwner lifecycleOwner) {
        this.boxGameId = boxGameId;
        this.gameList = new ArrayList<>();
        this.model = new GameDetailRecommendModel();
        lifecycleOwner.getLifecycle().addObserver(model);
        model.setListener(recommendCallback);
    }

    @Override
    public void loadRecommendByFactory(int factoryId) {
        // Stored so loadNextPage requests pages for the same factory.
        this.factoryId = factoryId;
        Map<String, Object> params = new HashMap<>();
        params.put("factory_id", factoryId);
        params.put("box_game_id", boxGameId);
        model.loadRecommend(params);
    }

    @Override
    public void loadNextPage() {
        loadingMore = true;
        Map<String, Object> params = new HashMap<>();
        params.put("factory_id", factoryId);
        params.put("box_game_id", boxGameId);
        params.put("page", currentPage + 1);
        model.loadRecommend(params);
    }

    @Override
    public List<GameDetailRecommendInfo> getGameList() {
        return gameList;
    }
}
