/*
 * Sends the notice-message requests and relays their outcomes to a NotifyModelCallback stored in
 * view. Each public method creates a new request and callback per call. The first batch and later
 * pages share the listener field, and the unread, clear and single-item calls signal the view
 * through their own callbacks. setView must precede the responses, and onDestroy nulls view so
 * late replies are ignored.
 */
package com.galravex.legendbox.main.message.model;

import app.message.contract.NotifyModelCallback;
import app.message.request.DeleteNoticeRequest;
import app.message.request.DeletePartNoticeRequest;
import app.message.request.NoticeRequest;
import app.message.request.ReadNoticeRequest;
import app.network.base.BaseRequest;

import com.galravex.legendbox.base.mvp.BaseModel;
import com.galravex.legendbox.main.message.bean.MessageNotifyResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 加载通知相关数据
 */

public class NotifyModel extends BaseModel {

    /**
     * Null until setView and again after onDestroy. Each callback guards against that before
     * calling it.
     */
    public NotifyModelCallback view;

    public void setView(NotifyModelCallback view) {
        this.view = view;
    }

    /**
     * One instance serves both loadNotifies and loadNotifiesPage, so the view cannot tell a first
     * load from a page load by the callback alone.
     */
    public final BaseRequest.Callback2<ResponseBean<MessageNotifyResponseBean>> listener = new BaseRequest.Callback2<ResponseBean<MessageNotifyResponseBean>>() {
        @Override
        public void onSuccess(ResponseBean<MessageNotifyResponseBean> result) {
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
     * 加载未读通知消息的数量
     */
    public void loadUnreadCount() {
        // A GET with no parameters. On success only onPendingRefresh fires, because the body is
        // not inspected. Errors are swallowed.
        BaseRequest<ResponseBean> useCase = new ReadNoticeRequest();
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
    public void loadNotifyCount() {
        // Sends DeleteNoticeRequest as a GET with no parameters. On success the view gets
        // onClearAll, and failures reach nothing.
        BaseRequest<ResponseBean> useCase = new DeleteNoticeRequest();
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
        useCase.getWithoutParams();
    }

    /**
     * 获取通知列表数据
     */
    public void loadNotifies() {
        Map<String, Object> map = new HashMap<>();
        // A fixed size of 10 with no paging key means this returns only the first batch.
        map.put("size", 10);
        BaseRequest<ResponseBean<MessageNotifyResponseBean>> useCase = new NoticeRequest();
        useCase.setCallback(listener);
        useCase.getWithParams(map);
    }

    /**
     * 获取消息列表分页接口
     *
     * @param rmap 参数
     */
    public void loadNotifiesPage(Map<String, Object> rmap) {
        // Mutates the caller's map, forcing size to 10 over any value it held. A null or read-only
        // map throws before the request is built.
        rmap.put("size", 10);
        BaseRequest<ResponseBean<MessageNotifyResponseBean>> useCase = new NoticeRequest();
        useCase.setCallback(listener);
        useCase.getWithParams(rmap);
    }

    /**
     * 设置单个信息为已读
     *
     * @param messageId 消息id
     */
    public void markRead(int messageId) {
        Map<String, Object> map = new HashMap<>();
        // Posts message_id through DeletePartNoticeRequest. On success the view receives
        // onRemoveItem, and errors are ignored.
        map.put("message_id", messageId);
        BaseRequest<ResponseBean> useCase = new DeletePartNoticeRequest();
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
        useCase.postWithParams(map);
    }

    @Override
    public void onDestroy() {
        // Clears the view so that callbacks from requests still running become no-ops.
        view = null;
    }
}
