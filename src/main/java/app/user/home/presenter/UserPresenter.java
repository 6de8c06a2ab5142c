/*
 * Runs the signed-in user's own profile page. onViewCreated shows the profile and counters stored
 * in preferences. onResume, when logged in, asks the model for fresh user info, counters and auth
 * info. The callback saves each fresh result to preferences before showing it, so the next
 * onViewCreated can restore it without the network. onDataListLoaded builds a JSON array from the
 * profile plus the items in the response and sends it to the Unicorn customer-service SDK.
 * handleIntent copies the cached profile into Intent extras.
 */
package app.user.home.presenter;

import app.user.contract.UserInfoCallback;
import app.user.contract.UserInfoView;
import app.user.contract.UserPageView;
import app.storage.UserInfoPrefs;
import app.storage.UserPrefs;
import app.util.LogUtils;
import app.input.filter.login.LoginManager;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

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

import core.base.BasePresenter;

import app.util2.JsonUtils;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class UserPresenter extends BasePresenter<UserInfoView> implements UserPageView {
    public final UserModel model;
    public UserInfoData userInfo;
    public UserPropertyData userProperty;
    public final UserInfoCallback callback = new UserInfoCallback() {
        @Override
        public void onUserInfoLoaded(ResponseBean<UserInfoResponseBean> responseBean) {
            // This replaces whatever onViewCreated restored; handleIntent and the getters read
            // this field.
            userInfo = responseBean.getData().getUserInfo();
            // 保存用户信息
            UserPrefs.saveUserProfile(
                    userInfo.getPhotoImg(),
                    userInfo.getAccount(),
                    userInfo.getNickName(),
                    userInfo.getIntroduction(),
                    userInfo.getAge(),
                    userInfo.getGender(),
                    userInfo.getBirthday(),
                    userInfo.getPhone(),
                    userInfo.getProvinceId(),
                    userInfo.getProvinceName(),
                    userInfo.getCityId(),
                    userInfo.getCityName(),
                    userInfo.getIsCanModifyAccount(),
                    userInfo.getUid(),
                    userInfo.getCertification(),
                    userInfo.getRealName(),
                    userInfo.getIdentityId(),
                    userInfo.getIdentityIdMd5(),
                    userInfo.getCreditPoints(),
                    JsonUtils.toJson(responseBean.getData().getUserInfo()));
            // Phone, avatar and nickname are also kept separately in UserInfoPrefs.
            UserInfoPrefs.saveBasicInfo(userInfo.getPhone(), userInfo.getPhotoImg(), userInfo.getNickName());
            getView().showUserInfo(userInfo);

        }

        @Override
        public void onAuthStatusLoaded(ResponseBean<UserAuthStatusBean> responseBean) {
            getView().showAuthStatus(responseBean.getData());
        }

        @Override
        public void onAuthInfoLoaded(ResponseBean<UserAuthInfoBean> responseBean) {
            getView().showAuthInfo(responseBean.getData());
        }

        @Override
        public void onAuthError(ResponseBean responseBean) {
            getView().showError();
        }

        @Override
        public void onDataListLoaded(ResponseBean<List<Object>> responseBean) {
            // A userInfo from an earlier load or from onViewCreated is needed; without it nothing
            // is sent to the SDK.
            if (userInfo == null) {
                return;
            }
            // 同步用户资料到七鱼客服
            YSFUserInfo ysf = new YSFUserInfo();
            ysf.userId = String.valueOf(userInfo.getUid());
            ysf.authToken = UserInfoPrefs.getToken();
            // The JSON array is built by hand, and every value goes through jsonEscape so that
            // quotes or backslashes in user data keep the string valid.
            StringBuilder sb = new StringBuilder();
            sb.append("[")
                    .append("{\"key\":\"real_name\",\"value\":\"")
                    .append(jsonEscape(UserPrefs.getRealName()))
                    .append("\"}")
                    .append(",")
                    .append("{\"key\":\"mobile_phone\", \"value\":\"")
                    .append(jsonEscape(userInfo.getPhone()))
                    .append("\"}")
                    .append(",{\"key\":\"email\", \"hidden\":true}")
                    .append(",{\"key\":\"avatar\", \"value\": \"")
                    .append(jsonEscape(userInfo.getPhotoImg()))
                    .append("\"},").append("{\"index\":0, \"key\":\"account\", \"label\":\"账号\", \"value\":\"").append(jsonEscape(userInfo.getAccount())).append("\"},")
                    .append("{\"index\":0, \"key\":\"idcard\", \"label\":\"身份证\", \"value\":\"").append(jsonEscape(userInfo.getIdentityId())).append("\"}");
            // Each non-empty item in the response becomes one more object in the array. An item
            // that fails the cast or conversion is logged and skipped, so the other items are
            // still sent.
            if (responseBean.getData() != null && responseBean.getData().size() > 0) {
                for (Object obj : responseBean.getData()) {
                    if (TextUtils.isEmpty(obj.toString())) {
                        continue;
                    }
                    try {
                        HashMap<String, String> item = (HashMap<String, String>) obj;
                        JSONObject object = new JSONObject(item);
                        sb.append(",").append(object.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // With no extra items, the array holds only the six fixed entries written above.
            sb.append("]");
            ysf.data = sb.toString();
            // Failure and an exception reach the view as an error and are logged.
            Unicorn.setUserInfo(ysf, new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
                }

                @Override
                public void onFailed(int code) {
                    LogUtils.logError("UserPresenter", "error:" + code);
                    getView().showError();
                }

                @Override
                public void onException(Throwable exception) {
                    LogUtils.logError("UserPresenter", "exception:" + exception);
                    getView().showError();
                }
            });
        }

        @Override
        public void onPropertyLoaded(UserPropertyData property) {
            // This is kept so that the getters and later calls read the newest counters.
            userProperty = property;
            // The arguments must follow saveCounters' parameter order, because they are all plain
            // values. They are stored so that onViewCreated can restore the counters before any
            // request runs.
            UserPrefs.saveCounters(property.getCollectNum(),
                    property.getCommentNum(),
                    property.getReplyNum(),
                    property.getBalance(),
                    property.getCoin(),
                    property.getGoodsNum(),
                    property.getBuyNum(),
                    property.getSellNum(),
                    property.getWaitCoin(),
                    property.getFans(),
                    property.getFollows(),
                    property.getCollects(),
                    property.getBargainNum());
            getView().showProperty(property);
        }

        // These three error handlers do nothing, so the view keeps the data it last showed.
        @Override
        public void onUserError(ResponseBean responseBean) {
        }

        @Override
        public void onPropertyError(ResponseBean responseBean) {
        }

        @Override
        public void onCouponError(ResponseBean responseBean) {
        }
    };

    public UserPresenter(LifecycleOwner owner) {
        this.model = new UserModel();
        // The model follows the owner's lifecycle, and the callback must be set before onResume
        // starts any request.
        owner.getLifecycle().addObserver(model);
        model.setView(callback);
    }

    @Override
    public String getNickname() {
        return userInfo.getIdentityId();
    }

    @Override
    public int getUserType() {
        return userInfo.getCertification();
    }

    @Override
    public int getUserId() {
        return userProperty.getCoin();
    }

    @Override
    public String getUserCover() {
        return userInfo.getRealName();
    }

    @Override
    public void refreshPage() {
        // Only the auth status is reloaded here; the profile and counters are reloaded in
        // onResume.
        model.loadAuthStatus();

    }

    @Override
    public void loadUserInfo() {
        model.loadUserList();
    }

    @Override
    public void onResume() {
        // The base class runs first, before any requests are made.
        super.onResume();
        // These requests are only made while logged in, so each one carries the user's session.
        if (LoginManager.getInstance().isLoggedIn()) {
            model.loadUserInfo();
            model.loadProperty();
            model.loadAuthInfo();
        } else {
            getView().showLoading();
        }

    }

    @Override
    public void onViewCreated() {
        // Both fields get non-null defaults first. If the stored JSON yields nothing, userInfo can
        // still become null, which is why the check below guards showUserInfo.
        userInfo = new UserInfoData();
        userProperty = new UserPropertyData();
        if (LoginManager.getInstance().isLoggedIn()) {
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

            if (userInfo != null)
                getView().showUserInfo(userInfo);
            getView().showProperty(userProperty);
        }
    }

    @Override
    public Intent handleIntent(Intent intent) {
        // Without a profile no extras are added, and the intent comes back unchanged.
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

    private static String jsonEscape(Object value) {
        // JSONObject.quote escapes the text and wraps it in double quotes, and substring removes
        // those outer quotes. For example, a"b becomes "a\"b" and then a\"b. A null value becomes
        // the text null through String.valueOf.
        String quoted = JSONObject.quote(String.valueOf(value));
        return quoted.substring(1, quoted.length() - 1);
    }
}
