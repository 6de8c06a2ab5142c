/*
 * Keeps a paged list of fan records for a uid read from the view's extras, and drives a MyFansView
 * from it. Requests go through MyFansModel, which reports to fansListener. The refreshing and
 * loadingMore flags, raised just before a request, decide how the reply is merged, and both
 * callbacks clear them. page is taken from each non-empty reply and reused by the next load-more.
 * loaded turns true after the first successful reply, which stops onResume from requesting again.
 */
package app.home.presenter.detail;

import app.base.mvp.BasePresenter;
import app.user.contract.FansCallback;
import app.home.callback.MyFansPresenter;
import app.home.callback.MyFansView;
import app.util.NetworkUtils2;
import com.galravex.legendbox.main.user.home.bean.MyFansInfoData;
import com.galravex.legendbox.main.user.home.bean.MyFansinfoBean;
import com.galravex.legendbox.main.user.home.model.MyFansModel;
import com.galravex.legendbox.network.bean.ResponseBean;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public class FansPresenter extends BasePresenter<MyFansView> implements MyFansPresenter {

    public final MyFansModel fansModel;
    /**
     * The same instance is handed out by getFansList2 and changed in place by replies, so the
     * view's reference stays current.
     */
    public final List<MyFansInfoData> fans;
    public boolean loaded;
    public boolean refreshing;
    /**
     * Starts at 0, then holds the page number carried by the last non-empty reply; 0 or less is
     * read as no further page.
     */
    public int page = 0;
    public boolean loadingMore;
    public String uid = "";

    public final FansCallback fansListener = new FansCallback() {

        @Override
        public void onFansLoaded(ResponseBean<MyFansinfoBean> bean) {
            // refreshing is raised only by retryLoad, so this call is made for the reply that
            // follows a retry.
            if (refreshing) {
                getView().setFollowState(true);
            }
            MyFansinfoBean data = bean.getData();
            List<MyFansInfoData> fansList = data.getFansList();
            if (fansList != null) {
                if (fansList.size() > 0) {
                    page = data.getPage();
                    if (loadingMore) {
                        if (page <= 0) {
                            getView().showNoMoreData();
                        } else {
                            getView().setLoadMoreEnabled(true);
                        }
                        // The old size marks where the new rows begin: with 20 rows held and 10
                        // arriving, the view gets showPageInfo(20, 10).
                        int positionStart = fans.size();
                        fans.addAll(data.getFansList());
                        getView().showPageInfo(positionStart,bean.getData().getFansList().size());
                    } else {
                        if (page <= 0) {
                            getView().setRefreshing(true);
                        }
                        // Any reply not flagged as load-more replaces the whole list, including
                        // replies to onResume, onViewReady and refreshFans.
                        fans.clear();
                        fans.addAll(data.getFansList());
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
        public void onFansError(ResponseBean bean) {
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

    public FansPresenter(LifecycleOwner lifecycleOwner) {
        this.fans = new ArrayList<>();
        this.fansModel = new MyFansModel();
        lifecycleOwner.getLifecycle().addObserver(fansModel);
        fansModel.setFansCallback(fansListener);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Without extras the uid stays empty and is still sent with every request.
        if (getView().getData().getExtras() == null || getView().getData().getExtras().equals("")) {
            uid = "";
        } else {
            uid = getView().getData().getExtras().getString("uid");
        }
    }

    @Override
    public List<MyFansInfoData> getFansList2() {
        return fans;
    }


    @Override
    public void onResume() {
        super.onResume();
        if (loaded) return;
        // With no network nothing is requested and loaded stays false, so the next resume tries
        // again.
        if (NetworkUtils2.isNetworkAvailable()) {
            getView().setFollowEnabled(true);
            fansModel.loadFans(page,uid);
        } else {
            getView().setFollowEnabled(false);
        }
    }


    @Override
    public void refreshFans() {
        // Asks for page 0 without raising either flag, so the reply replaces the list.
        fansModel.loadFans(0,uid);
    }


    @Override
    public void loadMoreFans() {
        loadingMore = true;
        // Uses the page stored from the last non-empty reply; the flag set just before makes that
        // reply append.
        fansModel.loadFans(page,uid);
    }


    @Override
    public void retryLoad() {
        refreshing = true;
        fansModel.loadFans(0,uid);
    }


    @Override
    public void onViewReady() {
        super.onViewReady();
        // Uses the stored page, which is 0 until a non-empty reply has arrived.
        fansModel.loadFans(page,uid);
    }

}
