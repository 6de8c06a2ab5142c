/*
 * Presenter for an alphabetical game directory. When the view is created it asks AllGameModel for
 * the list, and the callback appends the returned letter groups to games, then tells the
 * GameListView to refresh or show an empty state. The view reads the groups, a letter index and
 * search results back through the AllGameView methods. Keyword search copies matching games into
 * searchGames, and the extras methods turn a selected row into an Intent.
 */
package app.community.detail;

import app.community.games.view.AllGameCallback;
import app.community.games.view.AllGameView;
import app.community.games.view.GameListView;
import app.util.ToastUtil;

import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;

import com.galravex.legendbox.main.community.bean.AllGameBean;
import com.galravex.legendbox.main.community.bean.AllGameData;
import com.galravex.legendbox.main.community.bean.AllGameInfo;
import com.galravex.legendbox.main.community.model.AllGameModel;
import com.galravex.legendbox.network.bean.ResponseBean;

import core.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class AllGamePresenter extends BasePresenter<GameListView> implements AllGameView {
    public final List<AllGameData> games = new ArrayList<>();
    public final List<AllGameInfo> searchGames = new ArrayList<>();
    public final AllGameModel model;

    public AllGamePresenter(LifecycleOwner lifecycleOwner) {
        super();
        model = new AllGameModel();
        // The model observes the owner's lifecycle, so it follows that screen's lifecycle events.
        lifecycleOwner.getLifecycle().addObserver(model);
        // callback is already set here even though it is declared below, because field
        // initializers run before the constructor body.
        model.setCallback(callback);
    }

    public final AllGameCallback callback = new AllGameCallback() {
        @Override
        public void onSuccess(ResponseBean<AllGameBean> responseBean) {
            List<AllGameData> games = responseBean.getData().getGameList();
            if (games != null && games.size() > 0) {
                AllGamePresenter.this.games.addAll(games);
                getView().notifyDataChanged();
            } else {
                getView().showEmpty();
            }
        }

        @Override
        public void onError(ResponseBean responseBean) {
            ToastUtil.showToast(responseBean.getMsg());
        }
    };

    @Override
    public List<String> getLetters() {
        List<String> letters = new ArrayList<>();
        for (int i = 0; i < games.size(); i++) {
            letters.add(games.get(i).getWord());
        }
        if (games.size() > 0) letters.add("#");
        return letters;
    }

    @Override
    public void scrollToLetter(String letter) {
        // Computes a flattened row index in which each group takes one header row plus one row per
        // game. With groups A (2 games) and B (3 games), "B" gives -1 + 3 = 2, then +1 = 3, which
        // is B's header row. A letter that is not found, such as "#", ends at total rows minus
        // one, the last row. With no groups the result stays -1.
        int position = -1;
        for (int i = 0; i < games.size(); i++) {
            if (games.get(i).getWord().equals(letter)) {
                position++;
                break;
            }
            // + 1 表示添加标题一项
            position += games.get(i).getGameList().size() + 1;
        }
        getView().scrollTo(position);
    }

    @Override
    public List<AllGameData> getGameList2() {
        return games;
    }

    @Override
    public void onViewCreated() {
        model.requestAllGames();
    }

    @Override
    public List<AllGameInfo> getSearchGames() {
        return searchGames;
    }

    @Override
    public void filterGames(String keyword) {
        // Matching is a case-sensitive substring test, so an empty keyword copies every game, in
        // group order.
        searchGames.clear();

        for (int i = 0; i < games.size(); i++) {
            for (int j = 0; j < games.get(i).getGameList().size(); j++) {
                if (games.get(i).getGameList().get(j).getGameName().contains(keyword)) {
                    searchGames.add(games.get(i).getGameList().get(j));
                }
            }
        }
        if (searchGames.size() > 0) getView().showSearchResults();
        else getView().showSearchEmpty();
    }

    @Override
    public Intent putGameExtras(Intent intent, int groupIndex, int gameIndex) {
        // Indexes select the group first, then a game within it. Out-of-range values throw.
        AllGameInfo game = games.get(groupIndex).getGameList().get(gameIndex);
        intent.putExtra("game_id", game.getGameId());
        intent.putExtra("game_name", game.getGameName());
        intent.putExtra("game_cover_url", game.getGameCover());
        return intent;
    }

    @Override
    public Intent putSearchGameExtras(Intent intent, int position) {
        intent.putExtra("game_id", searchGames.get(position).getGameId());
        intent.putExtra("game_name", searchGames.get(position).getGameName());
        intent.putExtra("game_cover_url", searchGames.get(position).getGameCover());
        return intent;
    }
}
