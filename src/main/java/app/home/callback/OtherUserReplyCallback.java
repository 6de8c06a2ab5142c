/*
 * Receives the result of loading another user's replies: the typed OtherUserReplyResponseBean, or
 * the raw ResponseBean through onError.
 */
package app.home.callback;

import com.galravex.legendbox.main.user.home.bean.OtherUserReplyResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public interface OtherUserReplyCallback {

    void onError(ResponseBean responseBean);

    /**
     * 他人的回复加载完成回调
     *
     * @param responseBean 响应
     */
    void onRepliesLoaded(ResponseBean<OtherUserReplyResponseBean> responseBean);

}
