package com.galravex.legendbox.main.detail.model;

import app.game.detail.contract.GameDetailCommentCallback;
import app.gamedetail.request.AddUserCommentRequest;
import app.gamedetail.request.CanCommentStatusRequest;
import app.gamedetail.request.CommentListRequest;
import app.gamedetail.request.CommentPraiseRequest;
import app.gamedetail.request.DelCommentRequest;
import app.gamedetail.request.DelUserCommentRequest;
import app.gamedetail.request.MyCommentRequest;
import app.gamedetail.request.ReplyPraiseRequest;
import app.gamedetail.request.UserCommentListRequest;
import app.network.base.BaseRequest;

import com.galravex.legendbox.base.mvp.BaseModel;
import com.galravex.legendbox.main.detail.bean.CommentStatusResponseBean;
import com.galravex.legendbox.main.detail.bean.GameDetailCommentResponseBean;
import com.galravex.legendbox.main.detail.bean.GameDetailMyCommentResponseBean;
import com.galravex.legendbox.main.detail.bean.GameDetailReplyInfo;
import com.galravex.legendbox.main.detail.bean.GameDetailReplyReponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.HashMap;
import java.util.Map;

public class GameDetailCommentModel extends BaseModel {

    /**
     * Public and nullable; each callback reads this field when it fires, so replacing it while a
     * request is out sends that request's result to the new listener.
     */
    public GameDetailCommentCallback listener;

    public void setListener(GameDetailCommentCallback listener) {
        this.listener = listener;
    }

    /**
     * Writes pagenum 10 into the caller's map, overwriting any value it held, so params must be
     * non-null and mutable; a map from Map.of would throw UnsupportedOperationException here.
     */
    public void loadComments(Map<String, Object> params) {
        // 默认每页十条
        params.put("pagenum", 10);

        BaseRequest<ResponseBean<GameDetailCommentResponseBean>> request = new CommentListRequest();
        request.setCallback(new BaseRequest.Callback2<ResponseBean<GameDetailCommentResponseBean>>() {
            @Override
            public void onSuccess(ResponseBean<GameDetailCommentResponseBean> response) {
                if (listener != null) {
                    listener.onCommentListResult(response);
                }
            }

            @Override
            public void onError(ResponseBean response) {
                if (listener != null) {
                    listener.onDeleteResult(response);
                }
            }
        });
        request.execute(params);
    }

    /**
     * Forces pagenum 5 into params the same way loadComments forces 10, then runs a
     * UserCommentListRequest with extraParams attached through setParams; on success the listener
     * receives the reply page together with getParams().
     */
    public void loadReplies(Map<String, Object> params, Map<String, Object> extraParams) {
        // 默认每页五条
        params.put("pagenum", 5);

        // 查看评论详情（查看回复）
        BaseRequest<ResponseBean<GameDetailReplyReponseBean>> request = new UserCommentListRequest();
        request.setParams(extraParams);
        request.setCallback(new BaseRequest.Callback2<ResponseBean<GameDetailReplyReponseBean>>() {
            @Override
            public void onSuccess(ResponseBean<GameDetailReplyReponseBean> response) {
                if (listener != null) {
                    listener.onReplyResult(response, getParams());
                }
            }

            @Override
            public void onError(ResponseBean response) {
                if (listener != null) {
                    listener.onLikeResult(response);
                }
            }
        });
        request.execute(params);
    }

    /**
     * Runs an AddUserCommentRequest with extraParams attached and params executed; on success the
     * listener receives the single GameDetailReplyInfo response plus getParams().
     */
    public void loadReplyDetail(Map<String, Object> params, Map<String, Object> extraParams) {
        BaseRequest<ResponseBean<GameDetailReplyInfo>> request = new AddUserCommentRequest();
        request.setParams(extraParams);
        request.setCallback(new BaseRequest.Callback2<ResponseBean<GameDetailReplyInfo>>() {
            @Override
            public void onSuccess(ResponseBean<GameDetailReplyInfo> response) {
                if (listener != null) {
                    listener.onLikeResult(response, getParams());
                }
            }

            @Override
            public void onError(ResponseBean response) {
                if (listener != null) {
                    listener.onReplyResult(response);
                }
            }
        });
        request.execute(params);
    }

