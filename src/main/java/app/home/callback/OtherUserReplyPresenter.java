/*
 * Presenter contract for another user's reply list: trigger a refresh and read the
 * OtherUserReplyInfo entries.
 */
package app.home.callback;

import app.base.mvp.Presenter;

import com.galravex.legendbox.main.user.home.bean.OtherUserReplyInfo;

import java.util.List;

public interface OtherUserReplyPresenter extends Presenter<OtherUserReplyView> {


    void refreshReplies();

    List<OtherUserReplyInfo> getReplyList();
}
