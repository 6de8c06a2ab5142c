/*
 * Presenter contract for the user comment list: a load, a refresh, and read access to the
 * UserCommentInfo entries.
 */
package app.home.callback;

import app.base.mvp.Presenter;

import com.galravex.legendbox.main.user.home.bean.UserCommentInfo;

import java.util.List;

public interface UserCommentPresenter extends Presenter<UserCommentView> {

    void loadComments();

    void refreshComments();

    List<UserCommentInfo> getCommentList3();
}
