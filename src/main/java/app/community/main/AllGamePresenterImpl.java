/*
 * Loads the grouped game catalogue through AllGameModel and answers the screen's queries about it.
 * onViewReady starts the request; modelCallback then fills allGames, one entry per letter group
 * with its own game list, and tells the view to show the list or an empty state. filterGames
 * copies matches into the flat filteredGames list that fillIntentByPosition reads, while
 * fillIntentByChild and scrollToLetter work on the grouped list.
 */
package app.community.main;

import android.content.Intent;

import com.galravex.legendbox.main.community.bean.AllGameBean;
import com.galravex.legendbox.main.community.bean.AllGameData;
import com.galravex.legendbox.main.community.bean.AllGameInfo;
import com.galravex.legendbox.main.community.model.AllGameModel;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.base.mvp.BasePresenter;
import app.util.ToastUtils;
import app.community.games.view.AllGameCallback;
import community.contract.AllGamePresenter;
import community.contract.AllGameView;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public class AllGamePresenterImpl extends BasePresenter<AllGamePresenter> implements AllGameView {

    public final AllGameModel model;
    public final List<AllGameData> allGames = new ArrayList<>();
    public final List<AllGameInfo> filteredGames = new ArrayList<>();

    public AllGamePresenterImpl(LifecycleOwner lifecycleOwner) {
        model = new AllGameModel();
        lifecycleOwner.getLifecycle().addObserver(model);
        // Field initializers run before the constructor body, so modelCallback is already non-null
        // when it is handed to the model here.
        model.setCallback(modelCallback);
    }

    public final AllGameCallback modelCallback = new AllGameCallback() {
        @Override
        public void onSuccess(ResponseBean<AllGameBean> bean) {
            AllGameBean data = bean.getData();
            List<AllGameData> gameList = data.getGameList();
            if (gameList != null && gameList.size() > 0) {
                // Appends without clearing, so each successful response adds its groups to those
                // already held.
                allGames.addAll(gameList);
                getView().showList();
            } else {
                getView().showEmpty();
            }
        }

        @Override
        public void onError(ResponseBean bean) {
            ToastUtils.showCenterMessage(bean.getMsg());
        }
    };

    @Override
    public List<AllGameData> getAllGames() {
        return allGames;
    }

    @Override
    public List<String> getLetters() {
        List<String> letters = new ArrayList<>();
        for (int i = 0; i < allGames.size(); i++) {
            letters.add(allGames.get(i).getWord());
        }
        // With groups present, the list is one word per group in group order followed by a
        // trailing "#"; with no groups it is empty.
        if (allGames.size() > 0) {
            letters.add("#");
        }
        return letters;
    }

    @Override
    public void filterGames(String keyword) {
        // Matching is a case-sensitive substring test, so an empty keyword matches every game;
        // when nothing matches, the view is told to loadGames instead of showing results.
        filteredGames.clear();
        for (int i = 0; i < allGames.size(); i++) {
            for (int j = 0; j < allGames.get(i).getGameList().size(); j++) {
                if (allGames.get(i).getGameList().get(j).getGameName().contains(keyword)) {
                    filteredGames.add(allGames.get(i).getGameList().get(j));
                }
            }
        }
        if (filteredGames.size() > 0) {
            getView().showSearchResult();
        } else {
            getView().loadGames();
        }
    }

    @Override
    public List<AllGameInfo> getFilteredGames() {
        return filteredGames;
    }

    @Override
    public Intent fillIntentByPosition(Intent intent, int position) {
        // position indexes filteredGames as left by the last filterGames call, not the grouped
        // list.
        intent.putExtra("game_id", filteredGames.get(position).getGameId());
        intent.putExtra("game_name", filteredGames.get(position).getGameName());
        intent.putExtra("game_cover_url", filteredGames.get(position).getGameCover());

        return intent;
    }

    @Override
    public Intent fillIntentByChild(Intent intent, int x, int y) {
        AllGameInfo game = allGames.get(x).getGameList().get(y);
        intent.putExtra("game_id", game.getGameId());
        intent.putExtra("game_name", game.getGameName());
        intent.putExtra("game_cover_url", game.getGameCover());

        return intent;
    }

    @Override
    public void scrollToLetter(String letter) {
        // Finds a group's header row in a flat list where each group takes one header row plus one
        // row per game. With groups A (3 games) and B (2), letter B gives -1 + 4 = 3, then 4 on
        // the match. An unmatched letter runs past every group and ends on the last row, here -1 +
        // 4 + 3 = 6, which is where "#" lands unless a group uses it.
        int index = -1;
        for (int i = 0; i < allGames.size(); i++) {
            if (allGames.get(i).getWord().equals(letter)) {
                // 按下的字母于某个类别相同，显示类别
                index++;
                break;
            }
            index += allGames.get(i).getGameList().size() + 1;
        }
        getView().scrollToPosition(index);
    }

    @Override
    public void onViewReady() {
        model.requestAllGames();
    }
}
