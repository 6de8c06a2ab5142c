/*
 * Presenter contract for the follows list: it exposes the loaded follows and starts a refresh, a
 * next-page load or the empty state.
 */
package app.user.contract;

import com.galravex.legendbox.main.user.home.bean.MyFllowsData;

import core.base.Presenter;

import java.util.List;

public interface FollowsView extends Presenter<FollowsListView> {
    List<MyFllowsData> getFollows();

    void refreshFollows();

    void loadMoreFollows();

    void showFollowsEmpty();
}
