/*
 * Receives another user's comment list response, or the response of a failed load.
 */
package app.user.contract;

import com.galravex.legendbox.main.user.home.bean.OtherUserCommentResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public interface OtherCommentCallback {
    void onOtherCommentsLoaded(ResponseBean<OtherUserCommentResponseBean> bean);
    void onError(ResponseBean bean);
}
