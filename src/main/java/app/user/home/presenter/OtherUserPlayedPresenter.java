/*
 * Lists the games another user has played, page by page. onCreate, loadMorePlayed and
 * setEmptyState each build a parameter map with the uid and pass it to the model. playedListener
 * then merges the returned games into playedGameList and uses the response's current and last page
 * to set the view's load-more state. loadingMore is set only by loadMorePlayed, and it decides
 * whether a response appends or replaces.
 */
package app.user.home.presenter;

import app.user.contract.OtherPlayedCallback;
import app.user.contract.OtherPlayedListView;
import app.user.contract.OtherPlayedView;
import core.base.BasePresenter;

import androidx.lifecycle.LifecycleOwner;

import com.galravex.legendbox.main.user.home.bean.OtherUserPlayedGameInfo;
import com.galravex.legendbox.main.user.home.bean.OtherUserPlayedGameResponseBean;
import com.galravex.legendbox.main.user.home.model.OtherUserPlayedModel;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OtherUserPlayedPresenter extends BasePresenter<OtherPlayedListView> implements OtherPlayedView {

    public boolean loadingMore;
    public int currentPage;

    public final OtherPlayedCallback playedListener = new OtherPlayedCallback() {
        @Override
        public void onPlayedError(ResponseBean errorMessage) {
            // A failed load keeps the list and only resets the control that started it.
            if (loadingMore) {
                getView().setLoading(false);
            } else {
                getView().finishRefresh();
            }
            loadingMore = false;
        }

        @Override
        public void onPlayedLoaded(final ResponseBean<OtherUserPlayedGameResponseBean> playedGameResponseBeanResponseBean) {
            List<OtherUserPlayedGameInfo> playedGames = playedGameResponseBeanResponseBean.getData().getGameData().getGameList();
            // A null or empty game list leaves playedGameList and currentPage unchanged and just
            // finishes the pending refresh or load-more.
            if (playedGames != null && playedGames.size() >0) {
                getView().showEmptyView();
                currentPage = playedGameResponseBeanResponseBean.getData().getGameData().getCurrentPage();
                int lastPage = playedGameResponseBeanResponseBean.getData().getGameData().getLastPage();
                if (loadingMore) {
                    // At or past the last page load-more ends: current 4 of last 4 finishes, and
                    // current 1 of 4 keeps loading enabled.
                    if (currentPage >= lastPage) {
                        getView().finishLoadMore();
                    } else {
                        getView().setLoading(true);
                    }
                } else {
                    // A first load that is already on the last page marks no more data, e.g.
                    // current 1 of last 1.
                    if (currentPage >= lastPage) {
                        getView().setNoMoreData(true);
                    }
                    playedGameList.clear();
                }
                // Games are appended in both branches; the earlier clear makes a non-load-more
                // response a replacement.
                playedGameList.addAll(playedGames);
                getView().showErrorView();
            } else {
                if (loadingMore) {
                    getView().finishLoadMore();
                } else {
                    getView().finishRefresh();
                }
            }
            loadingMore = false;
        }
    };

    public final List<OtherUserPlayedGameInfo> playedGameList;
    public final OtherUserPlayedModel playedModel;
    public final int userId;

    public OtherUserPlayedPresenter(int userId, LifecycleOwner lifecycleOwner) {
        this.userId = userId;
        playedGameList = new ArrayList<>();
        playedModel = new OtherUserPlayedModel();
        lifecycleOwner.getLifecycle().addObserver(playedModel);
        playedModel.setOtherPlayedCallback(playedListener);
    }

    @Override
    public void onCreate() {
        Map<String, Object> params = new HashMap<>();
        params.put("uid",userId);
        playedModel.loadPlayedGames(params);
    }

    @Override
    public void loadMorePlayed() {
        loadingMore = true;
        Map<String, Object> params = new HashMap<>();
        // Asks for the page after the last reported one, so currentPage 0 asks for page 1.
        params.put("page",currentPage+1);
        params.put("uid",userId);
        playedModel.loadPlayedGames(params);
    }

    @Override
    public List<OtherUserPlayedGameInfo> getPlayedGames() {
        return playedGameList;
    }

    @Override
    public void setEmptyState(boolean checked) {
        // Reloads without a page key and with is_time_show set to 1 when checked or 0 otherwise;
        // because loadingMore stays false, the result replaces the list.
        Map<String, Object> params = new HashMap<>();
        params.put("uid",userId);
        if (checked) {
            params.put("is_time_show",1);
        } else {
            params.put("is_time_show",0);
        }
        playedModel.loadPlayedGames(params);
    }
}
