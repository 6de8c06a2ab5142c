/*
 * Loads the games another user has played through OtherUserPlayedGameRequest and forwards the
 * result to an OtherPlayedCallback: success to onPlayedLoaded and errors to onPlayedError. Each
 * call builds its own anonymous handler, which looks up otherPlayedCallback at response time. A
 * null field after onDestroy silences both paths.
 */
package com.galravex.legendbox.main.user.home.model;

import app.user.contract.OtherPlayedCallback;
import app.user.home.presenter.OtherUserPlayedGameRequest;
import app.network.base.BaseRequest;

import com.galravex.legendbox.base.mvp.BaseModel;
import com.galravex.legendbox.main.user.home.bean.OtherUserPlayedGameResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.Map;

/**
 * 其他用户Played游戏
 */
public class OtherUserPlayedModel extends BaseModel {
	
	/**
	 * 其他用户playedCallback
	 */
	public OtherPlayedCallback otherPlayedCallback;
	
	@Override
	public void onDestroy() {
		this.otherPlayedCallback = null;
	}
	
	/** 加载其他用户played */
	public void loadPlayedGames(Map<String, Object> params) {
		// Adds "size" 10 to the caller's own map, overwriting any earlier value; a null map fails
		// here with a NullPointerException before any request is made.
		params.put("size", 10);
		BaseRequest<ResponseBean<OtherUserPlayedGameResponseBean>> request = new OtherUserPlayedGameRequest();
		request.setCallback(new BaseRequest.Callback2() {
			@Override
			public void onSuccess(Object response) {
				handleSuccess((ResponseBean) response);
			}
			
			public void handleSuccess(ResponseBean<OtherUserPlayedGameResponseBean> response) {
				if (null != otherPlayedCallback) {
					otherPlayedCallback.onPlayedLoaded(response);
				}
			}
			
			@Override
			public void onError(ResponseBean response) {
				if (null != otherPlayedCallback) {
					otherPlayedCallback.onPlayedError(response);
				}
			}
		});
		request.postWithParams(params);
	}
	
	public void setOtherPlayedCallback(OtherPlayedCallback otherPlayedCallback) {
		this.otherPlayedCallback = otherPlayedCallback;
	}
}
