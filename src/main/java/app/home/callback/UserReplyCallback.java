/*
 * Receives the result of loading user replies: the typed UserReplyResponseBean on success, or the
 * raw ResponseBean through onError.
 */
package app.home.callback;

import com.galravex.legendbox.main.user.home.bean.UserReplyResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public interface UserReplyCallback {

    void onError(ResponseBean responseBean);

    /**
     * 回复加载完成回调
     *
     * @param responseBean 响应
     */
    void onRepliesLoaded(ResponseBean<UserReplyResponseBean> responseBean);

}
