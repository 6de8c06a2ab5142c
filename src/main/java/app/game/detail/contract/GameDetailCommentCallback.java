package app.game.detail.contract;

import com.galravex.legendbox.main.detail.bean.CommentStatusResponseBean;
import com.galravex.legendbox.main.detail.bean.GameDetailCommentResponseBean;
import com.galravex.legendbox.main.detail.bean.GameDetailMyCommentResponseBean;
import com.galravex.legendbox.main.detail.bean.GameDetailReplyInfo;
import com.galravex.legendbox.main.detail.bean.GameDetailReplyReponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.Map;

/**
 * 游戏详情评论回调接口
 */
public interface GameDetailCommentCallback {

    /**
     * 回复状态回调
     *
     * @param ex  参数
     */
    void onReplyResult(Map<String, Object> ex);

    /**
     * 回复状态回调
     *
     * @param response 响应
     */
    void onReplyResult(ResponseBean response);

    /**
     * 子评论回复回调
     *
     * @param response 评论响应
     * @param args     额外参数
     */
    void onReplyResult(ResponseBean<GameDetailReplyReponseBean> response, Map<String, Object> args);

    /**
     * 点赞状态回调
     *
     * @param ex 参数
     */
    void onLikeResult(Map<String, Object> ex);

    /**
     * 点赞状态回调
     *
     * @param response 响应
     */
    void onLikeResult(ResponseBean response);

    /**
     * 评论点赞回调
     *
     * @param response 评论响应
     * @param args     额外参数
     */
    void onLikeResult(ResponseBean<GameDetailReplyInfo> response, Map<String, Object> args);

    /**
     * 举报状态回调
     *
     * @param response 响应
     */
    void onReportResult(ResponseBean response);

    /**
     * 删除状态回调
     *
     * @param response 响应
     */
    void onDeleteResult(ResponseBean response);

    /**
     * 分享状态回调
     *
     * @param response 响应
     */
    void onShareResult(ResponseBean response);

    /**
     * 赞赏状态回调
     *
     * @param response 响应
     */
    void onPraiseResult(ResponseBean response);

    /**
     * 获取我的评论
     *
     * @param response 响应
     */
    void onMyCommentResult(ResponseBean<GameDetailMyCommentResponseBean> response);


    /**
     * 获取评论状态
     *
     * @param response 响应
     */
    void onCommentStatusResult(ResponseBean<CommentStatusResponseBean> response, Map<String, Object> params);


    /**
     * 获取评论状态
     *
     * @param ex 参数
     */
    void onCommentStatusResult(Map<String, Object> ex);


    /**
     * 删除评论
     *
     * @param response 响应
     */
    void onCommentDeleteResult(ResponseBean response);


    /**
     * 删除评论
     *
     * @param ex 参数
     */
    void onCommentDeleteResult(Map<String, Object> ex);

    /**
     * 获取评论列表
     *
     * @param response 响应
     */
    void onCommentListResult(ResponseBean<GameDetailCommentResponseBean> response);
}
