/*
 * Loads another user's replies through OtherUserReplyRequest with "size" 10 and hands the response
 * to an OtherReplyCallback: success to onOtherReplyLoaded and errors to onReplyError. Both load
 * methods reuse the one callback object, which reads otherReplyCallback as each response arrives.
 * When onDestroy clears it, late results are dropped.
 */
package com.galravex.legendbox.main.user.home.model;

import app.user.contract.OtherReplyCallback;
import app.user.fission.request.OtherUserReplyRequest;
import app.network.base.BaseRequest;

import com.galravex.legendbox.base.mvp.BaseModel;
import com.galravex.legendbox.main.user.home.bean.OtherUserReplyResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 其他用户回复
 */
public class OtherUserReplyModel extends BaseModel {
	
	/**
	 * 其他用户回复回调
	 */
	public OtherReplyCallback otherReplyCallback;
	
	public final BaseRequest.Callback2 callback = new BaseRequest.Callback2() {
		@Override
		public void onSuccess(Object response) {
			handleSuccess((ResponseBean) response);
		}
		
		// Receives the raw response cast unchecked to ResponseBean<OtherUserReplyResponseBean>.
		public void handleSuccess(ResponseBean<OtherUserReplyResponseBean> bean) {
			if (null != otherReplyCallback) {
				otherReplyCallback.onOtherReplyLoaded(bean);
			}
		}
		
		@Override
		public void onError(ResponseBean response) {
			if (null != otherReplyCallback) {
				otherReplyCallback.onReplyError(response);
			}
		}
	};
	
	@Override
	public void onDestroy() {
		otherReplyCallback = null;
	}
	
	/**
	 * 加载其它用户回复列表
	 * @param uid 其它用户uid
	 */
	public void loadRepliesByUid(int uid) {
		// A new map holds only "uid" and "size", unlike loadReplies, which also sends whatever the
		// caller put in.
		Map<String, Object> params = new HashMap<>();
		params.put("uid", uid);
		params.put("size", 10);
		BaseRequest<ResponseBean<OtherUserReplyResponseBean>> request = new OtherUserReplyRequest();
		request.setCallback(callback);
		request.postWithParams(params);
	}
	
	/** 加载用户回复 */
	public void loadReplies(Map<String, Object> params) {
		// Mutates the caller's map: after the call it contains "size" 10, and any earlier size is
		// gone.
		params.put("size", 10);
		BaseRequest<ResponseBean<OtherUserReplyResponseBean>> request = new OtherUserReplyRequest();
		request.setCallback(callback);
		request.postWithParams(params);
	}
	
	public void setOtherReplyCallback(OtherReplyCallback otherReplyCallback) {

		this.otherReplyCallback = otherReplyCallback;
	}
}
