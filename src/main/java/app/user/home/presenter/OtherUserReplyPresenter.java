/*
 * Loads another user's replies page by page into one list that the view reads through getReplies.
 * The constructor registers the model as a lifecycle observer and hands it the callback. onCreate
 * requests the first page by user id. loadMoreReplies sets isLoadMore and then asks for
 * currentPage + 1, so the callback knows whether to replace the list or append to it. The callback
 * updates currentPage from each non-empty response and clears isLoadMore after every success or
 * error.
 */
package app.user.home.presenter;

import app.user.contract.OtherReplyCallback;
import app.user.contract.OtherReplyListView;
import app.user.contract.OtherReplyView;

import androidx.lifecycle.LifecycleOwner;

import com.galravex.legendbox.main.user.home.bean.OtherUserReplyInfo;
import com.galravex.legendbox.main.user.home.bean.OtherUserReplyResponseBean;
import com.galravex.legendbox.main.user.home.model.OtherUserReplyModel;
import com.galravex.legendbox.network.bean.ResponseBean;

import core.base.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OtherUserReplyPresenter extends BasePresenter<OtherReplyListView>
        implements OtherReplyView {
    public final int userId;
    public final List<OtherUserReplyInfo> replyList;
    public final OtherUserReplyModel model;
    /**
     * The model reports results here; both handlers reset isLoadMore so that a later first-page
     * load is not taken as an append.
     */
    public final OtherReplyCallback callback = new OtherReplyCallback() {
        @Override
        public void onReplyError(ResponseBean responseBean) {
            if (isLoadMore)
                getView().setLoading(false);
            else
                getView().finishRefresh();
            isLoadMore = false;
        }

        @Override
        public void onOtherReplyLoaded(ResponseBean<OtherUserReplyResponseBean> responseBean) {
            List<OtherUserReplyInfo> replyList;
            // A null or empty list counts as no data: nothing is added and currentPage stays the
            // same, so the next load-more asks for that same page again.
            if ((replyList = responseBean.getData().getOtherReplyInfo().getReplyList()) != null && replyList.size() > 0) {
                getView().showEmptyView();
                currentPage = responseBean.getData().getOtherReplyInfo().getCurrentPage();
                // 是否最后一页
                int lastPage = responseBean.getData().getOtherReplyInfo().getLastPage();

                // 加载更多数据
                if (isLoadMore) {
                    // For example, page 3 of lastPage 3 ends paging, while page 2 of 3 keeps
                    // loading enabled.
                    if (currentPage >= lastPage) {
                        getView().finishLoadMore();
                    } else {
                        getView().setLoading(true);
                    }

                } else {
                    if (currentPage >= lastPage) {
                        getView().setNoMoreData(true);
                    }
                    // A first-page load replaces the list; only a load-more keeps the earlier
                    // pages.
                    OtherUserReplyPresenter.this.replyList.clear();
                }
                // The list is final and the view reads it through getReplies, so it is changed in
                // place rather than reassigned.
                OtherUserReplyPresenter.this.replyList.addAll(replyList);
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
     * The page number from the last non-empty response; it starts at 0, so the first load-more
     * asks for page 1.
     */
    public int currentPage;
    public boolean isLoadMore;

    public OtherUserReplyPresenter(int userId, LifecycleOwner owner) {
        this.userId = userId;
        this.replyList = new ArrayList<>();
        this.model = new OtherUserReplyModel();
        owner.getLifecycle().addObserver(model);
        model.setOtherReplyCallback(callback);
    }

    @Override
    public List<OtherUserReplyInfo> getReplies() {
        return replyList;
    }

    @Override
    public void onCreate() {
        model.loadRepliesByUid(userId);
    }

    @Override
    public void loadMoreReplies() {
        // This must be set before the request, because the callback reads it to choose between
        // appending and replacing.
        isLoadMore = true;
        Map<String, Object> params = new HashMap<>();
        params.put("page", currentPage + 1);
        params.put("uid", userId);
        model.loadReplies(params);
    }
}
