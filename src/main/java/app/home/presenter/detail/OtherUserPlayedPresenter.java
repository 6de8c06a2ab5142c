/*
 * Keeps the played-game list in games and drives an OtherUserPlayedGameView from it. Each request
 * goes through OtherUserPlayedModel as a parameter map, and replies come back to playedListener.
 * Only refreshGames raises loadingMore, so only its reply appends; replies to onCreate and
 * setLoadMoreEnabled replace the list. Every non-empty reply stores its current page, and the next
 * refreshGames asks for the page after it.
 */
package app.home.presenter.detail;

import app.base.mvp.BasePresenter;
import app.user.contract.OtherPlayedCallback;
import app.home.callback.OtherUserPlayedGamePresenter;
import app.home.callback.OtherUserPlayedGameView;
import com.galravex.legendbox.main.user.home.bean.OtherUserPlayedGameInfo;
import com.galravex.legendbox.main.user.home.bean.OtherUserPlayedGameResponseBean;
import com.galravex.legendbox.main.user.home.model.OtherUserPlayedModel;
import com.galravex.legendbox.network.bean.ResponseBean;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the games userId has played. onCreate loads the first set and refreshGames fetches the
 * page after the last one returned.
 */
public class OtherUserPlayedPresenter extends BasePresenter<OtherUserPlayedGameView> implements OtherUserPlayedGamePresenter {

    public final int userId;
    public final OtherUserPlayedModel playedModel;
    public final List<OtherUserPlayedGameInfo> games;
    public boolean loadingMore;
    /**
     * Starts at 0, so a refreshGames sent before any reply asks for page 1.
     */
    public int page;


    public final OtherPlayedCallback playedListener = new OtherPlayedCallback() {
        @Override
        public void onPlayedLoaded(ResponseBean<OtherUserPlayedGameResponseBean> bean) {
            List<OtherUserPlayedGameInfo> gameList = bean.getData().getGameData().getGameList();
            // An empty or null list leaves games and page untouched and only updates the view.
            if (gameList != null && gameList.size() > 0) {
                getView().showLoadMoreEnd();
                //记录当前页数
                page = bean.getData().getGameData().getCurrentPage();
                //记录总页数
                int lastPage = bean.getData().getGameData().getLastPage();
                if (loadingMore) {
                    // Reaching the last page ends load-more: current 4 of last 4 calls
                    // hideLoading, while 2 of 4 keeps load-more enabled.
                    if (page >= lastPage) {
                        //设置没有更多状态
                        getView().hideLoading();
                    } else {
                        //设置加载更多状态
                        getView().setLoadMoreEnabled(true);
                    }
                } else {
                    // On a replacing reply, a single-page result calls setRefreshing(true) before
                    // the clear below.
                    if (page >= lastPage) {
                        //设置没有更多状态
                        getView().setRefreshing(true);
                    }
                    //用户刷新导致
                    games.clear();
                }
                // Appends after the clear on a first load, or after existing rows when loading
                // more.
                games.addAll(gameList);
                getView().showEmptyView();
            } else {
                if (loadingMore) {
                    getView().hideLoading();
                } else {
                    getView().showLoading();
                }
            }
            loadingMore = false;
        }

        @Override
        public void onPlayedError(ResponseBean bean) {
            // A failed load-more disables further load-more; any other failure calls showLoading.
            if (loadingMore) {
                getView().setLoadMoreEnabled(false);
            } else {
                getView().showLoading();
            }
            loadingMore = false;
        }
    };

    @Override
    public List<OtherUserPlayedGameInfo> getGameList2() {
        return games;
    }

    public OtherUserPlayedPresenter(int userId, LifecycleOwner lifecycleOwner) {
        this.userId = userId;
        this.games = new ArrayList<>();
        this.playedModel = new OtherUserPlayedModel();
        lifecycleOwner.getLifecycle().addObserver(playedModel);
        playedModel.setOtherPlayedCallback(playedListener);
    }

    /**
     * 加载游玩记录
     */
    @Override
    public void onCreate() {
        Map<String, Object> map = new HashMap<>();
        // Only uid is sent, with loadingMore false, so the reply replaces the list.
        map.put("uid", userId);
        playedModel.loadPlayedGames(map);
    }

    @Override
    public void refreshGames() {
        // Raised before the request so the reply appends rather than replaces.
        loadingMore = true;
        Map<String, Object> map = new HashMap<>();
        map.put("page", page + 1);
        map.put("uid", userId);
        playedModel.loadPlayedGames(map);
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        // Sends a new request for uid with is_time_show set to 1 when enabled is true and 0
        // otherwise. loadingMore is not raised here, so the reply replaces the list.
        Map<String, Object> map = new HashMap<>();
        map.put("uid", userId);
        if (enabled) {
            map.put("is_time_show", 1);
        } else {
            map.put("is_time_show", 0);
        }
        playedModel.loadPlayedGames(map);
    }

}
