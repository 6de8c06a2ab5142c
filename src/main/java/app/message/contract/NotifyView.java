/*
 * Calls a notify presenter makes on its screen: row and range updates, the refresh and load-more
 * indicators, the end-of-data marker and the empty view.
 */
package app.message.contract;

import core.base.MvpView;

public interface NotifyView extends MvpView {

    void refreshNotifyList();

    void notifyDataSetChanged();

    void setLoadMoreEnabled(boolean b);

    void hideLoading();

    void notifyItemRangeInserted(int positionStart, int itemCount);

    void setLoadingMore(boolean b);

    void showLoadMoreEnd();

    void setNoMoreData(boolean b);

    void showEmptyView();

    void setRefreshing(boolean b);
}
