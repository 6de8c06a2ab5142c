/*
 * Loads one page of a user's fans through FansRequest and hands the response to a FansCallback:
 * success goes to onFansLoaded and errors to onFansError. One callback object serves every request
 * and reads fansCallback only when a response arrives. Once onDestroy clears the field, late
 * responses are dropped.
 */
package com.galravex.legendbox.main.user.home.model;

import app.user.contract.FansCallback;
import app.user.fission.request.FansRequest;
import app.network.base.BaseRequest;

import com.galravex.legendbox.base.mvp.BaseModel;
import com.galravex.legendbox.main.user.home.bean.MyFansinfoBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的粉丝
 */
public class MyFansModel extends BaseModel {
	
	/**
	 * 粉丝相关回调
	 */
	public FansCallback fansCallback;
	
	public final BaseRequest.Callback2 callback = new BaseRequest.Callback2() {
		@Override
		public void onSuccess(Object response) {
			handleSuccess((ResponseBean) response);
		}
		
		// The raw ResponseBean from onSuccess is passed in as ResponseBean<MyFansinfoBean>; the
		// type argument is not checked at runtime.
		public void handleSuccess(ResponseBean<MyFansinfoBean> bean) {
			if (null != fansCallback) {
				fansCallback.onFansLoaded(bean);
			}
		}
		
		@Override
		public void onError(ResponseBean response) {
			if (null != fansCallback) {
				fansCallback.onFansError(response);
			}
		}
	};
	
	/** 我的粉丝列表 */
	public void loadFans(int nextPage, String tUid) {
		Map<String, Object> params = new HashMap<>();
		// next_page carries the page to fetch, and t_uid the user id passed in.
		params.put("next_page", nextPage);
		params.put("t_uid", tUid);
		BaseRequest<ResponseBean<MyFansinfoBean>> request = new FansRequest();
		request.setCallback(callback);
		request.postWithParams(params);
	}
	
	@Override
	public void onDestroy() {
		fansCallback = null;
	}
	
	public void setFansCallback(FansCallback fansCallback) {
		this.fansCallback = fansCallback;
	}
}
