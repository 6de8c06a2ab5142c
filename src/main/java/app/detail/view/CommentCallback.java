/*
 * Receives the results of comment-related requests. Submit, like, delete, report, status and list
 * loads arrive as ResponseBean values, some typed with the response bean. Request notifications
 * and reply submission carry plain parameter maps instead. The reply list, reply page and comment
 * status results pass both the response and a parameter map, so the receiver can match each result
 * to the request that produced it.
 */
package app.detail.view;

import com.galravex.legendbox.main.detail.bean.CommentStatusResponseBean;
import com.galravex.legendbox.main.detail.bean.GameDetailCommentResponseBean;
import com.galravex.legendbox.main.detail.bean.GameDetailMyCommentResponseBean;
import com.galravex.legendbox.main.detail.bean.GameDetailReplyInfo;
import com.galravex.legendbox.main.detail.bean.GameDetailReplyReponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.Map;

public interface CommentCallback {
    void onCommentSubmitted(ResponseBean commentSubmitResponse);

    void onReplyListLoaded(ResponseBean<GameDetailReplyInfo> replyResponse, Map<String, Object> params);

    void onReplySubmitted(Map<String, Object> responseParams);

    void onMyCommentLoaded(ResponseBean<GameDetailMyCommentResponseBean> myCommentResponse);

    void onCommentDeleted(ResponseBean deleteResponse);

    void onCommentLiked(ResponseBean likeResponse);

    void onCommentReported(ResponseBean reportResponse);

    void onCommentRequested(Map<String, Object> requestParams);

    void onLikeRequested(Map<String, Object> likeParams);

    void onLikeResult(ResponseBean likeResult);

    void onCommentListLoaded(ResponseBean<GameDetailCommentResponseBean> commentResponse);

    void onCommentListRequested(Map<String, Object> requestParams);

    void onReplyDeleted(ResponseBean deleteReplyResponse);

    void onReplyPageLoaded(ResponseBean<GameDetailReplyReponseBean> replyPageResponse, Map<String, Object> params);

    void onReportResult(ResponseBean reportResult);

    void onCommentStatusLoaded(ResponseBean<CommentStatusResponseBean> statusResponse, Map<String, Object> params);
}
