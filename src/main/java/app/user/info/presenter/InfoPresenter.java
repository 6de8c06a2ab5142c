/*
 * Keeps the profile being edited as in-memory fields and pushes some changes to the server through
 * ModifyModel. The constructor creates the model, ties it to the owner's lifecycle, installs the
 * callback and starts loading user info. onCreate then seeds the fields from the launch Intent
 * extras. The gender, birthday and province/city setters send a small field map unless the value
 * is the unset marker, while the nickname, account, introduction and photo setters only store the
 * value. The callback drives the loading indicator and records a returned photo URL.
 */
package app.user.info.presenter;

import core.base.BasePresenter;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.storage.UserInfoPrefs;
import app.user.info.contract.InfoActivityView;
import app.user.info.contract.InfoView;
import app.user.info.contract.ModifyCallback;

import com.galravex.legendbox.main.user.info.model.ModifyModel;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

public class InfoPresenter extends BasePresenter<InfoActivityView> implements InfoView {

    /**
     * 头像
     */
    public String photoUrl;
    /**
     * 账号
     */
    public String account;
    /**
     * 昵称
     */
    public String nickname;
    /**
     * 简介
     */
    public String introduction;
    /**
     * 性别
     */
    public int gender;
    /**
     * 生日
     */
    public String birthday;
    /**
     * 省份 ID
     */
    public int provinceId;
    /**
     * 省份
     */
    public String province;
    /**
     * 城市 ID
     */
    public int cityId;
    /**
     * 城市
     */
    public String city;
    /**
     * 账号是否允许更改
     */
    public int accountModifiable = -1;

    /**
     * 修改后的回调
     */
    public final ModifyCallback modifyCallback = new ModifyCallback() {
        @Override
        public void onSuccess(ResponseBean<String> bean) {
            // Stores the returned data as the current photo URL, both in memory and in
            // UserInfoPrefs, before hiding the loading indicator.
            photoUrl = bean.getData();
            UserInfoPrefs.setPhotoUrl(bean.getData());
            getView().hideLoading();
        }

        @Override
        public void onFailed() {
            getView().hideLoading();
        }

        @Override
        public void onStarted() {
            getView().showLoading();
        }
    };
    public final ModifyModel modifyModel;

    public InfoPresenter(final LifecycleOwner owner) {
        modifyModel = new ModifyModel();
        owner.getLifecycle().addObserver(modifyModel);
        // Installed before loadUserInfo, so that call already has the callback in place.
        modifyModel.setCallback(modifyCallback);
        modifyModel.loadUserInfo();
    }

    @Override
    public String getCity() {
        return city;
    }

    @Override
    public String getProvince() {
        return province;
    }

    @Override
    public void resetAccountModifiable() {
        // Returns to -1, the same value the field starts with before onCreate reads the extras.
        accountModifiable = -1;
    }

    @Override
    public String getNickname() {
        return nickname;
    }

    @Override
    public int getGender() {
        return gender;
    }

    @Override
    public String getPhotoUrl() {
        return photoUrl;
    }

    @Override
    public String getIntroduction() {
        return introduction;
    }

    @Override
    public void setNickname(@Nullable final String nickname) {
        this.nickname = nickname;
    }

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public void setAccount(@Nullable final String account) {
        this.account = account;
    }

    @Override
    public int getAccountModifiable() {
        return accountModifiable;
    }

    @Override
    public String getBirthday() {
        return birthday;
    }

    @Override
    public void onCreate() {
        // getView() is dereferenced here, so onCreate needs an attached view. With no extras,
        // every field keeps its prior value.
        final Bundle bundle = getView().getLaunchIntent().getExtras();
        if (bundle != null) {
            photoUrl = bundle.getString("photo_url");
            account = bundle.getString("account");
            nickname = bundle.getString("nickname");
            introduction = bundle.getString("introduction");
            // Missing numeric extras default to -1, the marker that setGender and setProvinceCity
            // treat as unset. Missing province and city become empty strings.
            gender = bundle.getInt("gender", -1);
            birthday = bundle.getString("birthday");
            provinceId = bundle.getInt("province_id", -1);
            province = bundle.getString("province", "");
            cityId = bundle.getInt("city_id", -1);
            city = bundle.getString("city", "");
            // No default is given here, so a missing extra yields 0 rather than the field's
            // initial -1.
            accountModifiable = bundle.getInt("is_can_modify_account");
        }
    }

    @Override
    public void setPhotoUrl(@Nullable final String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public final String toBase64(final Bitmap bitmap) {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        // NO_WRAP leaves out line breaks, so the whole image becomes one unbroken Base64 string.
        return Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
    }

    @Override
    public void uploadAvatar(final Bitmap bitmap) {
        modifyModel.uploadAvatar(toBase64(bitmap));
    }

    @Override
    public void setBirthday(@Nullable final String birthday) {
        this.birthday = birthday;
        // A null or empty birthday is stored but not sent.
        if (TextUtils.isEmpty(this.birthday)) {
            return;
        }
        final Map<String, Object> map = new HashMap<>();
        // Sends the string unchanged under birthday_time; its format is whatever the caller
        // passed.
        map.put("birthday_time", this.birthday);
        modifyModel.modifyUserInfo(map);
    }

    @Override
    public void setIntroduction(@Nullable final String introduction) {
        this.introduction = introduction;
    }

    @Override
    public void setGender(final int gender) {
        this.gender = gender;
        // Example: setGender(-1) records -1 locally and sends nothing, while setGender(1) sends a
        // map holding sex=1.
        if (gender == -1) {
            return;
        }
        final Map<String, Object> map = new HashMap<>();
        map.put("sex", gender);
        modifyModel.modifyUserInfo(map);
    }

    @Override
    public void setProvinceCity(final int provinceId, final String province, final int cityId, final String city) {
        this.provinceId = provinceId;
        this.province = province;
        this.cityId = cityId;
        this.city = city;
        // Example: arguments (5, a name, -1, empty) store all four values but send nothing because
        // the city ID is -1. Both IDs must be set for a request.
        if (this.provinceId == -1 || this.cityId == -1) {
            return;
        }
        final Map<String, Object> map = new HashMap<>();
        // Only the IDs are sent. The province and city names stay local and are returned by
        // getProvince and getCity.
        map.put("province", this.provinceId);
        map.put("city", this.cityId);
        modifyModel.modifyUserInfo(map);
    }
}
