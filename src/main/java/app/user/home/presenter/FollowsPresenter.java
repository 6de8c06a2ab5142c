/*
 * Drives a paged list of the accounts a user follows. The model loads pages and answers through
 * followsListener, which writes the results into followsList and tells the view how to set its
 * refresh and load-more controls. The user id comes from the "uid" extra in onCreate, and
 * onViewCreated sends the first request. onResume requests again only until a response has set
 * hasLoaded, and only when a connection is present. The refreshing and loadingMore flags are
 * raised before a request and lowered in the callback, and they choose whether a response appends
 * or replaces.
 */
package app.user.home.presenter;

import app.user.contract.FollowsCallback;
import app.user.contract.FollowsListView;
import app.user.contract.FollowsView;
import app.util.NetworkUtils2;
import core.base.BasePresenter;

import androidx.lifecycle.LifecycleOwner;

import com.galravex.legendbox.main.user.home.bean.MyFllowsBean;
import com.galravex.legendbox.main.user.home.bean.MyFllowsData;
import com.galravex.legendbox.main.user.home.model.MyFollowsModel;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.ArrayList;
import java.util.List;

public class FollowsPresenter extends BasePresenter<FollowsListView> implements FollowsView {

    /**
     * Last page number reported by the server; ordinary and load-more requests resend it, while
     * refreshFollows and showFollowsEmpty send 0.
     */
    public int currentPage = 0;
    public boolean refreshing;
    public boolean loadingMore;
    public boolean hasLoaded;//是否已经加载过数据
    public String userId="";

    public final FollowsCallback followsListener = new FollowsCallback() {

        @Override
        public void onFollowsLoaded(ResponseBean<MyFllowsBean> fansDataResponse) {
            // Only showFollowsEmpty sets refreshing, so only that path makes the empty view
            // visible here.
            if (refreshing) {
                getView().setEmptyVisible(true);
            }
            final MyFllowsBean fansBean = fansDataResponse.getData();
            // When the list is null or empty, followsList and currentPage stay as they were, and
            // the pending refresh or load-more is only finished.
            if (fansBean.getFollewList() != null && fansBean.getFollewList().size() > 0) {
                currentPage = fansBean.getPage();
                if (loadingMore) {
                    // A page value of zero or less means nothing further: page 0 during load-more
                    // finishes it, and page 2 re-enables load-more.
                    if (currentPage <= 0) {
                        getView().finishLoadMore();
                    } else {
                        getView().setLoadMoreEnabled(true);
                    }
                    // The old size becomes the start index of the inserted range, e.g. 15 existing
                    // and 5 new gives updateCount(15, 5).
                    final int count = followsList.size();
                    followsList.addAll(fansDataResponse.getData().getFollewList());
                    getView().updateCount(count, fansDataResponse.getData().getFollewList().size());
                } else {
                    if (currentPage <= 0) {
                        getView().setNoMoreData(true);
                    }

                    // Outside load-more, the response replaces the whole list.
                    followsList.clear();
                    followsList.addAll(fansDataResponse.getData().getFollewList());

                    getView().showSuccess();
                }
            } else {
                if (loadingMore) {
                    getView().finishLoadMore();
                } else {
                    getView().finishRefresh();
                }
            }
            refreshing = false;
            hasLoaded = true;
            loadingMore = false;

        }

        @Override
        public void onFollowsError(ResponseBean errorResponse) {

            if (loadingMore) {
                getView().setLoadMoreEnabled(false);
            } else {
                getView().finishRefresh();
            }
            // hasLoaded is not set on error, so a failed first load is repeated on the next
            // onResume.
            refreshing = false;
            loadingMore = false;

        }
    };

    public List<MyFllowsData> followsList = new ArrayList<>();
    public MyFollowsModel followsModel;

    public FollowsPresenter(LifecycleOwner lifecycleOwner) {
        //在Model中增加生命周期观察者，跟随Presenter一起操作
        followsModel = new MyFollowsModel();
        lifecycleOwner.getLifecycle().addObserver(followsModel);
        followsModel.setFollowsCallback(followsListener);
    }

    @Override
    public List<MyFllowsData> getFollows() {
        return followsList;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!hasLoaded) {
            // Without a connection, refresh is switched off and no request is made; the next
            // resume checks again.
            if (NetworkUtils2.isNetworkConnected()) {
                getView().setRefreshEnabled(true);
                followsModel.loadFollows(currentPage, userId);
            } else {
                getView().setRefreshEnabled(false);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (getView().getActivityIntent().getExtras()!=null && !getView().getActivityIntent().getExtras().equals("")) {
            userId = getView().getActivityIntent().getExtras().getString("uid");
        }else {
            userId="";
        }

    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        followsModel.loadFollows(currentPage,userId);
    }

    @Override
    public void loadMoreFollows() {
        // The request reuses currentPage as stored; the server's returned page sets the value for
        // the following call.
        loadingMore = true;
        followsModel.loadFollows(currentPage,userId);
    }

    @Override
    public void showFollowsEmpty() {
        refreshing = true;
        followsModel.loadFollows(0,userId);
    }

    @Override
    public void refreshFollows() {
        followsModel.loadFollows(0,userId);
    }
}
