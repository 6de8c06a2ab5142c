/*
 * Posts a follow-status change for another user through FollowUserRequest and reports the outcome
 * to a RefreshLoadListener: success calls onLoadMore and an error calls onRefresh. The listener is
 * read only when the response arrives. Setting it before updateFollowStatus, or clearing it in
 * onDestroy, decides whether anyone is told.
 */
package com.galravex.legendbox.main.user.home.model;

import app.user.fission.request.FollowUserRequest;
import app.network.base.BaseRequest;
import app.user.contract.RefreshLoadListener;

import com.galravex.legendbox.base.mvp.BaseModel;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.HashMap;
import java.util.Map;

public class AttentionUserModel extends BaseModel {
	
	public RefreshLoadListener listener;
	
	public final BaseRequest.Callback2 callback = new BaseRequest.Callback2() {
		@Override
		public void onSuccess(Object response) {
			handleSuccess((ResponseBean) response);
		}
		
		public void handleSuccess(ResponseBean response) {
			if (null != listener) {
				listener.onLoadMore();
			}
		}
		
		@Override
		public void onError(ResponseBean response) {
			if (null != listener) {
				listener.onRefresh();
			}
		}
	};
	
	/**
	 * Sends the status string and the target user's id as "t_uid"; every call reuses the shared
	 * callback.
	 */
	public void updateFollowStatus(int targetUid, String status) {
		Map<String, Object> params = new HashMap<>();
		params.put("status", status);
		params.put("t_uid", targetUid);
		BaseRequest<ResponseBean> request = new FollowUserRequest();
		request.setCallback(callback);
		request.postWithParams(params);
	}
	
	@Override
	public void onDestroy() {
		listener = null;
	}
	
	public void setListener(RefreshLoadListener listener) {
		this.listener = listener;
	}
}
