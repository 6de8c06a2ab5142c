/*
 * Keeps a paged list of comments and drives the view's loading and paging controls. The
 * constructor makes the model observe the lifecycle owner and registers the callback with it.
 * loadComments sends a request with no page parameter. refreshComments sets the loading flag and
 * requests the next page. The callback replaces the list for unflagged results, appends for
 * flagged ones, and always clears the flag.
 */
package app.home.presenter.detail;

import com.galravex.legendbox.main.user.home.bean.UserCommentInfo;
import com.galravex.legendbox.main.user.home.bean.UserCommentResponseBean;
import com.galravex.legendbox.main.user.home.model.UserCommentModel;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.base.mvp.BasePresenter;
import app.user.contract.UserCommentCallback;
import app.home.callback.UserCommentView;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserCommentPresenter extends BasePresenter<UserCommentView> implements app.home.callback.UserCommentPresenter {

    private int currentPage;
    /**
     * True only while a refreshComments request is pending; the callback reads it to decide
     * between append and replace.
     */
    private boolean loading;
    private final List<UserCommentInfo> commentList;

    private final UserCommentModel commentModel;

    private final UserCommentCallback commentCallback = new UserCommentCallback() {
        @Override
        public void onError(ResponseBean base) {
            // Only a failed paged request changes the view, by disabling load-more; a failed plain
            // load just clears the flag.
            if (loading) {
                getView().setLoadMoreEnabled(false);
            }

            loading = false;
        }

        @Override
        public void onCommentsLoaded(ResponseBean<UserCommentResponseBean> data) {
            List<UserCommentInfo> list = data.getData().getCommentData().getCommentList();

            if (list != null && list.size() > 0) {
                getView().showLoadMoreEnd();

                currentPage = data.getData().getCommentData().getCurrentPage();
                int totalPage = data.getData().getCommentData().getLastPage();

                // While appending, page 3 of lastPage 3 calls hideLoading, while page 2 of 3 keeps
                // load-more enabled.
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

                    // An unflagged result replaces the previous comments instead of adding to
                    // them.
                    commentList.clear();
                }

                commentList.addAll(list);
                getView().showEmptyView();
            } else {
                // An empty page leaves commentList untouched and only changes the view's loading
                // state.
                if (loading) {
                    getView().hideLoading();
                } else {
                    getView().showLoading();
                }
            }

            loading = false;
        }
    };

    public UserCommentPresenter(LifecycleOwner lifecycleOwner) {
        commentList = new ArrayList<>();

        commentModel = new UserCommentModel();
        lifecycleOwner.getLifecycle().addObserver(commentModel);
        commentModel.setUserCommentCallback(commentCallback);
    }

    @Override
    public void loadComments() {
        commentModel.loadComments();
    }

    @Override
    public List<UserCommentInfo> getCommentList3() {
        return commentList;
    }

    @Override
    public void refreshComments() {
        loading = true;

        Map<String, Object> params = new HashMap<>();
        // currentPage is 0 before any response, so the first call asks for page 1.
        params.put("page", currentPage + 1);

        commentModel.loadComments(params);
    }

}
