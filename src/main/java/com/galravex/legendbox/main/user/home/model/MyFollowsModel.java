/*
 * Loads one page of the users someone follows through FollowsRequest and hands the response to a
 * FollowsCallback: success goes to onFollowsLoaded and errors to onFollowsError. The single shared
 * callback reads followsCallback only when a response arrives. Once onDestroy sets it to null,
 * late responses reach no one.
 */
package com.galravex.legendbox.main.user.home.model;

import app.user.contract.FollowsCallback;
import app.user.fission.request.FollowsRequest;
import app.network.base.BaseRequest;

import com.galravex.legendbox.base.mvp.BaseModel;
import com.galravex.legendbox.main.user.home.bean.MyFllowsBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的关注列表
 */
public class MyFollowsModel extends BaseModel {
	
	/**
	 * 关注相关回调
	 */
	public FollowsCallback followsCallback;
	
	public final BaseRequest.Callback2 callback = new BaseRequest.Callback2() {
		@Override
		public void onSuccess(Object response) {
			handleSuccess((ResponseBean) response);
		}
		
		// The raw ResponseBean from onSuccess arrives here typed as ResponseBean<MyFllowsBean>;
		// generics are erased, so nothing checks that type at runtime.
		public void handleSuccess(ResponseBean<MyFllowsBean> bean) {
			if (null != followsCallback) {
				followsCallback.onFollowsLoaded(bean);
			}
		}
		
		@Override
		public void onError(ResponseBean response) {
			if (null != followsCallback) {
				followsCallback.onFollowsError(response);
			}
		}
	};
	
	/** 我的关注列表 */
	public void loadFollows(int nextPage, String tUid) {
		Map<String, Object> params = new HashMap<>();
		params.put("next_page", nextPage);
		params.put("t_uid", tUid);
		BaseRequest<ResponseBean<MyFllowsBean>> request = new FollowsRequest();
		request.setCallback(callback);
		request.postWithParams(params);
	}
	
	@Override
	public void onDestroy() {
		followsCallback=null;
	}
	
	public void setFollowsCallback(FollowsCallback followsCallback) {
		this.followsCallback = followsCallback;
	}
}
