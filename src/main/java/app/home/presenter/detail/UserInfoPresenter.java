/*
 * Loads the signed-in user's profile, statistics and authentication data through UserModel, caches
 * profile and counters in UserPrefs and LoginUserPrefs, and hands each result to the view.
 * onViewReady shows the cached copies at once, and onResume starts the network loads when a user
 * is logged in. When the data-list result arrives, it builds a JSON array of profile entries plus
 * server-supplied entries and passes it, with the uid and token, to Unicorn.setUserInfo. The
 * getters read the userInfo and userProperty fields, so those fields must be filled first.
 */
package app.home.presenter.detail;

import android.content.Intent;
import android.text.TextUtils;

import com.qiyukf.nimlib.sdk.RequestCallback;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.galravex.legendbox.main.authentication.bean.UserAuthInfoBean;
import com.galravex.legendbox.main.authentication.bean.UserAuthStatusBean;
import com.galravex.legendbox.main.user.home.bean.UserInfoData;
import com.galravex.legendbox.main.user.home.bean.UserInfoResponseBean;
import com.galravex.legendbox.main.user.home.bean.UserPropertyData;
import com.galravex.legendbox.main.user.home.model.UserModel;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.base.mvp.BasePresenter;
import app.user.contract.UserInfoCallback;
import app.home.callback.UserInfoView;
import app.login.ui.LoginManager;
import app.prefs.LoginUserPrefs;
import app.prefs.UserPrefs;
import app.util.Logger;
import app.util2.JsonUtils;

