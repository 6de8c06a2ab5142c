/*
 * Presenter contract for the notification list: it exposes the backing list, refreshes, pages, and
 * deletes or handles an item by its position.
 */
package app.message.contract;

import com.galravex.legendbox.main.message.bean.MessageNotifyInfo;

import java.util.List;

import core.base.Presenter;

public interface NotifyPresenter extends Presenter<NotifyView> {

    List<MessageNotifyInfo> getNotifyList();

    void refresh();

    void loadMore();

    void deleteNotify(int position);

    void handleItem(int position);

    void cancelRequest();

    void release3();
}
