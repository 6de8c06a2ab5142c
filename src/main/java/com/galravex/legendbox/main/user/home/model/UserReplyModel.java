/*
 * Requests pages of the user's replies and reports them to a UserReplyCallback. Both load methods
 * post a UserReplyRequest with a page size of 10 and share one callback object. That callback
 * forwards success and failure to the view set by setView, and onDestroy clears the view so later
 * responses are ignored.
 */
package com.galravex.legendbox.main.user.home.model;

import app.user.contract.UserReplyCallback;
import app.user.fission.request.UserReplyRequest;
import app.network.base.BaseRequest;

import com.galravex.legendbox.base.mvp.BaseModel;
import com.galravex.legendbox.main.user.home.bean.UserReplyResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.HashMap;
import java.util.Map;

public class UserReplyModel extends BaseModel {

    /**
     * One instance serves every request; it reads view when a response arrives, not when the
     * request is made.
     */
    public final BaseRequest.Callback2<ResponseBean<UserReplyResponseBean>> callback = new BaseRequest.Callback2<ResponseBean<UserReplyResponseBean>>() {
        @Override
        public void onSuccess(ResponseBean<UserReplyResponseBean> data) {
            // 成功返回数据
            if (view != null) {
                view.onReplyLoaded(data);
            }
        }

        @Override
        public void onError(ResponseBean response) {
            if (view != null) {
                view.onReplyError(response);
            }
        }

    };
    /**
     * 回调
     */
    public UserReplyCallback view;

    public void setView(UserReplyCallback callback) {
        this.view = callback;
    }

    /**
     * 请求回复列表
     */
    public void loadReplies() {
        Map<String, Object> params = new HashMap<>();
        params.put("size", 10);
        BaseRequest<ResponseBean<UserReplyResponseBean>> replyRequest = new UserReplyRequest();
        replyRequest.setCallback(callback);
        replyRequest.postWithParams(params);
    }

    /**
     * 带参数请求回复列表
     * @param params 请求参数，会加入 size
     */
    public void loadRepliesWithParams(Map<String, Object> params) {
        // Writes into the caller's map and replaces any size it already holds; a null map throws
        // NullPointerException here.
        params.put("size", 10);
        BaseRequest<ResponseBean<UserReplyResponseBean>> replyRequest = new UserReplyRequest();
        replyRequest.setCallback(callback);
        replyRequest.postWithParams(params);
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