import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class UserInfoPresenter extends BasePresenter<UserInfoView> implements app.home.callback.UserInfoPresenter {

    /**
     * Null until onViewReady or onUserInfoLoaded sets it; onViewReady may leave it null if parsing
     * the cached JSON yields null.
     */
    private UserInfoData userInfo;
    /**
     * Null until onViewReady or onPropertyLoaded sets it.
     */
    private UserPropertyData userProperty;

    private final UserModel userModel;

    /**
     * Receives every UserModel result; the constructor registers it through setView.
     */
    private final UserInfoCallback userCallback = new UserInfoCallback() {
        @Override
        public void onPropertyError(ResponseBean base) {

        }

        @Override
        public void onUserInfoLoaded(ResponseBean<UserInfoResponseBean> data) {
            // Replaces the cached object, so attachIntent and the getters read the server copy
            // from here on.
            userInfo = data.getData().getUserInfo();

            // Writes each profile field to UserPrefs, with the whole object serialized as JSON as
            // the last argument; onViewReady rebuilds userInfo from UserPrefs.getUserInfoString().
            UserPrefs.saveUserInfo(userInfo.getPhotoImg(), userInfo.getAccount(), userInfo.getNickName(),
                    userInfo.getIntroduction(), userInfo.getAge(), userInfo.getGender(), userInfo.getBirthday(),
                    userInfo.getPhone(), userInfo.getProvinceId(), userInfo.getProvinceName(), userInfo.getCityId(),
                    userInfo.getCityName(), userInfo.getIsCanModifyAccount(), userInfo.getUid(),
                    userInfo.getCertification(), userInfo.getRealName(), userInfo.getIdentityId(),
                    userInfo.getIdentityIdMd5(), userInfo.getCreditPoints(),
                    JsonUtils.toJson(data.getData().getUserInfo()));
            LoginUserPrefs.saveProfile(userInfo.getPhone(), userInfo.getPhotoImg(), userInfo.getNickName());

            getView().showUserInfo(userInfo);
        }

        @Override
        public void onDataListLoaded(ResponseBean<List<Object>> data) {
            YSFUserInfo ysfUserInfo = new YSFUserInfo();
            // Reads userInfo.getUid(), so this depends on userInfo having been set by onViewReady
            // or onUserInfoLoaded.
            ysfUserInfo.userId = String.valueOf(userInfo.getUid());
            ysfUserInfo.authToken = LoginUserPrefs.getToken();

            // User profile entries for the customer service SDK, as a JSON array
            String userData = "[{\"key\":\"real_name\",\"value\":\"" + jsonEscape(UserPrefs.getRealName())
                    + "\"},{\"key\":\"mobile_phone\", \"value\":\"" + jsonEscape(userInfo.getPhone())
                    + "\"},{\"key\":\"email\", \"hidden\":true},{\"key\":\"avatar\", \"value\": \""
                    + jsonEscape(userInfo.getPhotoImg()) + "\"},{\"index\":0, \"key\":\"account\", \"label\":\"账号\", \"value\":\""
                    + jsonEscape(userInfo.getAccount()) + "\"},{\"index\":0, \"key\":\"idcard\", \"label\":\"身份证\", \"value\":\""
                    + jsonEscape(userInfo.getIdentityId()) + "\"}";

            // The fixed text above holds six entries and has no closing bracket. Each server entry
            // is appended after a comma, and the bracket is added after the loop. Every value
            // passes through jsonEscape, so a quote or backslash in it cannot end its JSON string
            // early.
            List<Object> list = data.getData();

            if (list != null && list.size() > 0) {
                for (Object object : list) {
                    // Entries whose text form is empty are skipped without adding a comma.
                    if (TextUtils.isEmpty(object.toString())) {
                        continue;
                    }

                    try {
                        // An entry that is not a HashMap throws ClassCastException here, which the
                        // catch prints and skips, so only map entries are added to the array as
                        // JSON objects.
                        HashMap<String, Object> map = (HashMap<String, Object>) object;
                        String json = new JSONObject(map).toString();

                        userData += "," + json;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            userData += "]";
            ysfUserInfo.data = userData;

            // All three outcomes call showUserLoading, with failures logged first, so the view
            // gets the same call whether or not Unicorn accepts the data.
            Unicorn.setUserInfo(ysfUserInfo, new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
                    getView().showUserLoading();
                }

                @Override
                public void onFailed(int code) {
                    Logger.log("UserPresenter", "error:" + code);

                    getView().showUserLoading();
                }

                @Override
                public void onException(Throwable exception) {
                    Logger.log("UserPresenter", "exception:" + exception);

                    getView().showUserLoading();
                }
            });
        }

        @Override
        public void onAuthError(ResponseBean base) {
            // An auth failure ends with the same showUserLoading call as the Unicorn upload.
            getView().showUserLoading();
        }

        @Override
        public void onPropertyLoaded(UserPropertyData data) {
            userProperty = data;

            // Caches the counters in UserPrefs so onViewReady can show them without a network
            // result.
            UserPrefs.saveStatistics(data.getCollectNum(), data.getCommentNum(), data.getReplyNum(), data.getBalance(),
                    data.getCoin(), data.getGoodsNum(), data.getBuyNum(), data.getSellNum(), data.getWaitCoin(),
                    data.getFans(), data.getFollows(), data.getCollects(), data.getBargainNum());

            getView().showUserProperty(data);
        }

        @Override
        public void onUserError(ResponseBean base) {

        }

        @Override
        public void onAuthStatusLoaded(ResponseBean<UserAuthStatusBean> data) {
            getView().showAuthStatus(data.getData());
        }

        @Override
        public void onAuthInfoLoaded(ResponseBean<UserAuthInfoBean> data) {
            getView().showAuthInfo(data.getData());
        }

        @Override
        public void onCouponError(ResponseBean base) {

        }
    };

    public UserInfoPresenter(LifecycleOwner lifecycleOwner) {
        userModel = new UserModel();
        lifecycleOwner.getLifecycle().addObserver(userModel);
        // The model observes the lifecycle and holds this callback before any load method can be
        // called.
        userModel.setView(userCallback);
    }

    @Override
    public void onViewReady() {
        // Both fields are reset to empty objects first, so after the logged-out return the getters
        // find non-null objects with default values.
        userInfo = new UserInfoData();
        userProperty = new UserPropertyData();

        if (!LoginManager.getInstance().isLoggedIn()) {
            return;
        }

        // If this yields null, the check below skips showUserInfo while showUserProperty still
        // runs.
        userInfo = JsonUtils.fromJson(UserPrefs.getUserInfoString(), UserInfoData.class);

        userProperty.setCollectNum(UserPrefs.getCollectNum());
        userProperty.setCommentNum(UserPrefs.getCommentNum());
        userProperty.setReplyNum(UserPrefs.getReplyNum());
        userProperty.setBalance(UserPrefs.getBalance());
        userProperty.setCoin(UserPrefs.getCoin());
        userProperty.setGoodsNum(UserPrefs.getGoodsNum());
        userProperty.setBuyNum(UserPrefs.getBuyNum());
        userProperty.setSellNum(UserPrefs.getSellNum());
        userProperty.setWaitCoin(UserPrefs.getWaitCoin());
        userProperty.setFans(UserPrefs.getFansNum());
        userProperty.setFollows(UserPrefs.getFollowsNum());
        userProperty.setCollects(UserPrefs.getCollectsNum());

        if (userInfo != null) {
            getView().showUserInfo(userInfo);
        }

        getView().showUserProperty(userProperty);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Logged in: three requests whose results arrive in the callback; otherwise the view is
        // asked to loadData.
        if (LoginManager.getInstance().isLoggedIn()) {
            userModel.loadUserInfo();
            userModel.loadProperty();
            userModel.loadAuthInfo();
        } else {
            getView().loadData();
        }
    }

    @Override
    public void loadAuthStatus() {
        userModel.loadAuthStatus();
    }

    @Override
    public void loadUserInfo() {
        userModel.loadUserList();
    }

    @Override
    public Intent attachIntent(Intent intent) {
        // With no profile the intent gets no extras; the same intent object is returned either
        // way, so the call can be chained.
        if (userInfo != null) {
            intent.putExtra("photo_url", userInfo.getPhotoImg());
            intent.putExtra("account", userInfo.getAccount());
            intent.putExtra("nickname", userInfo.getNickName());
            intent.putExtra("introduction", userInfo.getIntroduction());
            intent.putExtra("gender", userInfo.getGender());
            intent.putExtra("birthday", userInfo.getBirthday());
            intent.putExtra("province_id", userInfo.getProvinceId());
            intent.putExtra("province", userInfo.getProvinceName());
            intent.putExtra("city_id", userInfo.getCityId());
            intent.putExtra("city", userInfo.getCityName());
            intent.putExtra("is_can_modify_account", userInfo.getIsCanModifyAccount());
        }

        return intent;
    }

    @Override
    public int getPageType() {
        // Returns the certification value; this getter and the next two dereference userInfo and
        // need it non-null.
        return userInfo.getCertification();
    }

    @Override
    public String getUserId() {
        // Returns the real name stored in the profile.
        return userInfo.getRealName();
    }

    @Override
    public String getDisplayName() {
        // Returns the identity id stored in the profile.
        return userInfo.getIdentityId();
    }

    @Override
    public int getTargetId() {
        // Returns the coin count from userProperty, which only onViewReady or onPropertyLoaded
        // sets.
        return userProperty.getCoin();
    }

    /**
     * JSONObject.quote escapes the text and wraps it in quotes, and the substring strips those
     * quotes; for example a"b becomes a\"b, and a null value becomes the text null.
     */
    private static String jsonEscape(Object value) {
        String quoted = JSONObject.quote(String.valueOf(value));
        return quoted.substring(1, quoted.length() - 1);
    }

}
