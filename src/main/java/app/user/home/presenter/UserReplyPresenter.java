/*
 * Loads the current user's replies page by page into one list that the view reads through
 * getReplies. The constructor registers the model as a lifecycle observer and gives it the
 * callback. onCreate and refreshReplies both request the first page with no parameters.
 * loadMoreReplies sets isLoadMore and sends the next page number. The callback keeps currentPage
 * in step with the server and clears isLoadMore after every response, so each request is handled
 * as either a replace or an append.
 */
package app.user.home.presenter;

import app.user.contract.UserReplyCallback;
import app.user.contract.UserReplyListView;
import app.user.contract.UserReplyView;

import androidx.lifecycle.LifecycleOwner;

import com.galravex.legendbox.main.user.home.bean.UserReplyInfo;
import com.galravex.legendbox.main.user.home.bean.UserReplyResponseBean;
import com.galravex.legendbox.main.user.home.model.UserReplyModel;
import com.galravex.legendbox.network.bean.ResponseBean;

import core.base.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserReplyPresenter extends BasePresenter<UserReplyListView>
        implements UserReplyView {
    public final List<UserReplyInfo> replyList;
    public final UserReplyModel model;
    public final UserReplyCallback callback = new UserReplyCallback() {
        @Override
        public void onReplyError(ResponseBean responseBean) {
            // A failed refresh does not call the view; only a failed load-more turns loading off.
            if (isLoadMore)
                getView().setLoading(false);
            isLoadMore = false;
        }

        @Override
        public void onReplyLoaded(ResponseBean<UserReplyResponseBean> responseBean) {
            List<UserReplyInfo> replyList;
            // An absent or empty list adds nothing and leaves currentPage unchanged, so the next
            // load-more repeats the same page.
            if ((replyList = responseBean.getData().getReplyData().getReplyList()) != null && replyList.size() > 0) {
                getView().showEmptyView();
                currentPage = responseBean.getData().getReplyData().getCurrentPage();
                // 是否最后一页
                int lastPage = responseBean.getData().getReplyData().getLastPage();

                // 加载更多数据
                if (isLoadMore) {
                    // For example, page 2 of lastPage 2 ends load-more, while page 1 of 2 keeps it
                    // enabled.
                    if (currentPage >= lastPage) {
                        getView().finishLoadMore();
                    } else {
                        getView().setLoading(true);
                    }

                } else {
                    if (currentPage >= lastPage) {
                        getView().setNoMoreData(true);
                    }
                    // Refreshing drops the earlier pages so that the list holds only the new first
                    // page.
                    UserReplyPresenter.this.replyList.clear();
                }
                // The final list returned by getReplies is changed in place, so the view sees the
                // update through its existing reference.
                UserReplyPresenter.this.replyList.addAll(replyList);
                getView().showErrorView();

            } else {
                if (isLoadMore)
                    getView().finishLoadMore();
                else
                    getView().finishRefresh();
            }
            isLoadMore = false;
        }
    };
    /**
     * Starts at 0, so a load-more before any data arrives requests page 1.
     */
    public int currentPage;
    public boolean isLoadMore;

    public UserReplyPresenter(LifecycleOwner owner) {
        this.replyList = new ArrayList<>();
        this.model = new UserReplyModel();
        owner.getLifecycle().addObserver(model);
        model.setView(callback);
    }

    @Override
    public void onCreate() {
        model.loadReplies();
    }

    @Override
    public List<UserReplyInfo> getReplies() {
        return replyList;
    }

    @Override
    public void refreshReplies() {
        model.loadReplies();
    }

    @Override
    public void loadMoreReplies() {
        // This must be set before the request so that the callback appends the page rather than
        // replacing the list.
        isLoadMore = true;
        Map<String, Object> params = new HashMap<>();
        params.put("page", currentPage + 1);
        model.loadRepliesWithParams(params);
    }
}
