/*
 * Drives a paged list of a user's fans. The model loads pages and reports back through
 * fansListener, which merges the results into fansList and tells the view how to set its refresh
 * and load-more controls. onCreate reads the user id from the "uid" extra, and onViewCreated
 * requests the first page. onResume requests again only while hasLoaded is false and the network
 * is connected. The refreshing and loadingMore flags are set before a request and cleared in the
 * callback, so they decide how each response is applied.
 */
package app.user.home.presenter;

import app.user.contract.FansCallback;
import app.user.contract.FansListView;
import app.user.contract.FansView;
import app.util.NetworkUtils2;
import core.base.BasePresenter;

import androidx.lifecycle.LifecycleOwner;

import com.galravex.legendbox.main.user.home.bean.MyFansInfoData;
import com.galravex.legendbox.main.user.home.bean.MyFansinfoBean;
import com.galravex.legendbox.main.user.home.model.MyFansModel;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.ArrayList;
import java.util.List;

public class FansPresenter extends BasePresenter<FansListView> implements FansView {

    /**
     * Page value last returned by the server; normal and load-more requests send it back, while
     * refresh paths pass 0 directly.
     */
    public int currentPage = 0;
    public boolean refreshing;
    public boolean loadingMore;
    public boolean hasLoaded;//是否已经加载过数据
    public String userId="";

    public final FansCallback fansListener = new FansCallback() {

        @Override
        public void onFansLoaded(ResponseBean<MyFansinfoBean> fansDataResponse) {
            // refreshing is only set by showEmptyState, so only that path shows the empty view
            // here.
            if (refreshing) {
                getView().setEmptyVisible(true);
            }
            final MyFansinfoBean fansBean = fansDataResponse.getData();
            // A null or empty list leaves fansList and currentPage unchanged and only ends the
            // pending refresh or load-more.
            if (fansBean.getFansList() != null && fansBean.getFansList().size() >0) {
                currentPage = fansBean.getPage();
                if (loadingMore) {
                    // A returned page of zero or less is treated as the end of the data: page 0
                    // finishes load-more, while page 3 keeps load-more enabled.
                    if (currentPage <= 0) {
                        getView().finishLoadMore();
                    } else {
                        getView().setLoadMoreEnabled(true);
                    }
                    // The size is taken before appending so the view gets the insert position and
                    // the number added, e.g. 20 existing plus 10 new gives (20, 10).
                    final int count = fansList.size();
                    fansList.addAll(fansDataResponse.getData().getFansList());

                    getView().updateCount(count, fansDataResponse.getData().getFansList().size());
                } else {
                    if (currentPage <= 0) {
                        getView().setNoMoreData(true);
                    }
                    // Any response that is not a load-more replaces the whole list instead of
                    // appending.
                    fansList.clear();
                    fansList.addAll(fansDataResponse.getData().getFansList());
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
        public void onFansError(ResponseBean errorResponse) {

            if (loadingMore) {
                getView().setLoadMoreEnabled(false);
            } else {
                getView().finishRefresh();
            }
            // An error clears the flags but leaves hasLoaded untouched, so if nothing has loaded
            // yet, the next onResume retries.
            refreshing = false;
            loadingMore = false;

        }
    };

    public final List<MyFansInfoData> fansList = new ArrayList<>();
    public final MyFansModel fansModel;

    public FansPresenter(LifecycleOwner lifecycleOwner) {
        //在Model中增加生命周期观察者，跟随Presenter一起操作
        fansModel = new MyFansModel();
        lifecycleOwner.getLifecycle().addObserver(fansModel);
        fansModel.setFansCallback(fansListener);
    }

    @Override
    public List<MyFansInfoData> getFans() {
        return fansList;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!hasLoaded) {
            // When offline, refresh is disabled and nothing is sent; because hasLoaded stays
            // false, a later resume tries again.
            if (NetworkUtils2.isNetworkConnected()) {
                getView().setRefreshEnabled(true);
                fansModel.loadFans(currentPage, userId);
            } else {
                getView().setRefreshEnabled(false);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (getView().getActivityIntent().getExtras()!=null && !getView().getActivityIntent().getExtras().equals("")){
            userId = getView().getActivityIntent().getExtras().getString("uid");
        }else {
            userId = "";
        }

    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        fansModel.loadFans(currentPage,userId);
    }

    @Override
    public void loadMoreList() {
        // Sends the stored page unchanged; the page in the server's reply decides what comes next.
        loadingMore = true;
        fansModel.loadFans(currentPage,userId);
    }

    @Override
    public void showEmptyState() {
        refreshing = true;
        fansModel.loadFans(0,userId);
    }

    @Override
    public void refreshList() {
        fansModel.loadFans(0,userId);
    }
}
