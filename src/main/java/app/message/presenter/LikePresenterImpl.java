/*
 * Keeps the like list for a LikeView and loads it through a LikeModel, whose results come back
 * through the callback field. refresh and onResume load the first page, and loadMore asks for
 * currentPage + 1. The callback replaces the list or appends to it, depending on which flag was
 * set before the request. It clears both flags once a result or an error arrives, so each caller
 * must set its flag before calling the model.
 */
package app.message.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.galravex.legendbox.main.message.bean.MessageLikeInfo;
import com.galravex.legendbox.main.message.bean.MessageLikeResponseBean;
import com.galravex.legendbox.main.message.model.LikeModel;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.message.contract.LikeModelCallback;
import app.message.contract.LikePresenter;
import app.message.contract.LikeView;
import app.util.NetworkUtils2;
import core.base.BasePresenter;

public class LikePresenterImpl extends BasePresenter<LikeView> implements LikePresenter {

    public final LikeModel likeModel;
    public final List<MessageLikeInfo> messages;

    /**
     * Set by refresh. On success it re-enables load more and on error it disables it. The callback
     * resets it either way.
     */
    public boolean refreshing;
    public boolean loadingMore;
    /**
     * Raised through onPendingRefresh. It is consumed by the next successful refresh or by
     * onPause, and each of these calls refreshList once.
     */
    public boolean pendingRefresh;
    /**
     * Index stored by unlikeMessage for onItemRemoved to read. It stays -1 until the first unlike.
     */
    public int selectedPosition = -1;
    /**
     * Page number from the last non-empty response. It starts at 0, so a loadMore before any data
     * has loaded asks for page 1.
     */
    public int currentPage;
    public LikeModelCallback callback = new LikeModelCallback() {

        @Override
        public void onLoadSuccess(ResponseBean<MessageLikeResponseBean> t) {
            if (refreshing) {
                getView().setLoadMoreEnabled(true);
                if (pendingRefresh) {
                    getView().refreshList();
                    pendingRefresh = false;
                }
            }

            List<MessageLikeInfo> likeData = t.getData().getLikeData().getMessageList();
            // A null or empty page ends paging during a load-more, or shows the empty view on a
            // first-page load. In both cases currentPage keeps its old value.
            if (likeData != null && likeData.size() > 0) {
                getView().hideLoading();
                currentPage = t.getData().getLikeData().getCurrentPage();
                int lastPage = t.getData().getLikeData().getLastPage();
                if (loadingMore) {
                    // Example: page 2 of lastPage 3 keeps load more active, and the next loadMore
                    // asks for page 3. When page 3 arrives, 3 >= 3 shows the end marker.
                    if (currentPage >= lastPage) {
                        getView().showLoadMoreEnd();
                    } else {
                        getView().setLoadingMore(true);
                    }
                    // The size is read before appending, so the inserted range starts at the first
                    // new row. For example, 20 rows plus 10 new ones notify positions 20 to 29.
                    int startPosition = messages.size();
                    messages.addAll(likeData);
                    getView().notifyItemRangeInserted(startPosition, likeData.size());
                } else {
                    if (currentPage >= lastPage) {
                        getView().setNoMoreData(true);
                    }
                    // A first-page result replaces the whole list instead of adding to it.
                    messages.clear();
                    messages.addAll(likeData);
                    getView().notifyDataSetChanged();
                }
            } else {
                if (loadingMore) {
                    getView().showLoadMoreEnd();
                } else {
                    getView().showEmptyView();
                }
            }
            // The flags are cleared only after the branches above have read them. The unread count
            // is then reloaded after every successful load.
            refreshing = false;
            loadingMore = false;
            likeModel.loadUnreadCount();
        }

        @Override
        public void onLoadError(ResponseBean ex) {
            if (refreshing) {
                getView().setLoadMoreEnabled(false);
            }
            if (loadingMore) {
                getView().setLoadingMore(false);
            }
            // Rows already shown stay after a failed load, and the empty view appears only when
            // nothing was loaded.
            if (messages.size() == 0) {
                getView().showEmptyView();
            }
            refreshing = false;
            loadingMore = false;
        }

        @Override
        public void onPendingRefresh() {
            pendingRefresh = true;
        }

        @Override
        public void onRefresh() {
            messages.clear();
            getView().notifyDataSetChanged();
            getView().showEmptyView();
        }

        @Override
        public void onItemRemoved() {
            // Removes by index, so unlikeMessage must have stored a valid row index first.
            // List.remove throws for an out-of-range index such as -1.
            messages.remove(selectedPosition);
            getView().notifyDataSetChanged();
            if (messages.size() == 0) {
                getView().showEmptyView();
            }
        }
    };

    /**
     * The list is created before the callback can read it. The callback is handed to the model
     * before the model starts observing the owner's lifecycle.
     */
    public LikePresenterImpl(LifecycleOwner lifecycleOwner) {
        messages = new ArrayList<>();
        likeModel = new LikeModel();
        likeModel.setView(callback);
        lifecycleOwner.getLifecycle().addObserver(likeModel);
    }

    @Override
    public List<MessageLikeInfo> getMessageList2() {
        return messages;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a network, the spinner is turned off and nothing loads. With a network, the
        // first page loads but refreshing stays false, so that result does not re-enable load
        // more.
        if (NetworkUtils2.isNetworkAvailable()) {
            getView().setRefreshing(true);
            likeModel.loadLikes();
        } else {
            getView().setRefreshing(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Delivers a pending refresh on the way out if no refresh success has consumed it first.
        if (pendingRefresh) {
            getView().refreshList();
            pendingRefresh = false;
        }
    }

    @Override
    public void release2() {
        // Only asks the model to load the praise count. The list and the flags stay as they are.
        likeModel.loadPraiseCount();
    }

    @Override
    public void refresh() {
        refreshing = true;
        likeModel.loadLikes();
    }

    @Override
    public void loadMore() {
        // The flag is set before the request so the callback appends the result instead of
        // replacing the list.
        loadingMore = true;
        Map<String, Object> params = new HashMap<>();
        params.put("page", currentPage + 1);
        likeModel.loadLikesPage(params);
    }

    @Override
    public void unlikeMessage(int position) {
        // Records the index, then sends that row's like id to the model. The row leaves the list
        // only in onItemRemoved.
        this.selectedPosition = position;
        int likeId = messages.get(position).getLikeId();
        likeModel.praise(likeId);
    }

    @Override
    public void cancelRequest() {
        likeModel.loadLikes();
    }
}
