/*
 * Presenter contract for the user reply list: refresh, load more, and read the current
 * UserReplyInfo entries.
 */
package app.home.callback;

import app.base.mvp.Presenter;

import com.galravex.legendbox.main.user.home.bean.UserReplyInfo;

import java.util.List;

public interface UserReplyPresenter extends Presenter<UserReplyView> {

    void refreshReplies();

    void loadMoreReplies();

    List<UserReplyInfo> getReplyList();
}