    /**
     * Runs a CanCommentStatusRequest in the same two-map way; on success the
     * CommentStatusResponseBean result reaches the listener along with getParams().
     */
    public void updateCommentStatus(Map<String, Object> params, Map<String, Object> extraParams) {
        BaseRequest<ResponseBean<CommentStatusResponseBean>> request = new CanCommentStatusRequest();
        request.setParams(extraParams);
        request.setCallback(new BaseRequest.Callback2<ResponseBean<CommentStatusResponseBean>>() {
            @Override
            public void onSuccess(ResponseBean<CommentStatusResponseBean> response) {
                if (listener != null) {
                    listener.onCommentStatusResult(response, getParams());
                }
            }

            @Override
            public void onError(ResponseBean response) {
                if (listener != null) {
                    listener.onPraiseResult(response);
                }
            }
        });
        request.execute(params);
    }

    /**
     * Runs a MyCommentRequest with params alone and no setParams map; the result reaches the
     * listener only on success.
     */
    public void loadMyComment(Map<String, Object> params) {
        BaseRequest<ResponseBean<GameDetailMyCommentResponseBean>> request = new MyCommentRequest();
        request.setCallback(new BaseRequest.Callback2<ResponseBean<GameDetailMyCommentResponseBean>>() {
            @Override
            public void onSuccess(ResponseBean<GameDetailMyCommentResponseBean> response) {
                if (listener != null) {
                    listener.onMyCommentResult(response);
                }
            }

            // Left empty, so a failed request makes no listener call and the caller receives no
            // result for it.
            @Override
            public void onError(ResponseBean response) {

            }
        });
        request.execute(params);
    }

    /**
     * Runs a DelCommentRequest; the success branch ignores the response body and passes the
     * captured extraParams map back to the listener, so any change the caller makes to that map
     * before the result arrives is what the listener sees.
     */
    public void submitComment(Map<String, Object> params, Map<String, Object> extraParams) {
        BaseRequest<ResponseBean> request = new DelCommentRequest();
        request.setParams(extraParams);
        request.setCallback(new BaseRequest.Callback2<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean response) {
                if (listener != null) {
                    listener.onReplyResult(extraParams);
                }
            }

            @Override
            public void onError(ResponseBean response) {

            }
        });
        request.execute(params);
    }

    /**
     * Runs a DelUserCommentRequest through the raw BaseRequest type; success reports only
     * getParams(), while failure passes the response on.
     */
    public void submitReply(Map<String, Object> params, Map<String, Object> extraParams) {
        BaseRequest request = new DelUserCommentRequest();
        request.setParams(extraParams);
        request.setCallback(new BaseRequest.Callback2<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean response) {
                if (listener != null) {
                    listener.onLikeResult(getParams());
                }
            }

            @Override
            public void onError(ResponseBean response) {
                if (listener != null) {
                    listener.onCommentDeleteResult(response);
                }
            }
        });
        request.execute(params);
    }

    /**
     * Builds a new map holding only position mapped to commentId, attaches it with setParams and
     * executes with the caller's extraParams; for commentId 42 the attached map is {position: 42}.
     * Success reports getParams().
     */
    public void dislikeComment(Map<String, Object> extraParams, int commentId) {
        Map<String, Object> params = new HashMap<>();
        params.put("position",commentId);

        BaseRequest<ResponseBean> request = new CommentPraiseRequest();
        request.setParams(params);
        request.setCallback(new BaseRequest.Callback2<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean response) {
                if (listener != null) {
                    listener.onCommentDeleteResult(getParams());
                }
            }

            @Override
            public void onError(ResponseBean response) {
                if (listener != null) {
                    listener.onShareResult(response);
                }
            }
        });
        request.execute(extraParams);
    }

    /**
     * Same two-map layout as dislikeComment but with a ReplyPraiseRequest; commentId again becomes
     * the position entry of the attached map, and success reports getParams().
     */
    public void praiseComment(Map<String, Object> extraParams, int commentId) {
        Map<String, Object> params = new HashMap<>();
        params.put("position",commentId);

        BaseRequest<ResponseBean> request = new ReplyPraiseRequest();
        request.setParams(params);
        request.setCallback(new BaseRequest.Callback2<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean response) {
                if (listener != null) {
                    listener.onCommentStatusResult(getParams());
                }
            }

            @Override
            public void onError(ResponseBean response) {
                if (listener != null) {
                    listener.onReportResult(response);
                }
            }
        });
        request.execute(extraParams);
    }

    /**
     * Clears the listener so callbacks from requests that finish later are dropped by the null
     * checks; this class declares no other field to release.
     */
    @Override
    public void onDestroy() {
        listener = null;
    }
}
