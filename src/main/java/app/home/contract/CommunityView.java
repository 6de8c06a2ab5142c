/*
 * Presenter over a CommunityRefreshView that loads and pages data and exposes the recent and
 * community lists, of the types the two community adapters take.
 */
package app.home.contract;

import app.base.mvp.Presenter;

import com.galravex.legendbox.main.home.bean.CommunityInfoData;
import com.galravex.legendbox.main.home.bean.RecentlyInfoData;

import java.util.List;

public interface CommunityView extends Presenter<CommunityRefreshView> {
     List<RecentlyInfoData> getRecentItems();

     List<CommunityInfoData> getCommunities();

    void loadData();

    void loadMore();
}
