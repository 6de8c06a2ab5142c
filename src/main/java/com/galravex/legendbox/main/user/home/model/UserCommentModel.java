/*
 * Loads comments through UserCommentRequest, always sending "size" 10, and delivers the response
 * to a UserCommentCallback: onCommentsLoaded on success and onError on failure. The two
 * loadComments overloads share one callback object, which checks userCommentCallback only when a
 * response arrives. Setting it to null in onDestroy drops any response still pending.
 */
package com.galravex.legendbox.main.user.home.model;

import app.user.contract.UserCommentCallback;
import app.user.fission.request.UserCommentRequest;
import app.network.base.BaseRequest;

import com.galravex.legendbox.base.mvp.BaseModel;
import com.galravex.legendbox.main.user.home.bean.UserCommentResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户留言
 */
public class UserCommentModel extends BaseModel {
	
	/**
	 * 用户留言回调
	 */
	public UserCommentCallback userCommentCallback;
	
	public final BaseRequest.Callback2 callback = new BaseRequest.Callback2() {
		@Override
		public void onSuccess(Object response) {
			handleSuccess((ResponseBean) response);
		}
		
		public void handleSuccess(ResponseBean<UserCommentResponseBean> bean) {
			if (null != userCommentCallback) {
				userCommentCallback.onCommentsLoaded(bean);
			}
		}
		
		@Override
		public void onError(ResponseBean response) {
			if (null != userCommentCallback) {
				userCommentCallback.onError(response);
			}
		}
	};
	
	/**
	 * Sends a map holding only "size".
	 */
	public void loadComments() {
		Map<String, Object> params = new HashMap<>();
			params.put("size",10);
		BaseRequest<ResponseBean<UserCommentResponseBean>> request = new UserCommentRequest();
		request.setCallback(callback);
		request.postWithParams(params);
	}
	
	@Override
	public void onDestroy() {
		userCommentCallback = null;
	}
	
	/**
	 * Adds "size" 10 into the caller's map, overwriting any earlier value, and posts every other
	 * entry unchanged.
	 */
	public void loadComments(Map<String, Object> params) {
		params.put("size",10);
		BaseRequest<ResponseBean<UserCommentResponseBean>> request = new UserCommentRequest();
		request.setCallback(callback);
		request.postWithParams(params);
	}
	
	public void setUserCommentCallback(UserCommentCallback userCommentCallback) {
		this.userCommentCallback = userCommentCallback;
	}
}
