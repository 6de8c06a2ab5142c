/*
 * Keeps a paged list of the user's replies and drives the view's loading and paging controls. The
 * constructor makes the model observe the lifecycle owner and registers the callback. onCreate and
 * loadMoreReplies both call loadReplies without parameters and without setting the flag, so their
 * results replace the list. refreshReplies sets the flag and requests currentPage + 1, whose
 * result is appended.
 */
package app.home.presenter.detail;

import com.galravex.legendbox.main.user.home.bean.UserReplyInfo;
import com.galravex.legendbox.main.user.home.bean.UserReplyResponseBean;
import com.galravex.legendbox.main.user.home.model.UserReplyModel;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.base.mvp.BasePresenter;
import app.user.contract.UserReplyCallback;
import app.home.callback.UserReplyView;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserReplyPresenter extends BasePresenter<UserReplyView> implements app.home.callback.UserReplyPresenter {

    private int currentPage;
    /**
     * True only while a refreshReplies request is pending; every success or error result resets
     * it.
     */
    private boolean loading;
    private final List<UserReplyInfo> replyList;

    private final UserReplyModel replyModel;

    private final UserReplyCallback replyCallback = new UserReplyCallback() {
        @Override
        public void onReplyError(ResponseBean base) {
            // Only a failed paged request changes the view, disabling load-more.
            if (loading) {
                getView().setLoadMoreEnabled(false);
            }

            loading = false;
        }

        @Override
        public void onReplyLoaded(ResponseBean<UserReplyResponseBean> data) {
            List<UserReplyInfo> list = data.getData().getReplyData().getReplyList();

            if (list != null && list.size() > 0) {
                getView().showLoadMoreEnd();

                // The next refreshReplies requests this page plus one; with page 4 of lastPage 4
                // while appending, hideLoading is called instead of re-enabling load-more.
                currentPage = data.getData().getReplyData().getCurrentPage();
                int totalPage = data.getData().getReplyData().getLastPage();

                if (loading) {
                    if (currentPage >= totalPage) {
                        getView().hideLoading();
                    } else {
                        getView().setLoadMoreEnabled(true);
                    }
                } else {
                    if (currentPage >= totalPage) {
                        getView().setRefreshing(true);
                    }

                    // Unflagged results, including those from loadMoreReplies, replace the list
                    // rather than extend it.
                    replyList.clear();
                }

                replyList.addAll(list);
                getView().showEmptyView();
            } else {
                if (loading) {
                    getView().hideLoading();
                } else {
                    getView().showLoading();
                }
            }

            loading = false;
        }
    };

    public UserReplyPresenter(LifecycleOwner lifecycleOwner) {
        replyList = new ArrayList<>();

        replyModel = new UserReplyModel();
        lifecycleOwner.getLifecycle().addObserver(replyModel);
        replyModel.setView(replyCallback);
    }

    @Override
    public void onCreate() {
        replyModel.loadReplies();
    }

    @Override
    public void loadMoreReplies() {
        replyModel.loadReplies();
    }

    @Override
    public void refreshReplies() {
        loading = true;

        Map<String, Object> params = new HashMap<>();
        // currentPage is 0 before any response, so the first call requests page 1.
        params.put("page", currentPage + 1);

        replyModel.loadRepliesWithParams(params);
    }

    @Override
    public List<UserReplyInfo> getReplyList() {
        return replyList;
    }

}
