/*
 * Operations the game list screen calls on its presenter: the letter groups and their index,
 * keyword search, scrolling to a letter, and filling an Intent with a chosen game's id, name and
 * cover.
 */
package app.community.games.view;

import android.content.Intent;

import com.galravex.legendbox.main.community.bean.AllGameData;
import com.galravex.legendbox.main.community.bean.AllGameInfo;

import core.base.Presenter;

import java.util.List;

public interface AllGameView extends Presenter<GameListView> {
    List<String> getLetters();

    List<AllGameData> getGameList2();

    List<AllGameInfo> getSearchGames();

    void filterGames(String keyword);

    Intent putGameExtras(Intent intent, int groupIndex, int gameIndex);

    Intent putSearchGameExtras(Intent intent, int position);

    void scrollToLetter(String letter);
}
