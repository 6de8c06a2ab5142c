/*
 * Receives the user's own comment list response, or the response of a failed load.
 */
package app.user.contract;

import com.galravex.legendbox.main.user.home.bean.UserCommentResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public interface UserCommentCallback {
    void onCommentsLoaded(ResponseBean<UserCommentResponseBean> bean);
    void onError(ResponseBean bean);
}
