/*
 * Presenter contract for another user's replies; it gives the loaded list and loads the next page.
 */
package app.user.contract;

import com.galravex.legendbox.main.user.home.bean.OtherUserReplyInfo;

import core.base.Presenter;

import java.util.List;

public interface OtherReplyView extends Presenter<OtherReplyListView> {
    void loadMoreReplies();
    List<OtherUserReplyInfo> getReplies();
}
