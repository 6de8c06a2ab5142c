package app.community.games.view;

import android.content.Intent;

import com.galravex.legendbox.main.community.bean.AllGameData;
import com.galravex.legendbox.main.community.bean.AllGameInfo;

import core.base.Presenter;

import java.util.List;

/**
 * Contract for the game list screen: letter index, grouped list, keyword search and building
 * Intent extras.
 */
public interface AllGameView extends Presenter<GameListView> {
    List<String> getLetters();

    List<AllGameData> getGameList2();

    List<AllGameInfo> getSearchGames();

    void filterGames(String keyword);

    /**
     * i is the group index and j is the game index within that group.
     */
    Intent putGameExtras(Intent intent, int i, int j);

    Intent putSearchGameExtras(Intent intent, int i);

    void scrollToLetter(String letter);
}
