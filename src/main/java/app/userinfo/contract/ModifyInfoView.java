package app.userinfo.contract;

import android.graphics.Bitmap;

import app.base.mvp.Presenter;

/**
 * Profile edit screen state. In ModifyInfoPresenter, the region, gender and birthday setters may
 * also send an update, while the other setters only store the value.
 */
public interface ModifyInfoView extends Presenter<ModifyInfoHost> {

    String getIntroduction();

    void setAccount(String account);

    /**
     * 返回用户输入的昵称
     */
    String getNickname();

    /**
     * 设置头像路径
     *
     * @param headUrl 头像路径
     */
    void setPhotoUrl(String headUrl);

    /**
     * 上传头像
     *
     * @param picturePath 头像图片
     */
    void uploadAvatar(Bitmap picturePath);

    /**
     * 返回用户头像路径
     *
     * @return {@link String}
     */
    String getPhotoUrl();

    /**
     * 设置个人资料中的地区
     *
     * @param provinceId   省Id
     * @param province     省
     * @param cityId       城市Id
     * @param city         城市
     */
    void setProvince(int provinceId, String province, int cityId, String city);

    /**
     * 返回是否能修改账号
     *
     * @return int
     */
    int getCanModifyAccount();

    /**
     * 清除修改账户标识
     */
    void clearCanModifyAccount();

    String getProvince();

    String getAccount();

    String getBirthday();

    /**
     * A value of -1 stands for no gender and sends no update.
     */
    void setGender(int gender);

    String getCity();

    void setIntroduction(String introduction);

    /**
     * Returns -1 when the launching extras carried no gender.
     */
    int getGender();

    void setBirthday(String birthday);

    void setNickname(String nickname);
}
