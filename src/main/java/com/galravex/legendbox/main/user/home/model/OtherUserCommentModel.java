/*
 * Loads the comments left for a user through OtherUserCommentRequest, with both load methods
 * sending "size" 10, and passes the response to an OtherCommentCallback: success to
 * onOtherCommentsLoaded and errors to onError. Both methods share one callback object, which
 * checks otherCommentCallback as each response arrives.
 */
package com.galravex.legendbox.main.user.home.model;

import app.user.contract.OtherCommentCallback;
import app.user.fission.request.OtherUserCommentRequest;
import app.network.base.BaseRequest;

import com.galravex.legendbox.base.mvp.BaseModel;
import com.galravex.legendbox.main.user.home.bean.OtherUserCommentResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 其他用户留言
 */
public class OtherUserCommentModel extends BaseModel {
	
	/** 其他用户留言回调 */
	public OtherCommentCallback otherCommentCallback;
	
	public final BaseRequest.Callback2 callback = new BaseRequest.Callback2() {
		@Override
		public void onSuccess(Object response) {
			handleSuccess((ResponseBean) response);
		}
		
		public void handleSuccess(ResponseBean<OtherUserCommentResponseBean> response) {
			if (null != otherCommentCallback) {
				otherCommentCallback.onOtherCommentsLoaded(response);
			}
		}
		
		@Override
		public void onError(ResponseBean response) {
			if (null != otherCommentCallback) {
				otherCommentCallback.onError(response);
			}
		}
	};
	
	@Override
	public void onDestroy() {
		otherCommentCallback = null;
	}
	
	/**
	 * 加载留言
	 * @param uid 被请求的用户id
	 */
	public void loadCommentsByUid(int uid) {
		// Builds a fresh map, so only "size" and "uid" are sent.
		Map<String, Object> params = new HashMap<>();
		params.put("size",10);
		params.put("uid",uid);
		BaseRequest<ResponseBean<OtherUserCommentResponseBean>> request = new OtherUserCommentRequest();
		request.setCallback(callback);
		request.postWithParams(params);
	}
	
	/**
	 * 加载用户留言
	 * @param params 请求参数
	 */
	public void loadUserComments(Map<String, Object> params) {
		// Writes into the caller's map, replacing any "size" it held, so the caller sees this key
		// afterwards. All other entries go out unchanged, and a null map throws a
		// NullPointerException here.
		params.put("size", 10);
		BaseRequest<ResponseBean<OtherUserCommentResponseBean>> request = new OtherUserCommentRequest();
		request.setCallback(callback);
		request.postWithParams(params);
	}
	
	public void setOtherCommentCallback(OtherCommentCallback otherCommentCallback) {
		this.otherCommentCallback = otherCommentCallback;
	}
}
