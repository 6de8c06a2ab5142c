/*
 * Keeps a paged list of followed users for a uid taken from the view's extras and drives a
 * MyFollowsView from it. Every request goes through MyFollowsModel, whose replies land in
 * followsListener. Two flags set just before a request, refreshing and loadingMore, choose how the
 * reply is merged, and both are cleared once it arrives. Each non-empty reply stores its page for
 * the next load-more. loaded turns true after the first successful reply, and from then on
 * onResume sends nothing.
 */
package app.home.presenter.detail;

import app.base.mvp.BasePresenter;
import app.user.contract.FollowsCallback;
import app.home.callback.MyFollowsPresenter;
import app.home.callback.MyFollowsView;
import app.util.NetworkUtils2;
import com.galravex.legendbox.main.user.home.bean.MyFllowsBean;
import com.galravex.legendbox.main.user.home.bean.MyFllowsData;
import com.galravex.legendbox.main.user.home.model.MyFollowsModel;
import com.galravex.legendbox.network.bean.ResponseBean;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public class FollowsPresenter extends BasePresenter<MyFollowsView> implements MyFollowsPresenter {

    public MyFollowsModel followsModel;
    /**
     * getFollowList returns this same list, and replies clear or extend it in place rather than
     * replacing it.
     */
    public List<MyFllowsData> follows;
    public boolean loaded;
    public boolean refreshing;
    /**
     * 0 at first; afterwards the page number from the latest non-empty reply, where 0 or less is
     * taken to mean no further page.
     */
    public int page = 0;
    public boolean loadingMore;
    public String uid = "";

    public final FollowsCallback followsListener = new FollowsCallback() {
        @Override
        public void onFollowsLoaded(ResponseBean<MyFllowsBean> bean) {
            // Only retryLoad raises refreshing, so this call follows a retry's reply.
            if (refreshing) {
                getView().setFollowState(true);
            }
            MyFllowsBean data = bean.getData();
            List<MyFllowsData> followsList = data.getFollewList();
            if (followsList != null) {
                if (followsList.size() > 0) {
                    page = data.getPage();
                    if (loadingMore) {
                        if (page <= 0) {
                            getView().showNoMoreData();
                        } else {
                            getView().setLoadMoreEnabled(true);
                        }
                        // New rows start at the old size; holding 15 rows and receiving 5 calls
                        // showPageInfo(15, 5).
                        int positionStart = follows.size();
                        follows.addAll(data.getFollewList());
                        getView().showPageInfo(positionStart,bean.getData().getFollewList().size());
                    } else {
                        // page 0 or below on a replacing reply triggers setRefreshing(true) before
                        // the list is swapped.
                        if (page <= 0) {
                            getView().setRefreshing(true);
                        }
                        // Replies not flagged as load-more replace the whole list, including
                        // replies to onResume, onViewReady and refreshFollows.
                        follows.clear();
                        follows.addAll(data.getFollewList());
                        getView().hideLoading();
                    }
                } else {
                    if (loadingMore) {
                        getView().showNoMoreData();
                    } else {
                        getView().showEmptyView();
                    }
                }
            } else {
                if (loadingMore) {
                    getView().showNoMoreData();
                } else {
                    getView().showEmptyView();
                }
            }
            refreshing = false;
            loaded = true;
            loadingMore = false;
        }

        @Override
        public void onFollowsError(ResponseBean bean) {
            if (loadingMore) {
                getView().setLoadMoreEnabled(false);
            } else {
                getView().showEmptyView();
            }
            // loaded is left as it was, so until a reply succeeds onResume keeps requesting.
            refreshing = false;
            loadingMore = false;
        }
    };

    public FollowsPresenter(LifecycleOwner lifecycleOwner) {
        follows = new ArrayList<>();
        followsModel = new MyFollowsModel();
        lifecycleOwner.getLifecycle().addObserver(followsModel);
        followsModel.setFollowsCallback(followsListener);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // No extras leaves uid empty, and the empty value is still sent with each request.
        if (getView().getData().getExtras() == null || getView().getData().getExtras().equals("")) {
            uid = "";
        } else {
            uid = getView().getData().getExtras().getString("uid");
        }
    }

    @Override
    public List<MyFllowsData> getFollowList() {
        return follows;
    }


    @Override
    public void onResume() {
        super.onResume();
        if (loaded) return;
        // Offline, no request goes out and loaded stays false, so the next resume retries.
        if (NetworkUtils2.isNetworkAvailable()) {
            getView().setFollowEnabled(true);
            followsModel.loadFollows(page,uid);
        } else {
            getView().setFollowEnabled(false);
        }
    }


    @Override
    public void refreshFollows() {
        // Requests page 0 with neither flag raised, so the reply replaces the list.
        followsModel.loadFollows(0,uid);
    }


    @Override
    public void loadMoreFollows() {
        loadingMore = true;
        // Sends the page kept from the last non-empty reply; loadingMore, raised just before,
        // makes the reply append.
        followsModel.loadFollows(page,uid);
    }


    @Override
    public void retryLoad() {
        refreshing = true;
        followsModel.loadFollows(0,uid);
    }


    @Override
    public void onViewReady() {
        super.onViewReady();
        // The stored page is 0 until a non-empty reply has set it.
        followsModel.loadFollows(page,uid);
    }

}
