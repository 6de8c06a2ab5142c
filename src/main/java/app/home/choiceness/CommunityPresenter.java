/*
 * Loads a community page holding a recent list and a community list through CommunityListModel,
 * and keeps both in lists that a LoadMoreView reads. The model answers through communityCallback.
 * The refreshing flag, set only by clearLists, tells the callback to show the footer after success
 * or hide it after failure. A new request goes out on every resume while the network is available.
 */
package app.home.choiceness;

import core.base.BasePresenter;
import app.home.contract.CommunityListCallback;
import app.home.contract.LoadMoreView;
import app.home.contract.RecentlyAndCommunityView;
import app.util.NetworkUtils2;

import androidx.lifecycle.LifecycleOwner;

import com.galravex.legendbox.main.home.bean.CommunityInfoData;
import com.galravex.legendbox.main.home.bean.CommunityListBean;
import com.galravex.legendbox.main.home.bean.RecentlyInfoData;
import com.galravex.legendbox.main.home.model.CommunityListModel;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.ArrayList;
import java.util.List;

public class CommunityPresenter extends BasePresenter<LoadMoreView> implements RecentlyAndCommunityView {

    private final CommunityListCallback communityCallback = new CommunityListCallback() {
        @Override
        public void onCommunityListLoaded(ResponseBean<CommunityListBean> response) {
            // refreshing is cleared at the end of both callbacks, so each pull-to-refresh changes
            // the footer only once.
            if (refreshing) {
                getView().setFooterVisible(true);
            }
            if (response != null) {
                List<RecentlyInfoData> recentlyInfoDatas = response.getData().getRecentlyList();
                List<CommunityInfoData> communityInfoDatas = response.getData().getCommList();
                if (recentlyInfoDatas != null && recentlyInfoDatas.size() > 0) {
                    recentlyList.clear();
                    // Only the first three recent entries are kept
                    if (recentlyInfoDatas.size() >= 3) {
                        for (int i = 0; i < 3; i++) {
                            recentlyList.add(recentlyInfoDatas.get(i));
                        }
                    } else {
                        recentlyList.addAll(recentlyInfoDatas);
                    }
                    getView().showEmptyState();
                } else {
                    getView().hideRecentlyList();
                }
                // The community list is replaced only by a non-empty answer; an empty one keeps
                // the old items and shows progress.
                if (communityInfoDatas != null && communityInfoDatas.size() > 0) {
                    communityList.clear();
                    communityList.addAll(communityInfoDatas);
                    getView().hideRefreshProgress();
                    getView().finishRefresh();
                } else {
                    getView().showRefreshProgress();
                }
            } else {
                getView().hideRecentlyList();
                getView().showRefreshProgress();
            }
            refreshing = false;
        }

        @Override
        public void onFailure(ResponseBean response) {
            // Progress is shown only with nothing to display. A failed pull-to-refresh is finished.
            if (recentlyList.size() == 0 && communityList.size() == 0) {
                getView().showRefreshProgress();
            }
            if (refreshing) {
                getView().setFooterVisible(false);
            }
            refreshing = false;
        }
    };
    /**
     * The callback above is created before these fields are assigned, but it reads them only when
     * the model answers.
     */
    private List<CommunityInfoData> communityList;
    private List<RecentlyInfoData> recentlyList;
    private boolean refreshing;
    private CommunityListModel model;

    public CommunityPresenter(LifecycleOwner lifecycleOwner) {
        communityList = new ArrayList<>();
        recentlyList = new ArrayList<>();
        model = new CommunityListModel();
        lifecycleOwner.getLifecycle().addObserver(model);
        model.setPresenter(communityCallback);
    }

    @Override
    public List<RecentlyInfoData> getRecentlyItems() {
        return recentlyList;
    }

    @Override
    public List<CommunityInfoData> getCommunityItems() {
        return communityList;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike ChoicenessPresenter, this reloads on every resume, not only until the first
        // success.
        if (NetworkUtils2.isNetworkAvailable()) {
            getView().setHeaderVisible(true);
            model.loadCommunityList();
        } else {
            getView().setHeaderVisible(false);
        }
    }

    @Override
    public void clearLists() {
        // refreshing must be set before the request so the callback treats the answer as a
        // pull-to-refresh.
        refreshing = true;
        model.loadCommunityList();
    }

    @Override
    public void refreshLists() {
        model.loadCommunityList();
    }
}
