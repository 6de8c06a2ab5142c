/*
 * Callback the like model reports to: a loaded page, a failed load, a pending refresh, a cleared
 * list and a removed item.
 */
package app.message.contract;

import com.galravex.legendbox.main.message.bean.MessageLikeResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public interface LikeModelCallback {

    void onLoadSuccess(ResponseBean<MessageLikeResponseBean> t);

    void onLoadError(ResponseBean ex);

    void onPendingRefresh();

    void onRefresh();

    void onItemRemoved();
}
