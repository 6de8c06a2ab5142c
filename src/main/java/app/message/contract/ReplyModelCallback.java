/*
 * Callback for reply loading: a page result, an error, a pending refresh, one removed item, or the
 * whole list cleared.
 */
package app.message.contract;

import com.galravex.legendbox.main.message.bean.MessageReplyResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public interface ReplyModelCallback {

    void onLoadSuccess(ResponseBean<MessageReplyResponseBean> t);

    void onLoadError(ResponseBean ex);

    void onPendingRefresh();

    void onClearAll();

    void onRemoveItem();
}
