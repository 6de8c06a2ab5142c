/*
 * Keeps one in-memory list of a given uid's replies and tells the view how to update its loading
 * and paging controls. The constructor makes the model observe the lifecycle owner and gives it
 * the callback before any request is made. onCreate asks for the uid's replies. refreshReplies
 * sets the loading flag and asks for the page after the last one received. Both results reach the
 * callback, which uses the flag to choose between appending and replacing, then clears it.
 */
package app.home.presenter.detail;

import com.galravex.legendbox.main.user.home.bean.OtherUserReplyInfo;
import com.galravex.legendbox.main.user.home.bean.OtherUserReplyResponseBean;
import com.galravex.legendbox.main.user.home.model.OtherUserReplyModel;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.base.mvp.BasePresenter;
import app.user.contract.OtherReplyCallback;
import app.home.callback.OtherUserReplyView;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OtherUserReplyPresenter extends BasePresenter<OtherUserReplyView> implements app.home.callback.OtherUserReplyPresenter {

    private final int uid;
    private int currentPage;
    /**
     * True only while a refreshReplies request is pending; every success or error result resets it
     * to false.
     */
    private boolean loading;
    private final List<OtherUserReplyInfo> replyList;

    private final OtherUserReplyModel replyModel;

    private final OtherReplyCallback replyCallback = new OtherReplyCallback() {
        @Override
        public void onReplyError(ResponseBean base) {
            // A failed paged request disables load-more, while a failed plain load calls
            // showLoading instead.
            if (loading) {
                getView().setLoadMoreEnabled(false);
            } else {
                getView().showLoading();
            }

            loading = false;
        }

        @Override
        public void onOtherReplyLoaded(ResponseBean<OtherUserReplyResponseBean> data) {
            List<OtherUserReplyInfo> list = data.getData().getOtherReplyInfo().getReplyList();

            if (list != null && list.size() > 0) {
                getView().showLoadMoreEnd();

                // The page number is taken from the response, so with page 2 of lastPage 5 the
                // next refreshReplies requests page 3 and load-more stays enabled.
                currentPage = data.getData().getOtherReplyInfo().getCurrentPage();
                int totalPage = data.getData().getOtherReplyInfo().getLastPage();

                if (loading) {
                    if (currentPage >= totalPage) {
                        getView().hideLoading();
                    } else {
                        getView().setLoadMoreEnabled(true);
                    }
                } else {
                    // A result without the flag replaces the old contents, so the list is cleared
                    // before the addAll below.
                    if (currentPage >= totalPage) {
                        getView().setRefreshing(true);
                    }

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

    public OtherUserReplyPresenter(int uid, LifecycleOwner lifecycleOwner) {
        this.uid = uid;

        replyList = new ArrayList<>();

        replyModel = new OtherUserReplyModel();
        lifecycleOwner.getLifecycle().addObserver(replyModel);
        replyModel.setOtherReplyCallback(replyCallback);
    }

    @Override
    public void onCreate() {
        replyModel.loadRepliesByUid(uid);
    }

    @Override
    public void refreshReplies() {
        loading = true;

        Map<String, Object> params = new HashMap<>();
        // currentPage stays 0 until a response arrives, so the first call requests page 1.
        params.put("page", currentPage + 1);
        params.put("uid", uid);

        replyModel.loadReplies(params);
    }

    @Override
    public List<OtherUserReplyInfo> getReplyList() {
        return replyList;
    }

}
