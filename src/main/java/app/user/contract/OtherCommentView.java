/*
 * Presenter contract for another user's comments; it gives the loaded list and loads the next
 * page.
 */
package app.user.contract;

import com.galravex.legendbox.main.user.home.bean.OtherUserCommentInfo;

import core.base.Presenter;

import java.util.List;

public interface OtherCommentView extends Presenter<OtherCommentListView> {
    void loadMoreComments();
    List<OtherUserCommentInfo> getComments();
}
