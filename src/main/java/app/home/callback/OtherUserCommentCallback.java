/*
 * Receives the result of loading another user's comments: the typed OtherUserCommentResponseBean
 * on success, or the raw ResponseBean through onError.
 */
package app.home.callback;

import com.galravex.legendbox.main.user.home.bean.OtherUserCommentResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

/**
 * 他人的评论 回调
 *
 */
public interface OtherUserCommentCallback {

    void onError(ResponseBean responseBean);

    /**
     * 评论加载完成回调
     *
     * @param responseBean 响应
     */
    void onCommentsLoaded(ResponseBean<OtherUserCommentResponseBean> responseBean);

}
