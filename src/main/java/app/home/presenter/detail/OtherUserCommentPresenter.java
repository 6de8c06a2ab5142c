/*
 * Holds comments by one user id and drives an OtherUserCommentView from them. onCreate requests
 * the first set by uid, and refreshComments requests the page after the stored one with a
 * parameter map. Replies reach commentListener, which is registered with the model once in the
 * constructor. loadingMore is raised only by refreshComments, makes a reply append instead of
 * replace, and is cleared after every reply or error. The reply's current page and last page
 * decide which view state call is made.
 */
package app.home.presenter.detail;

import app.base.mvp.BasePresenter;
import app.user.contract.OtherCommentCallback;
import app.home.callback.OtherUserCommentView;
import com.galravex.legendbox.main.user.home.bean.OtherUserCommentInfo;
import com.galravex.legendbox.main.user.home.bean.OtherUserCommentResponseBean;
import com.galravex.legendbox.main.user.home.model.OtherUserCommentModel;
import com.galravex.legendbox.network.bean.ResponseBean;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OtherUserCommentPresenter extends BasePresenter<OtherUserCommentView> implements app.home.callback.OtherUserCommentPresenter {

    public final int userId;
    public final OtherUserCommentModel commentModel;
    public final List<OtherUserCommentInfo> comments;
    public boolean loadingMore;
    /**
     * 0 until a non-empty reply stores its current page.
     */
    public int page;

    public final OtherCommentCallback commentListener = new OtherCommentCallback() {
        @Override
        public void onOtherCommentsLoaded(ResponseBean<OtherUserCommentResponseBean> bean) {
            List<OtherUserCommentInfo> commentList = bean.getData().getCommentData().getCommentList();
            if (commentList != null && commentList.size() > 0) {
                getView().showLoadMoreEnd();
                //记录当前页数
                page = bean.getData().getCommentData().getCurrentPage();
                //记录总页数
                int lastPage = bean.getData().getCommentData().getLastPage();
                if (loadingMore) {
                    // At or past the last page, the set just appended is the final one: page 3 of
                    // 3 calls hideLoading, while page 2 of 3 re-enables load more.
                    if (page >= lastPage) {
                        //设置没有更多状态
                        getView().hideLoading();
                    } else {
                        //设置加载更多状态
                        getView().setLoadMoreEnabled(true);
                    }
                } else {
                    // On a replacing reply, being on the last page calls setRefreshing(true)
                    // before the list is emptied.
                    if (page >= lastPage) {
                        //设置没有更多状态
                        getView().setRefreshing(true);
                    }
                    //用户刷新导致
                    comments.clear();
                }
                // Runs in both branches: after the clear on a first load, or onto the existing
                // rows when loading more.
                comments.addAll(commentList);
                getView().showEmptyView();
            } else {
                // An empty or missing list leaves comments and page untouched.
                if (loadingMore) {
                    getView().hideLoading();
                } else {
                    getView().showLoading();
                }
            }
            loadingMore = false;
        }

        @Override
        public void onError(ResponseBean bean) {
            // A failed load-more only disables further load-more; a failed first load calls
            // showLoading.
            if (loadingMore) {
                getView().setLoadMoreEnabled(false);
            } else {
                getView().showLoading();
            }
            loadingMore = false;
        }
    };

    @Override
    public List<OtherUserCommentInfo> getCommentList2() {
        return comments;
    }


    public OtherUserCommentPresenter(int userId, LifecycleOwner lifecycleOwner) {
        this.userId = userId;
        this.comments = new ArrayList<>();
        this.commentModel = new OtherUserCommentModel();
        lifecycleOwner.getLifecycle().addObserver(commentModel);
        commentModel.setOtherCommentCallback(commentListener);
    }

    /**
     * 加载评论
     */
    @Override
    public void onCreate() {
        // Sent through loadCommentsByUid with only userId. loadingMore is false, so the reply replaces
        // the list.
        commentModel.loadCommentsByUid(userId);
    }

    @Override
    public void refreshComments() {
        // Raised before the request so that the reply appends to comments.
        loadingMore = true;
        Map<String, Object> map = new HashMap<>();
        // Asks for the page after the last one reported; before any reply, page is 0, so this
        // requests page 1.
        map.put("page", page + 1);
        map.put("uid", userId);
        commentModel.loadUserComments(map);
    }


}
