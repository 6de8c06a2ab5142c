/*
 * Keeps the list of reply messages shown by a ReplyView and drives paged loading and deletion
 * through a ReplyModel. The public methods start requests on replyModel: the first page on resume,
 * refresh or cancelRequest, the next page on loadMore, and a deletion by id. The anonymous
 * replyCallback handed to the model applies the results by replacing or appending to replyList,
 * updating the refresh and load-more UI, and showing the empty view. The refreshing and
 * loadingMore flags are set before a request and decide how the callback treats its answer, and
 * the callback clears both after each success or error.
 */
package app.message.presenter;

import app.message.contract.ReplyModelCallback;
import app.message.contract.ReplyPresenter;
import app.message.contract.ReplyView;
import app.util.NetworkUtils2;
import core.base.BasePresenter;

import androidx.lifecycle.LifecycleOwner;

import com.galravex.legendbox.main.message.bean.MessageReplyInfo;
import com.galravex.legendbox.main.message.bean.MessageReplyResponseBean;
import com.galravex.legendbox.main.message.model.ReplyModel;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageReplyPresenter extends BasePresenter<ReplyView> implements ReplyPresenter {
    /**
     * Page number last reported by a non-empty response; loadMore asks for the page after it, so
     * before any data arrives it asks for page 1.
     */
    private int currentPage;
    /**
     * Set before a request by refresh or loadMore and cleared by the callback, so they only
     * describe the request in flight.
     */
    private boolean loadingMore, refreshing;
    /**
     * Set only by onPendingRefresh; it is consumed and cleared by the next successful refresh or
     * by onPause, whichever comes first.
     */
    private boolean pendingReset;   // 重置
    /**
     * Position remembered by deleteReply and removed by onClearAll; it stays -1 until a deletion
     * is requested.
     */
    private int clickedItemIndex = -1;

    /**
     * Single backing list for the view; the notify calls below refer to positions in this list.
     */
    private final List<MessageReplyInfo> replyList = new ArrayList<>();
    private final ReplyModel replyModel = new ReplyModel();

    private ReplyModelCallback replyCallback = new ReplyModelCallback() {

        @Override
        public void onLoadError(ResponseBean info) {
            // A failed refresh turns load-more off, while a failed page load only stops its
            // spinner.
            if (refreshing) {
                getView().setLoadMoreEnabled(false);
            }
            if (loadingMore) {
                (getView()).setLoadingMore(false);
            }
            // The empty view appears only when nothing is held, so a failed reload leaves an
            // already shown list in place.
            if (replyList.size() == 0) {
                getView().showEmptyView();
            }
            refreshing = false;
            loadingMore = false;
        }

        @Override
        public void onLoadSuccess(ResponseBean<MessageReplyResponseBean> info) {
            // A successful refresh turns load-more back on after a failed one and applies any
            // reset deferred by onPendingRefresh.
            if (refreshing) {
                getView().setLoadMoreEnabled(true);
                if (pendingReset) {
                    getView().refreshReplyList();
                    pendingReset = false;
                }
            }

            // This local shadows the field, which is reached through MessageReplyPresenter.this;
            // getData() and getReplyData() must not be null.
            final List<MessageReplyInfo> replyList = info.getData().getReplyData().getReplyList();

            if (replyList != null && replyList.size() > 0) {
                getView().hideLoading();
                // The page number is only taken from responses that carry items.
                currentPage = info.getData().getReplyData().getCurrentPage();
                int lastPage = info.getData().getReplyData().getLastPage();
                if (loadingMore) {
                    if (currentPage >= lastPage) {
                        //没有更多的数据
                        getView().showLoadMoreEnd();
                    } else {
                        getView().setLoadingMore(true);
                    }
                    // Append path: with 20 items held and 10 arriving, startPos is 20 and the view
                    // is told that 10 rows were inserted at 20.
                    int startPos = MessageReplyPresenter.this.replyList.size();
                    MessageReplyPresenter.this.replyList.addAll(replyList);
                    getView().notifyItemRangeInserted(startPos,
                            replyList.size());
                } else {
                    // Replace path, used by refresh and by the plain reloads, which leave both
                    // flags false.
                    if (currentPage >= lastPage) {
                        //没有更多的数据
                        getView().setNoMoreData(true);
                    }
                    MessageReplyPresenter.this.replyList.clear();
                    MessageReplyPresenter.this.replyList.addAll(replyList);
                    getView().notifyDataSetChanged();
                }
            } else {
                // An empty page ends load-more, or otherwise shows the empty view; replyList
                // itself is left as it was.
                if (loadingMore) {
                    //没有更多的数据
                    getView().showLoadMoreEnd();
                } else {
                    getView().showEmptyView();
                }
            }

            // The flags are cleared before the unread count is requested, so a later callback
            // never sees stale state.
            refreshing = false;
            loadingMore = false;
            //获取未读消息数
            replyModel.loadUnreadCount();
        }

        @Override
        public void onPendingRefresh() {
            // Only records the request; the view is refreshed later in onLoadSuccess or onPause.
            pendingReset = true;
        }

        @Override
        public void onClearAll() {
            // Removes the one item chosen by deleteReply, so deleteReply must have run first with
            // a valid position.
            replyList.remove(clickedItemIndex);
            getView().notifyDataSetChanged();
            //如果列表为空, 显示空页面
            if (replyList.size() == 0) {
                getView().showEmptyView();
            }
        }

        @Override
        public void onRemoveItem() {
            // Drops every held item, not just the clicked one.
            replyList.clear();
            getView().notifyDataSetChanged();
            getView().showEmptyView();
        }
    };

    public MessageReplyPresenter(LifecycleOwner owner) {
        // Hands the callback to the model and registers the model as an observer of the owner's
        // lifecycle.
        replyModel.setView(replyCallback);
        owner.getLifecycle().addObserver(replyModel);
    }

    @Override
    public List<MessageReplyInfo> getReplyList2() {
        // Returns the live list rather than a copy, so the caller sees every later change.
        return replyList;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a network connection, the refresh indicator is switched off and nothing is
        // loaded. refreshing stays false here, so the response takes the replace path without
        // touching load-more.
        if (NetworkUtils2.isNetworkAvailable()) {
            getView().setRefreshing(true);
            replyModel.loadReplies();
        } else {
            (getView()).setRefreshing(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Applies a reset that no successful refresh consumed before the view was paused.
        if (pendingReset) {
            getView().refreshReplyList();
            pendingReset = false;
        }
    }

    @Override
    public void release4() {
        replyModel.loadReplyCount();
    }

    @Override
    public void loadMore() {
        // Must be set before the request so that the callback appends. For example, with
        // currentPage 3 this asks for page 4.
        loadingMore = true;
        final Map<String, Object> params = new HashMap<>();
        params.put("page", currentPage + 1);
        replyModel.loadRepliesPage(params);
    }

    @Override
    public void deleteReply(int position) {
        // Remembered so that onClearAll can remove the same row; position must be a valid index
        // into replyList.
        clickedItemIndex = position;
        int msgId = replyList.get(position).getReplyId();
        replyModel.deleteReply(msgId);
    }

    @Override
    public void handleItem(int position) {

    }

    @Override
    public void cancelRequest() {
        // Reloads the first page, like onResume but without the network check or the spinner.
        replyModel.loadReplies();
    }

    @Override
    public void refresh() {
        // Marks this load as a refresh, so a success re-enables load-more and a failure disables
        // it.
        refreshing = true;
        //获取列表数据
        replyModel.loadReplies();
    }

}
