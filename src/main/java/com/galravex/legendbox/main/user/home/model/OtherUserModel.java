/*
 * Fetches one other user's profile through OtherUserInfoRequest and passes a successful response
 * to the onOtherUserLoaded method of an OtherUserInfoCallback. Each loadUserInfo call attaches its
 * own anonymous callback, which reads otherUserInfoCallback only when the response comes back.
 * Clearing that field in onDestroy therefore stops late delivery.
 */
package com.galravex.legendbox.main.user.home.model;

import app.user.contract.OtherUserInfoCallback;
import app.user.fission.request.OtherUserInfoRequest;
import app.network.base.BaseRequest;

import com.galravex.legendbox.base.mvp.BaseModel;
import com.galravex.legendbox.main.user.home.bean.OtherUserInfoData;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 其它用户信息 model
 */
public class OtherUserModel extends BaseModel {
	
	/** 用户信息回调 */
	public OtherUserInfoCallback otherUserInfoCallback;
	
	@Override
	public void onDestroy() {
		otherUserInfoCallback = null;
	}
	
	/** 加载用户信息 */
	public void loadUserInfo(int uid) {
		Map<String, Object> params = new HashMap<>();
		// The only parameter sent is "uid"; no size is added for this request.
		params.put("uid",uid);
		BaseRequest<ResponseBean<OtherUserInfoData>> request = new OtherUserInfoRequest();
		request.setCallback(new BaseRequest.Callback2() {
			@Override
			public void onSuccess(Object response) {
				handleSuccess((ResponseBean) response);
			}
			
			// Typed as ResponseBean<OtherUserInfoData> for the listener; the cast from the raw
			// response is unchecked.
			public void handleSuccess(ResponseBean<OtherUserInfoData> response) {
				if (null != otherUserInfoCallback) {
					otherUserInfoCallback.onOtherUserLoaded(response);
				}
			}
			
			@Override
			public void onError(ResponseBean response) {
			
			}
		});
		request.postWithParams(params);
		
	}
	
	public void setOtherUserInfoCallback(OtherUserInfoCallback otherUserInfoCallback) {
		this.otherUserInfoCallback = otherUserInfoCallback;
	}
}
