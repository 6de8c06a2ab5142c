/*
 * Receives the user's own reply list response, or the response of a failed load.
 */
package app.user.contract;

import com.galravex.legendbox.main.user.home.bean.UserReplyResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public interface UserReplyCallback {
    void onReplyLoaded(ResponseBean<UserReplyResponseBean> bean);
    void onReplyError(ResponseBean bean);
}
