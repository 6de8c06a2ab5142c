/*
 * Sends the network requests behind the praise messages and passes their results to a
 * LikeModelCallback held in view. Each method builds a new request, attaches a callback and fires
 * it. The two list loads share the listener field, while the unread, clear and single-delete calls
 * each use their own inline callback. Call setView before results are expected; onDestroy clears
 * view, so any response that arrives later reaches no view method.
 */
package com.galravex.legendbox.main.message.model;

import app.message.contract.LikeModelCallback;
import app.message.request.DeletePartPraiseRequest;
import app.message.request.DeletePraiseRequest;
import app.message.request.PraiseRequest;
import app.message.request.ReadPraiseRequest;
import app.network.base.BaseRequest;
import app.util.ToastUtil;

import com.galravex.legendbox.base.mvp.BaseModel;
import com.galravex.legendbox.main.message.bean.MessageLikeResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 获得赞的信息
 */

public class LikeModel extends BaseModel {

    /**
     * Public and mutable. It is null before setView and after onDestroy, which is why every
     * callback below checks it before use.
     */
    public LikeModelCallback view;

    public void setView(LikeModelCallback view) {
        this.view = view;
    }

    /**
     * Shared by loadLikes and loadLikesPage, so first-batch and paged results both arrive through
     * the same onLoadSuccess or onLoadError.
     */
    public final BaseRequest.Callback2<ResponseBean<MessageLikeResponseBean>> listener = new BaseRequest.Callback2<ResponseBean<MessageLikeResponseBean>>() {
        @Override
        public void onSuccess(ResponseBean<MessageLikeResponseBean> result) {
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
     * 加载未读赞消息的数量
     */
    public void loadUnreadCount() {
        // Issues a GET with no parameters. On success the view only gets a refresh signal, because
        // the response body is never read. Failures are dropped silently.
        BaseRequest<ResponseBean> model = new ReadPraiseRequest();
        model.setCallback(new BaseRequest.Callback2<ResponseBean>() {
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
        model.getWithoutParams();
    }

    /**
     * 清空保存的消息
     */
    public void loadPraiseCount() {
        // Posts a DeletePraiseRequest with no parameters. On success the view gets onRefresh, and
        // errors are ignored.
        BaseRequest<ResponseBean> model = new DeletePraiseRequest();
        model.setCallback(new BaseRequest.Callback2<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean result) {
                if (view != null) {
                    view.onRefresh();
                }
            }

            @Override
            public void onError(ResponseBean error) {
            }
        });
        model.postWithoutParams();
    }

    /**
     * 获取赞消息
     */
    public void loadLikes() {
        Map<String, Object> map = new HashMap<>();
        // Page size is fixed at 10. No page or cursor key is added, so this always asks for the
        // first batch.
        map.put("size", 10);
        BaseRequest<ResponseBean<MessageLikeResponseBean>> model = new PraiseRequest();
        model.setCallback(listener);
        model.getWithParams(map);
    }

    /**
     * 获取消息列表分页接口
     *
     * @param params params
     */
    public void loadLikesPage(Map<String, Object> params) {
        // Writes into the caller's map and replaces any size it held with 10. A null or
        // unmodifiable map throws here, before any request is sent.
        params.put("size", 10);
        BaseRequest<ResponseBean<MessageLikeResponseBean>> useCase = new PraiseRequest();
        useCase.setCallback(listener);
        useCase.getWithParams(params);

    }

    /**
     * 删除某赞
     *
     * @param praiseId 赞ID
     */
    public void praise(int praiseId) {
        Map<String, Object> map = new HashMap<>();
        // Only praise_id is posted. On success the view is told that one item was removed, so it
        // can update locally without reloading.
        map.put("praise_id", praiseId);
        BaseRequest<ResponseBean> useCase = new DeletePartPraiseRequest();
        useCase.setCallback(new BaseRequest.Callback2<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean result) {
                if (view != null) {
                    view.onItemRemoved();
                }
            }

            @Override
            public void onError(ResponseBean error) {
                // This is the only failure in this class shown to the user. It does not depend on
                // view, so it still runs after onDestroy.
                ToastUtil.showToast(error.getMsg());
            }
        });
        useCase.postWithParams(map);
    }

    @Override
    public void onDestroy() {
        // Drops the view reference. Requests already in flight still finish, but their view calls
        // become no-ops.
        view = null;
    }
}
