/*
 * Presenter contract for the reply list: it exposes the backing list, refreshes, pages, and
 * handles or deletes an item by its position.
 */
package app.message.contract;

import com.galravex.legendbox.main.message.bean.MessageReplyInfo;

import java.util.List;

import core.base.Presenter;

public interface ReplyPresenter extends Presenter<ReplyView> {

    List<MessageReplyInfo> getReplyList2();

    void refresh();

    void loadMore();

    void handleItem(int position);

    void deleteReply(int position);

    void cancelRequest();

    void release4();
}
