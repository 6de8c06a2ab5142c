/*
 * Loads grouped game lists through a lifecycle-bound model and lets a picker dialog browse, search
 * and select from them. The model's callback fills gameGroups; the view then reads groups and
 * index letters, jumps to a letter with setTitle, or filters with setSelectedGame, which fills
 * gameInfos. The chosen game is written into an Intent either by group and child position or by
 * its index in the filtered list. gameGroups must be loaded, and gameInfos filtered, before the
 * matching index-based getters are used.
 */
package wallet.presenter;

import android.content.Intent;

import com.galravex.legendbox.main.wallet.bean.GameSelectData;
import com.galravex.legendbox.main.wallet.bean.GameSelectInfo;
import com.galravex.legendbox.main.wallet.bean.GameSelectResponseBean;
import com.galravex.legendbox.main.wallet.model.GameSelectModel;
import com.galravex.legendbox.network.bean.ResponseBean;

import androidx.lifecycle.LifecycleOwner;

import app.base.mvp.BasePresenter;
import app.util.ToastUtils;
import app.wallet.contract.GameSelectCallback;
import app.wallet.view.GameSelectDialogView;
import app.wallet.view.GameSelectView;

import java.util.ArrayList;
import java.util.List;

public class GameSelectPresenter extends BasePresenter<GameSelectDialogView> implements GameSelectView {
    private final GameSelectModel gameSelectModel;

    private final List<GameSelectData> gameGroups;
    private final List<GameSelectInfo> gameInfos;


    /**
     * Loaded groups are appended to gameGroups, so earlier contents stay. A non-empty result calls
     * the view's onConfirm, while a null or empty one calls showDialog.
     */
    protected final GameSelectCallback gameListCallback = new GameSelectCallback() {
        @Override
        public void onSelectError(ResponseBean response) {
            ToastUtils.showCenterMessage(response.getMsg());
        }

        @Override
        public void onSelectLoaded(ResponseBean<GameSelectResponseBean> response) {
            List<GameSelectData> gameLists = response.getData().getGameList();
            if (gameLists != null && gameLists.size() > 0) {
                gameGroups.addAll(gameLists);
                getView().onConfirm();
            } else {
                getView().showDialog();
            }
        }
    };

    /**
     * The model observes the owner's lifecycle and reports results back through gameListCallback.
     */
    public GameSelectPresenter(LifecycleOwner lifecycleOwner) {
        gameGroups = new ArrayList<>();
        gameInfos =  new ArrayList<>();
        gameSelectModel = new GameSelectModel();
        lifecycleOwner.getLifecycle().addObserver(gameSelectModel);
        gameSelectModel.setListener(gameListCallback);
    }

    @Override
    public Intent attachSelectedIndex(Intent intent, int gameId) {
        intent.putExtra("game_id", gameInfos.get(gameId).getGameId());
        intent.putExtra("game_name", gameInfos.get(gameId).getGameName());
        intent.putExtra("game_cover_url", gameInfos.get(gameId).getGameCover());
        return intent;
    }

    @Override
    public Intent attachSelectedIndexes(Intent intent, int groupPosition, int childPosition) {
        intent.putExtra("game_id", gameGroups.get(groupPosition).getGameList().get(childPosition).getGameId());
        intent.putExtra("game_name", gameGroups.get(groupPosition).getGameList().get(childPosition).getGameName());
        intent.putExtra("game_cover_url", gameGroups.get(groupPosition).getGameList().get(childPosition).getGameCover());
        return intent;
    }

    @Override
    public void setTitle(String title) {
        int count = -1;
        for(int i = 0; i< gameGroups.size(); i++) {
            if (gameGroups.get(i).getWord().equals(title)) {
                count++;
                break;
            }
            count += gameGroups.get(i).getGameList().size() + 1;
        }
        getView().onItemSelected(count);
    }

    @Override
    public int getGameId(int position) {
        return gameInfos.get(position).getGameId();
    }

    @Override
    public int getGameId(int groupPosition, int childPosition) {
        return gameGroups.get(groupPosition).getGameList().get(childPosition).getGameId();
    }

    @Override
    public void onViewReady() {
        gameSelectModel.loadGames();
    }

    @Override
    public List<GameSelectData> getGameSelectData() {
        return gameGroups;
    }

    @Override
    public List<String> getServerNames() {
        List<String> serverNames = new ArrayList<>();
        for(int i = 0; i< gameGroups.size(); i++) {
            serverNames.add(gameGroups.get(i).getWord());
        }
        if (gameGroups.size() > 0) {
            serverNames.add("#");
        }
        return serverNames;
    }

    @Override
    public void setSelectedGame(String gameName) {
        gameInfos.clear();
        for(int i = 0; i< gameGroups.size(); i++) {
            for(int j = 0; j< gameGroups.get(i).getGameList().size(); j++) {
                if (gameGroups.get(i).getGameList().get(j).getGameName().contains(gameName)) {
                    gameInfos.add(gameGroups.get(i).getGameList().get(j));
                }
            }
        }
        if (gameInfos.size() > 0) {
            getView().onCancel();
        } else {
            getView().dismissDialog();
        }
    }

    @Override
    public List<GameSelectInfo> getGameSelectInfos() {
        return gameInfos;
    }
}
