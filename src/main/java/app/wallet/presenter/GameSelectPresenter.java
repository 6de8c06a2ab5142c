/*
 * Loads games grouped under index words and serves them to a selection screen in two shapes.
 * gameGroups feeds the sectioned list and its side index, and filteredGames holds name-search
 * results. Sectioned positions resolve through gameGroups by section and row, and search positions
 * through filteredGames. A chosen game is written into an Intent under game_id, game_name and
 * game_cover_url, the keys GameRechargePresenter reads in onCreate.
 */
package app.wallet.presenter;

import app.util.ToastUtil;
import app.wallet.contract.GameSelectCallback;
import app.wallet.contract.GameSelectView;
import app.wallet.contract.LoadingView;

import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;

import com.galravex.legendbox.main.wallet.bean.GameSelectData;
import com.galravex.legendbox.main.wallet.bean.GameSelectInfo;
import com.galravex.legendbox.main.wallet.bean.GameSelectResponseBean;
import com.galravex.legendbox.main.wallet.model.GameSelectModel;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.ArrayList;
import java.util.List;

import core.base.BasePresenter;

/**
 * 游戏选择管理Presenter
 */
public class GameSelectPresenter extends BasePresenter<LoadingView> implements GameSelectView {
    public final GameSelectModel gameSelectModel;
    public final List<GameSelectData> gameGroups;
    public final List<GameSelectInfo> filteredGames;
    public GameSelectPresenter(LifecycleOwner owner) {
        gameGroups = new ArrayList<>();
        filteredGames = new ArrayList<>();
        gameSelectModel = new GameSelectModel();
        owner.getLifecycle().addObserver(gameSelectModel);
        gameSelectModel.setListener(gameSelectCallback);
    }
    @Override
    public int getGameId(int position) {
        // position indexes the filtered list.
        return filteredGames.get(position).getGameId();
    }
    @Override
    public List<String> getSelectNames() {
        // One index word per group in load order, with "#" appended when any group exists; with no
        // groups the list stays empty.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < gameGroups.size(); i++) {
            list.add(gameGroups.get(i).getWord());
        }
        if (gameGroups.size() > 0) {
            list.add("#");
        }
        return list;
    }
    @Override
    public void setSelectName(String title) {
        // each group takes one header row plus its games
        int pos = -1;
        // Example: group A has 3 games and group B has 2. For "B", A adds 4 and gives 3, then the
        // match adds 1, so B's header is row 4. With no match the loop ends at the last row index,
        // 6 here.
        for (int i = 0; i < gameGroups.size(); i++) {
            if (gameGroups.get(i).getWord().equals(title)) {
                pos++;
                break;
            }
            pos += gameGroups.get(i).getGameList().size() + 1;
        }
        getView().selectPosition(pos);
    }
    @Override
    public List<GameSelectData> getSelectData() {
        return gameGroups;
    }
    @Override
    public void onViewCreated() {
        gameSelectModel.loadGames();
    }
    public final GameSelectCallback gameSelectCallback = new GameSelectCallback() {
        @Override
        public void onSelectError(ResponseBean bean) {
            ToastUtil.showToast(bean.getMsg());
        }
        @Override
        public void onSelectLoaded(ResponseBean<GameSelectResponseBean> bean) {
            // Appends to gameGroups without clearing; an empty or null list shows the empty view
            // instead.
            List<GameSelectData> tempList = bean.getData().getGameList();
            if (tempList != null && tempList.size() > 0) {
                gameGroups.addAll(tempList);
                getView().refreshSelect();
            } else {
                getView().showEmptyView();
            }
        }
    };
    @Override
    public List<GameSelectInfo> getSelectInfos() {
        return filteredGames;
    }
    @Override
    public void selectByName(String filter) {
        filteredGames.clear();
        for (int i = 0; i < gameGroups.size(); i++) {
            for (int j = 0; j < gameGroups.get(i).getGameList().size(); j++) {
                // Case-sensitive substring match across all groups; an empty filter matches every
                // game.
                if (gameGroups.get(i).getGameList().get(j).getGameName().contains(filter)) {
                    filteredGames.add(gameGroups.get(i).getGameList().get(j));
                }
            }
        }
        // showProgress is called when nothing matches, hideProgress otherwise.
        if (filteredGames.size() > 0) {
            getView().hideProgress();
        } else {
            getView().showProgress();
        }
    }
    @Override
    public Intent putSelection(Intent intent, int position) {
        intent.putExtra("game_id", filteredGames.get(position).getGameId());
        intent.putExtra("game_name", filteredGames.get(position).getGameName());
        intent.putExtra("game_cover_url", filteredGames.get(position).getGameCover());
        return intent;
    }
    @Override
    public Intent putSelectionRange(Intent intent, int sectionPos, int rowPos) {
        // sectionPos and rowPos index gameGroups and that section's game list directly, with no
        // header-row offset.
        GameSelectInfo info = gameGroups.get(sectionPos).getGameList().get(rowPos);
        intent.putExtra("game_id", info.getGameId());
        intent.putExtra("game_name", info.getGameName());
        intent.putExtra("game_cover_url", info.getGameCover());
        return intent;
    }
    @Override
    public int getGameId(int section, int row) {
        return gameGroups.get(section).getGameList().get(row).getGameId();
    }
}
