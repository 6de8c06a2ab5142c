/*
 * Holds the profile being edited and pushes changes to the server through ModifyModel. The
 * constructor builds the model, ties it to the owner's lifecycle, registers the upload callback
 * and starts loading user info; onCreate then copies the starting values from the host's intent
 * extras. The gender, region and birthday setters send a partial update as soon as a valid value
 * arrives, while the other setters only store locally. Avatars are PNG-encoded to Base64 before
 * upload, and the returned URL is kept in memory and in AppPrefsHolder.
 */
package app.userinfo.presenter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import com.galravex.legendbox.main.user.info.model.ModifyModel;
import com.galravex.legendbox.network.bean.ResponseBean;

import androidx.lifecycle.LifecycleOwner;

import app.base.mvp.BasePresenter;
import app.prefs.AppPrefsHolder;
import app.user.info.contract.ModifyCallback;
import app.userinfo.contract.HeadImageCallback;
import app.userinfo.contract.ModifyInfoHost;
import app.userinfo.contract.ModifyInfoView;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

public class ModifyInfoPresenter extends BasePresenter<ModifyInfoHost> implements ModifyInfoView {

    /**
     * Seeded by onCreate from the intent extras, then overwritten by the setters.
     */
    public String photoUrl;
    public String account;
    public String nickname;

    public int provinceId;
    public int cityId;
    public String province;
    public String city;

    public String birthday;
    public int gender;

    /**
     * -1 marks no value, and clearCanModifyAccount resets it to -1.
     */
    public int canModifyAccount = -1;

    public String introduction;

    public final ModifyModel model;

    /**
     * Shows and hides the host's progress indicator around uploads; getView() must return a live
     * host whenever these callbacks fire.
     */
    public final ModifyCallback uploadCallback = new ModifyCallback() {
        @Override
        public void onStarted() {
            getView().showProgress();
        }

        @Override
        public void onFailed() {
            getView().dismissProgress();
        }

        @Override
        public void onSuccess(ResponseBean<String> responseBean) {
            //修改成功
            getView().dismissProgress();
            // The data payload is taken as the new photo URL and stored both in this presenter and
            // in AppPrefsHolder.
            photoUrl = responseBean.getData();
            AppPrefsHolder.saveHeadImage(responseBean.getData());
        }
    };

    public ModifyInfoPresenter(LifecycleOwner owner) {

        model = new ModifyModel();
        owner.getLifecycle().addObserver(model);

        // Registered before loadUserInfo runs, so the model has its callback before its first
        // request.
        model.setCallback(uploadCallback);

        // 加载数据
        model.loadUserInfo();
    }

    @Override
    public String getIntroduction() {
        return introduction;
    }

    @Override
    public void setAccount(String account) {
        this.account = account;
    }

    @Override
    public String getNickname() {
        return nickname;
    }

    @Override
    public void setPhotoUrl(String headUrl) {
        this.photoUrl = headUrl;
    }

    @Override
    public void uploadAvatar(Bitmap picturePath) {
        // Encoding runs on the calling thread before the string is handed to the model.
        String encodedStr = encodeBitmap(picturePath);
        // 上传图像
        model.uploadAvatar(encodedStr);
    }

    @Override
    public String getPhotoUrl() {
        return photoUrl;
    }

    @Override
    public void setProvince(int provinceId, String province, int cityId, String city) {
        this.provinceId = provinceId;
        this.province = province;
        this.cityId = cityId;
        this.city = city;
        // A request goes out only when both ids are set; for example, provinceId 12 with cityId -1
        // is stored but not sent.
        if (this.provinceId != -1 && this.cityId != -1) {
            Map<String, Object> params =  new HashMap<>();
            params.put("province", this.provinceId);
            params.put("city", this.cityId);
            model.modifyUserInfo(params);
        }
    }

    @Override
    public int getCanModifyAccount() {
        return canModifyAccount;
    }

    @Override
    public void clearCanModifyAccount() {
        canModifyAccount = -1;
    }

    @Override
    public String getProvince() {
        return province;
    }

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public String getBirthday() {
        return birthday;
    }

    @Override
    public void setGender(int gender) {
        this.gender = gender;
        // -1 means unset: the value is stored but nothing is sent.
        if (gender != -1) {
            Map<String, Object> params =  new HashMap<>();
            params.put("sex",gender);
            model.modifyUserInfo(params);
        }
    }

    @Override
    public String getCity() {
        return city;
    }

    @Override
    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    @Override
    public int getGender() {
        return gender;
    }

    @Override
    public void setBirthday(String birthdayTime) {
        this.birthday = birthdayTime;
        // A null or empty birthday is stored without a request.
        if (!TextUtils.isEmpty(birthday)) {
            Map<String, Object> params =  new HashMap<>();
            params.put("birthday_time", birthday);
            model.modifyUserInfo(params);
        }
    }

    @Override
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public void onCreate() {
        // 读取intent
        Intent intent = getView().getData();
        Bundle bundle;
        // Without extras every field keeps its default, and canModifyAccount stays at -1.
        if ((bundle = intent.getExtras()) != null) {
            photoUrl = bundle.getString("photo_url");
            account = bundle.getString("account");
            nickname = bundle.getString("nickname");
            introduction = bundle.getString("introduction");
            // Missing numeric extras fall back to -1, the same unset marker that the setters
            // check.
            gender = bundle.getInt("gender", -1);
            birthday = bundle.getString("birthday");
            provinceId = bundle.getInt("province_id", -1);
            province = bundle.getString("province", "");
            cityId = bundle.getInt("city_id", -1);
            city = bundle.getString("city", "");

            // No default is given here, so an absent extra yields 0 rather than -1.
            canModifyAccount = bundle.getInt("is_can_modify_account");
        }
    }

    public final String encodeBitmap(Bitmap picturePath) {
        // 转base64
        ByteArrayOutputStream baos =  new ByteArrayOutputStream();
        // PNG is lossless, so the encoder ignores the quality value of 100.
        picturePath.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] bais = baos.toByteArray();
        // NO_WRAP keeps the Base64 output on one line.
        return Base64.encodeToString(bais, Base64.NO_WRAP);
    }
}
