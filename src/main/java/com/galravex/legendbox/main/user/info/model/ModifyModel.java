/*
 * Sends profile-related network requests and reports some outcomes to a ModifyCallback that the
 * owner sets and onDestroy clears. loadUserInfo saves the province data string locally without
 * using the callback. modifyUserInfo posts the edited fields, and uploadAvatar sends an image path
 * and passes the server response to the callback.
 */
package com.galravex.legendbox.main.user.info.model;

import app.user.info.api.EditProfileRequest;
import app.user.info.api.HeadImageUploadRequest;
import app.user.info.api.ProvinceRequest;
import app.user.info.contract.ModifyCallback;
import app.network.base.BaseRequest;
import app.storage.AddressStore;
import app.util.ToastUtil;

import android.text.TextUtils;
import android.util.Log;

import com.galravex.legendbox.base.mvp.BaseModel;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ModifyModel extends BaseModel {
    public ModifyCallback callback;

    public void loadUserInfo() {
        BaseRequest<String> addressRequest = new ProvinceRequest();
        addressRequest.setCallback(new BaseRequest.Callback<String>() {
            @Override
            public void onSuccess(String data) {
                Log.e("TAG",data);
                // If the body is not JSON or has no data string, the exception is caught and
                // address stays null, so nothing is saved.
                String address = null;
                try {
                    address = new JSONObject(data).getString("data");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.e("TAG",String.valueOf(address));
                if (!TextUtils.isEmpty(address)){
                    AddressStore.saveAddress(address);
                }
            }

            // Failures of the address request are dropped without any notice.
            @Override
            public void onError(ResponseBean bean) {

            }
        });
        addressRequest.getWithoutParams();
    }

    @Override
    public void onDestroy() {
        // Every use of the callback is null-checked, so once it is cleared, later responses are
        // not delivered.
        callback = null;
    }

    public void modifyUserInfo(Map<String, Object> params) {
        BaseRequest<ResponseBean> request = new EditProfileRequest();
        request.setCallback(new BaseRequest.Callback() {
            @Override
            public void onSuccess(Object data) {
                if (callback != null) {
                    callback.onFailed();
                }
            }

            @Override
            public void onError(ResponseBean bean) {
                // An error first shows the server message as a toast, then notifies the callback.
                ToastUtil.showToast(bean.getMsg());
                if (callback != null) {
                    callback.onFailed();
                }
            }
        });
        request.postWithParams(params);
    }

    public void uploadAvatar(String filePath) {
        Map<String, Object> params = new HashMap<>();
        // The upload request reads the local path from the file key.
        params.put("file", filePath);
        BaseRequest<ResponseBean<String>> request = new HeadImageUploadRequest();
        request.setCallback(new BaseRequest.Callback() {

            @Override
            public void onSuccess(Object result) {
                handleUploadResult((ResponseBean<String>) result);
            }

            @Override
            public void onError(ResponseBean bean) {
                // Upload errors only show a toast; the callback is not notified.
                ToastUtil.showToast(bean.getMsg());
            }

            private void handleUploadResult(ResponseBean<String> response) {
                if (callback != null) {
                    callback.onSuccess(response);
                }
            }
        });
        request.upload(params);
    }

    public void setCallback(ModifyCallback callback) {
        this.callback = callback;
    }
}
