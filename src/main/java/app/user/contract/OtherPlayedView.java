/*
 * Presenter contract for another user's played games; it exposes the loaded list, loads the next
 * page and sets the empty state.
 */
package app.user.contract;

import com.galravex.legendbox.main.user.home.bean.OtherUserPlayedGameInfo;

import core.base.Presenter;

import java.util.List;

public interface OtherPlayedView extends Presenter<OtherPlayedListView> {
    void setEmptyState(boolean show);
    void loadMorePlayed();
    List<OtherUserPlayedGameInfo> getPlayedGames();

}
