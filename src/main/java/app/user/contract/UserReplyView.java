/*
 * Presenter contract for the user's replies; it gives the loaded list, refreshes it and loads the
 * next page.
 */
package app.user.contract;

import com.galravex.legendbox.main.user.home.bean.UserReplyInfo;

import core.base.Presenter;

import java.util.List;

public interface UserReplyView extends Presenter<UserReplyListView> {
    List<UserReplyInfo> getReplies();
    void refreshReplies();
    void loadMoreReplies();
}
