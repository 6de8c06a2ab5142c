/*
 * Presenter contract for another user's comment list: trigger a refresh and read the current
 * OtherUserCommentInfo entries.
 */
package app.home.callback;

import app.base.mvp.Presenter;

import com.galravex.legendbox.main.user.home.bean.OtherUserCommentInfo;

import java.util.List;

public interface OtherUserCommentPresenter extends Presenter<OtherUserCommentView> {
    void refreshComments();

    List<OtherUserCommentInfo> getCommentList2();
}
