/*
 * Presenter contract for the like list: it exposes the backing list, drives refresh and paging,
 * and acts on an item by its position.
 */
package app.message.contract;

import com.galravex.legendbox.main.message.bean.MessageLikeInfo;

import java.util.List;

import core.base.Presenter;

public interface LikePresenter extends Presenter<LikeView> {

    List<MessageLikeInfo> getMessageList2();

    void refresh();

    void loadMore();

    void unlikeMessage(int position);

    void cancelRequest();

    void release2();
}
