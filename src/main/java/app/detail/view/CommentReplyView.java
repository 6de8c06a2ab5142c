/*
 * Despite its View name, this is a presenter contract over GameDetailPageView. It covers reply
 * counts, paging, tab, scroll and loading state, the reply text and like count at a position, and
 * a login check.
 */
package app.detail.view;

import app.base.mvp.Presenter;

import java.util.List;

public interface CommentReplyView extends Presenter<GameDetailPageView> {
    void showReplyCount(int count);

    void showEmpty();

    void showErrorMessage(int resId, String message);

    void scrollToPosition(int position);

    void setSelectedTab(int tabId);

    void showPage(int page);

    List<Object> getReplyItems();

    String getReplyText(int position);

    int getLikeCount(int position);

    void setLikeCount(int count);

    boolean isLoggedIn();

    void showLoadingState(int state);

    void updateReply(int position, String reply);

    void showLoading();
}
