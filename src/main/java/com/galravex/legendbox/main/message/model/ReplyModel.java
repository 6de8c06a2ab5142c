/*
 * Sends the reply-message requests and forwards results to a ReplyModelCallback kept in view. List
 * loads for the first batch and later pages share the listener field. The unread, clear-all and
 * single-delete calls each create their own inline callback. setView must be called before
 * responses arrive, and onDestroy sets view to null so any later response is discarded.
 */
package com.galravex.legendbox.main.message.model;

import app.message.contract.ReplyModelCallback;
import app.message.request.DeletePartReplyRequest;
import app.message.request.DeleteReplyRequest;
import app.message.request.ReadReplyRequest;
import app.message.request.ReplyRequest;
import app.network.base.BaseRequest;

import com.galravex.legendbox.base.mvp.BaseModel;
import com.galravex.legendbox.main.message.bean.MessageReplyResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 获得回复的数据
 */

public class ReplyModel extends BaseModel {

    /**
     * Public field that holds null before setView and after onDestroy. Every callback tests it
     * first.
     */
    public ReplyModelCallback view;

    public void setView(ReplyModelCallback view) {
        this.view = view;
    }

    /**
     * Used by both loadReplies and loadRepliesPage, so both kinds of result share onLoadSuccess
     * and onLoadError.
     */
    public final BaseRequest.Callback2<ResponseBean<MessageReplyResponseBean>> listener = new BaseRequest.Callback2<ResponseBean<MessageReplyResponseBean>>() {
        @Override
        public void onSuccess(ResponseBean<MessageReplyResponseBean> result) {
            if (view != null) {
                view.onLoadSuccess(result);
            }
        }

        @Override
        public void onError(ResponseBean error) {
            if (view != null) {
                view.onLoadError(error);
            }
        }
    };

    /**
     * 加载未读回复消息的数量
     */
    public void loadUnreadCount() {
        // Issues a parameterless GET. Success triggers only onPendingRefresh without reading the
        // body, and errors are dropped.
        BaseRequest<ResponseBean> useCase = new ReadReplyRequest();
        useCase.setCallback(new BaseRequest.Callback2<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean result) {
                if (view != null) {
                    view.onPendingRefresh();
                }
            }

            @Override
            public void onError(ResponseBean error) {
            }
        });
        useCase.getWithoutParams();
    }

    /**
     * 清空保存的消息
     */
    public void loadReplyCount() {
        // Posts DeleteReplyRequest with no parameters. On success this class calls onRemoveItem,
        // not onClearAll, so a view must map the callbacks as wired here.
        BaseRequest<ResponseBean> useCase = new DeleteReplyRequest();
        useCase.setCallback(new BaseRequest.Callback2<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean result) {
                if (view != null) {
                    view.onRemoveItem();
                }
            }

            @Override
            public void onError(ResponseBean error) {
            }
        });
        useCase.postWithoutParams();
    }

    /**
     * 获取回复列表数据
     */
    public void loadReplies() {
        Map<String, Object> map = new HashMap<>();
        // Size is fixed at 10 and no page key is sent, so the first batch is requested.
        map.put("size", 10);
        BaseRequest<ResponseBean<MessageReplyResponseBean>> useCase = new ReplyRequest();
        useCase.setCallback(listener);
        useCase.getWithParams(map);
    }

    /**
     * 获取回复列表分页接口
     *
     * @param wmap 参数
     */
    public void loadRepliesPage(Map<String, Object> wmap) {
        // Overwrites size in the caller's map with 10. Passing null or an unmodifiable map throws
        // before sending.
        wmap.put("size", 10);
        BaseRequest<ResponseBean<MessageReplyResponseBean>> useCase = new ReplyRequest();
        useCase.setCallback(listener);
        useCase.getWithParams(wmap);
    }

    /**
     * 删除某个回复
     *
     * @param replyId 回复id
     */
    public void deleteReply(int replyId) {
        Map<String, Object> map = new HashMap<>();
        // Posts reply_id through DeletePartReplyRequest. On success the view receives onClearAll,
        // and errors are ignored.
        map.put("reply_id", replyId);
        BaseRequest<ResponseBean> useCase = new DeletePartReplyRequest();
        useCase.setCallback(new BaseRequest.Callback2<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean result) {
                if (view != null) {
                    view.onClearAll();
                }
            }

            @Override
            public void onError(ResponseBean error) {

            }
        });
        useCase.postWithParams(map);
    }

    @Override
    public void onDestroy() {
        // Releases the view. In-flight requests still complete but no longer notify anything.
        view = null;
    }
}
