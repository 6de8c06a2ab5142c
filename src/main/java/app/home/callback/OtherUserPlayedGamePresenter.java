/*
 * Presenter contract for another user's played-game list: refresh it, read the
 * OtherUserPlayedGameInfo entries, and switch load-more on or off.
 */
package app.home.callback;

import app.base.mvp.Presenter;

import com.galravex.legendbox.main.user.home.bean.OtherUserPlayedGameInfo;

import java.util.List;

public interface OtherUserPlayedGamePresenter extends Presenter<OtherUserPlayedGameView> {
    void setLoadMoreEnabled(boolean enable);

    void refreshGames();

    List<OtherUserPlayedGameInfo> getGameList2();
}
