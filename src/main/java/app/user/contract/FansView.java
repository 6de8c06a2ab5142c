/*
 * Presenter contract for the fans list: it exposes the loaded fans and starts a refresh, a
 * next-page load or the empty state.
 */
package app.user.contract;

import com.galravex.legendbox.main.user.home.bean.MyFansInfoData;

import core.base.Presenter;

import java.util.List;

public interface FansView extends Presenter<FansListView> {
    List<MyFansInfoData> getFans();

    void refreshList();

    void loadMoreList();

    void showEmptyState();
}
