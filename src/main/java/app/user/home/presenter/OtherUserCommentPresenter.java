/*
 * Loads another user's comments page by page. onCreate asks the model for the first set by uid,
 * and loadMoreComments asks for the page after currentPage. commentListener merges each response
 * into commentList and uses the response's current and last page numbers to decide whether more
 * can be loaded. Only loadingMore is tracked, so any response that arrives while it is false
 * replaces the list.
 */
package app.user.home.presenter;

import app.user.contract.OtherCommentCallback;
import app.user.contract.OtherCommentListView;
import app.user.contract.OtherCommentView;
import core.base.BasePresenter;

import androidx.lifecycle.LifecycleOwner;

import com.galravex.legendbox.main.user.home.bean.OtherUserCommentInfo;
import com.galravex.legendbox.main.user.home.bean.OtherUserCommentResponseBean;
import com.galravex.legendbox.main.user.home.model.OtherUserCommentModel;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OtherUserCommentPresenter extends BasePresenter<OtherCommentListView> implements OtherCommentView {

    public int currentPage;
    public boolean loadingMore;
    public final int userId;

    public final OtherCommentCallback commentListener = new OtherCommentCallback() {

        @Override
        public void onOtherCommentsLoaded(final ResponseBean<OtherUserCommentResponseBean> commentsResponse) {
            List<OtherUserCommentInfo> comments = commentsResponse.getData().getCommentData().getCommentList();
            // A null or empty list leaves commentList and currentPage unchanged and only ends the
            // pending refresh or load-more.
            if (comments != null && comments.size() >0) {
                getView().showEmptyView();
                currentPage = commentsResponse.getData().getCommentData().getCurrentPage();
                int lastPage = commentsResponse.getData().getCommentData().getLastPage();

                if (loadingMore) {
                    // Reaching the last page ends load-more: current 3 of last 3 finishes it, and
                    // current 2 of 3 keeps loading enabled.
                    if (currentPage >= lastPage) {
                        getView().finishLoadMore();
                    } else {
                        getView().setLoading(true);
                    }
                } else {
                    // On a first load, already being on the last page marks no more data, e.g.
                    // current 1 with last 1.
                    if (currentPage >= lastPage) {
                        getView().setNoMoreData(true);
                    }
                    commentList.clear();
                }
                // Both branches append here; the clear above is what makes a first load replace
                // the old items.
                commentList.addAll(comments);
                getView().showErrorView();
            } else {
                if (loadingMore) {
                    getView().finishLoadMore();
                } else {
                    getView().finishRefresh();
                }
            }
            loadingMore = false;
        }

        @Override
        public void onError(ResponseBean errorMessage) {
            // On error the list is kept as it is, and only the matching loading control is reset.
            if (loadingMore) {
                getView().setLoading(false);
            } else {
                getView().finishRefresh();
            }
            loadingMore = false;
        }
    };

    public final List<OtherUserCommentInfo> commentList;
    public final OtherUserCommentModel commentModel;

    public OtherUserCommentPresenter(int userId, LifecycleOwner lifecycleOwner) {
        this.userId = userId;
        commentList = new ArrayList<>();
        commentModel = new OtherUserCommentModel();
        lifecycleOwner.getLifecycle().addObserver(commentModel);
        commentModel.setOtherCommentCallback(commentListener);
    }

    @Override
    public List<OtherUserCommentInfo> getComments() {
        return commentList;
    }

    @Override
    public void onCreate() {
        commentModel.loadCommentsByUid(userId);
    }

    @Override
    public void loadMoreComments() {
        loadingMore = true;
        Map<String, Object> params = new HashMap<>();
        // Requests the page after the last reported one: currentPage 2 asks for page 3, and before
        // any response currentPage is 0, so it asks for page 1.
        params.put("page",currentPage+1);
        params.put("uid",userId);
        commentModel.loadUserComments(params);
    }
}
