/*
 * Presenter operations the screen calls: read the grouped games, letters and filter results,
 * filter by keyword, fill launch Intents, and scroll to a letter.
 */
package community.contract;

import android.content.Intent;

import com.galravex.legendbox.main.community.bean.AllGameData;
import com.galravex.legendbox.main.community.bean.AllGameInfo;

import java.util.List;

import app.base.mvp.Presenter;

public interface AllGameView extends Presenter<AllGamePresenter> {

    List<AllGameData> getAllGames();

    List<String> getLetters();

    List<AllGameInfo> getFilteredGames();

    void filterGames(String keyword);

    Intent fillIntentByPosition(Intent intent, int position);

    Intent fillIntentByChild(Intent intent, int x, int y);

    void scrollToLetter(String letter);
}
