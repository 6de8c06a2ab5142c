/*
 * Holds the notification list for a NotifyView and loads it page by page through a NotifyModel,
 * which reports back through the callback field. A first-page load replaces the list and a
 * load-more appends to it. Which path runs depends on the refreshing and loadingMore flags, which
 * callers set before the model call and the callback clears. Deleting takes two steps:
 * deleteNotify stores the position, and onRemoveItem removes that index when the model reports
 * back.
 */
package app.message.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.galravex.legendbox.main.message.bean.MessageNotifyInfo;
import com.galravex.legendbox.main.message.bean.MessageNotifyResponseBean;
import com.galravex.legendbox.main.message.model.NotifyModel;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.message.contract.NotifyModelCallback;
import app.message.contract.NotifyPresenter;
import app.message.contract.NotifyView;
import app.util.NetworkUtils2;
import core.base.BasePresenter;

public class NotifyPresenterImpl extends BasePresenter<NotifyView> implements NotifyPresenter {

    public final NotifyModel notifyModel;
    public final List<MessageNotifyInfo> notifies;

    /**
     * True only between refresh and its result. On success load more is re-enabled and on error it
     * is disabled.
     */
    public boolean refreshing;
    public boolean loadingMore;
    /**
     * Set through onPendingRefresh. The next successful refresh or onPause calls refreshNotifyList
     * once and clears it.
     */
    public boolean pendingRefresh;
    /**
     * Position saved by deleteNotify for onRemoveItem. It is -1 before any delete.
     */
    public int selectedPosition = -1;
    /**
     * Last page number taken from a non-empty response. It starts at 0, so the first loadMore asks
     * for page 1.
     */
    public int currentPage;
    public NotifyModelCallback callback = new NotifyModelCallback() {

        @Override
        public void onLoadSuccess(ResponseBean<MessageNotifyResponseBean> t) {
            if (refreshing) {
                getView().setLoadMoreEnabled(true);
                if (pendingRefresh) {
                    getView().refreshNotifyList();
                    pendingRefresh = false;
                }
            }

            List<MessageNotifyInfo> messageList = t.getData().getNotifyData().getMessageList();
            // An empty or null page leaves currentPage as it was. It then either ends paging or
            // shows the empty view.
            if (messageList != null && messageList.size() > 0) {

                getView().hideLoading();
                currentPage = t.getData().getNotifyData().getCurrentPage();
                int lastPage = t.getData().getNotifyData().getLastPage();
                if (loadingMore) {

                    // Example: with lastPage 4, a page-3 response keeps loading enabled. A page-4
                    // response meets 4 >= 4 and shows the end marker.
                    if (currentPage >= lastPage) {
                        getView().showLoadMoreEnd();
                    } else {
                        getView().setLoadingMore(true);
                    }

                    // Taken before addAll so the range starts at the first appended row. For
                    // example, 15 existing rows and 5 new ones insert positions 15 to 19.
                    int startPosition = notifies.size();
                    notifies.addAll(messageList);
                    getView().notifyItemRangeInserted(startPosition, messageList.size());
                } else {
                    // On a first-page load, reaching the last page marks there is no more data.
                    // The list is then rebuilt from scratch.
                    if (currentPage >= lastPage) {
                        getView().setNoMoreData(true);
                    }
                    notifies.clear();
                    notifies.addAll(messageList);
                    getView().notifyDataSetChanged();
                }
            } else {
                if (loadingMore) {
                    getView().showLoadMoreEnd();
                } else {
                    getView().showEmptyView();
                }
            }
            // Both flags reset only after the branches above have used them. The unread count is
            // reloaded after each successful response.
            refreshing = false;
            loadingMore = false;
            notifyModel.loadUnreadCount();
        }

        @Override
        public void onLoadError(ResponseBean ex) {
            if (refreshing) {
                getView().setLoadMoreEnabled(false);
            }
            if (loadingMore) {
                getView().setLoadingMore(false);
            }
            // A failed load keeps the rows already shown. The empty view appears only when the
            // list is still empty.
            if (notifies.size() == 0) {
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
        public void onRemoveItem() {
            // Index-based removal, so deleteNotify must have saved a row that still exists. An
            // index of -1 or past the end makes List.remove throw.
            notifies.remove(selectedPosition);
            getView().notifyDataSetChanged();
            if (notifies.size() == 0) {
                getView().showEmptyView();
            }
        }

        @Override
        public void onClearAll() {
            // Empties the list without a reload and shows the empty view.
            notifies.clear();
            getView().notifyDataSetChanged();
            getView().showEmptyView();
        }
    };

    /**
     * The list is created first because the callback reads it. The model gets the callback before
     * it is added as an observer of the owner's lifecycle.
     */
    public NotifyPresenterImpl(LifecycleOwner lifecycleOwner) {
        notifies = new ArrayList<>();
        notifyModel = new NotifyModel();
        notifyModel.setView(callback);
        lifecycleOwner.getLifecycle().addObserver(notifyModel);
    }

    @Override
    public List<MessageNotifyInfo> getNotifyList() {
        return notifies;
    }

    @Override
    public void onResume() {
        super.onResume();
        // With a network, the first page loads with the spinner on. refreshing is not set here, so
        // that result neither re-enables nor disables load more.
        if (NetworkUtils2.isNetworkAvailable()) {
            getView().setRefreshing(true);
            notifyModel.loadNotifies();
        } else {
            getView().setRefreshing(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Flushes a refresh the model asked for but no refresh success has delivered yet.
        if (pendingRefresh) {
            getView().refreshNotifyList();
            pendingRefresh = false;
        }
    }

    @Override
    public void release3() {
        // Only requests the notification count from the model. Local state is untouched.
        notifyModel.loadNotifyCount();
    }

    @Override
    public void refresh() {
        refreshing = true;
        notifyModel.loadNotifies();
    }

    @Override
    public void loadMore() {
        // Setting the flag first makes the callback append the result and use its end-of-data
        // check.
        loadingMore = true;
        Map<String, Object> params = new HashMap<>();
        params.put("page", currentPage + 1);
        notifyModel.loadNotifiesPage(params);
    }

    @Override
    public void deleteNotify(int position) {
        // Saves the position, then passes that row's systemId to markRead. The row is removed only
        // in onRemoveItem.
        this.selectedPosition = position;
        int systemId = notifies.get(position).getSystemId();
        notifyModel.markRead(systemId);
    }

    @Override
    public void handleItem(int position) {
    }

    @Override
    public void cancelRequest() {
        notifyModel.loadNotifies();
    }
}
