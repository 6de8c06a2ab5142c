/*
 * Loads the current user's comments page by page into one list that the view reads through
 * getComments. The constructor registers the model as a lifecycle observer and gives it the
 * callback. refreshComments calls the model with no parameters. loadMoreComments sets isLoadMore
 * and sends only the next page number. The callback stores the page reported by the server and
 * resets isLoadMore after each response, so every request is handled as either a refresh or an
 * append.
 */
package app.user.home.presenter;

import app.user.contract.UserCommentCallback;
import app.user.contract.UserCommentListView;
import app.user.contract.UserCommentView;

import androidx.lifecycle.LifecycleOwner;

import com.galravex.legendbox.main.user.home.bean.UserCommentInfo;
import com.galravex.legendbox.main.user.home.bean.UserCommentResponseBean;
import com.galravex.legendbox.main.user.home.model.UserCommentModel;
import com.galravex.legendbox.network.bean.ResponseBean;

import core.base.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserCommentPresenter extends BasePresenter<UserCommentListView>
        implements UserCommentView {
    public final List<UserCommentInfo> commentList;
    public final UserCommentModel model;
    public final UserCommentCallback callback = new UserCommentCallback() {

        @Override
        public void onError(ResponseBean responseBean) {
            // On a refresh error the view is not called, so it keeps whatever it was showing.
            if (isLoadMore)
                getView().setLoading(false);
            isLoadMore = false;
        }

        @Override
        public void onCommentsLoaded(ResponseBean<UserCommentResponseBean> responseBean) {
            List<UserCommentInfo> commentList;
            // A null or empty list adds nothing and leaves currentPage unchanged, so a following
            // load-more requests the same page.
            if ((commentList=responseBean.getData().getCommentData().getCommentList())!=null && commentList.size() > 0) {
                getView().showEmptyView();
                currentPage = responseBean.getData().getCommentData().getCurrentPage();
                // 是否最后一页
                int lastPage = responseBean.getData().getCommentData().getLastPage();

                // 加载更多数据
                if (isLoadMore) {
                    // For example, currentPage 5 with lastPage 5 finishes load-more, while 4 of 5
                    // leaves loading on.
                    if (currentPage >= lastPage) {
                        getView().finishLoadMore();
                    } else {
                        getView().setLoading(true);
                    }

                } else {
                    if (currentPage >= lastPage) {
                        getView().setNoMoreData(true);
                    }
                    // A refresh replaces the earlier pages; an append keeps them.
                    UserCommentPresenter.this.commentList.clear();
                }
                // The final list shared through getComments is changed in place, so the view's
                // reference stays valid.
                UserCommentPresenter.this.commentList.addAll(commentList);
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
     * Starts at 0, so a load-more before any data arrives asks for page 1.
     */
    public int currentPage;
    public boolean isLoadMore;

    public UserCommentPresenter(LifecycleOwner owner) {
        this.commentList = new ArrayList<>();
        this.model = new UserCommentModel();
        owner.getLifecycle().addObserver(model);
        model.setUserCommentCallback(callback);
    }

    @Override
    public void refreshComments() {
        model.loadComments();
    }

    @Override
    public List<UserCommentInfo> getComments() {
        return commentList;
    }

    @Override
    public void loadMoreComments() {
        // This is set before the request so that the callback, which reads it, appends the result
        // instead of replacing the list.
        isLoadMore = true;
        Map<String, Object> params = new HashMap<>();
        params.put("page", currentPage + 1);
        model.loadComments(params);
    }
}
