/*
 * Follows-list presenter contract: refresh, load more, retry a load, and read the current
 * MyFllowsData list.
 */
package app.home.callback;

import app.base.mvp.Presenter;

import com.galravex.legendbox.main.user.home.bean.MyFllowsData;

import java.util.List;

public interface MyFollowsPresenter extends Presenter<MyFollowsView> {
    void refreshFollows();

    void loadMoreFollows();

    void retryLoad();

    List<MyFllowsData> getFollowList();
}
