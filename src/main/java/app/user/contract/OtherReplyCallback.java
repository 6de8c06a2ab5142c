/*
 * Receives another user's reply list response, or the response of a failed load.
 */
package app.user.contract;

import com.galravex.legendbox.main.user.home.bean.OtherUserReplyResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public interface OtherReplyCallback {
    void onOtherReplyLoaded(ResponseBean<OtherUserReplyResponseBean> bean);
    void onReplyError(ResponseBean bean);
}
