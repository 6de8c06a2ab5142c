package app.user.info.contract;

import core.base.Presenter;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

/**
 * Profile state for the info screen. Only some setters also send a modify request; see
 * InfoPresenter.
 */
public interface InfoView extends Presenter<InfoActivityView> {

    /**
     * Empty string, not null, when the opening intent carried no city.
     */
    String getCity();

    String getProvince();

    /**
     * Sets the flag back to -1, the value it has before any extras are read.
     */
    void resetAccountModifiable();

    /**
     * 修改用户性别
     *
     * @param gender 最新的性别
     */
    void setGender(int gender);

    /**
     * 获取昵称
     */
    String getNickname();

    /**
     * @return 用户性别
     */
    int getGender();

    /**
     * 上传头像
     *
     * @param bitmap 图片
     */
    void uploadAvatar(Bitmap bitmap);

    /**
     * 修改省份和城市
     *
     * @param provinceId 省份 ID
     * @param province   省份名称
     * @param cityId     城市 ID
     * @param city       城市名称
     */
    void setProvinceCity(int provinceId, String province, int cityId, String city);

    /**
     * @return 获取头像地址
     */
    String getPhotoUrl();

    /**
     * @param photoUrl 更改头像
     */
    void setPhotoUrl(@Nullable String photoUrl);

    /**
     * @return 获取个人简介
     */
    String getIntroduction();

    /**
     * @param nickname 更改昵称
     */
    void setNickname(@Nullable String nickname);

    /**
     * @return 获取账号
     */
    String getAccount();

    /**
     * @param account 更改账号
     */
    void setAccount(@Nullable String account);

    /**
     * @return 是否可以更改账号
     */
    int getAccountModifiable();

    /**
     * 生日
     *
     * @param birthday 生日
     */
    void setBirthday(@Nullable String birthday);

    /**
     * @param introduction 更改简介
     */
    void setIntroduction(@Nullable String introduction);

    /**
     * @return 获取生日
     */
    String getBirthday();
}
