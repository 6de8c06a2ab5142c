/*
 * Presenter contract for the user's comments; it gives the loaded list, refreshes it and loads the
 * next page.
 */
package app.user.contract;

import com.galravex.legendbox.main.user.home.bean.UserCommentInfo;

import core.base.Presenter;

import java.util.List;

public interface UserCommentView extends Presenter<UserCommentListView> {
    List<UserCommentInfo> getComments();
    void refreshComments();
    void loadMoreComments();
}
