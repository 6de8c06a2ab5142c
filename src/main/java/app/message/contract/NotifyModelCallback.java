/*
 * Callback the notify model reports to: a loaded page, a failed load, a pending refresh, one
 * removed item, or the whole list cleared.
 */
package app.message.contract;

import com.galravex.legendbox.main.message.bean.MessageNotifyResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public interface NotifyModelCallback {

    void onLoadSuccess(ResponseBean<MessageNotifyResponseBean> t);

    void onLoadError(ResponseBean ex);

    void onPendingRefresh();

    void onRemoveItem();

    void onClearAll();
}
