/*
 * Holds the app-wide login state in a lazily created singleton and connects the login screen,
 * stored credentials and the game SDK bridge. requestLogin parks a one-shot LoginCallback and
 * opens the password screen; later, saveLoginResult or notifyLoginFailed consumes and clears it.
 * saveLoginResult persists the user, installs the token header and announces the login. logout
 * undoes local state across the prefs, network session, chat client, event bus and downloads. The
 * loggedIn flag starts from whether a token is already stored.
 */
package app.login.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.hyphenate.chat.EMClient;
import com.qiyukf.unicorn.api.Unicorn;
import com.galravex.legendbox.main.detail.view.GameDetailActivity;
import com.galravex.legendbox.main.login.bean.LoginResponseBean;
import com.galravex.legendbox.main.login.view.PasswordLoginActivity;
import com.galravex.legendbox.network.bean.ResponseBean;
import com.galravex.legendbox.sdk.bean.LoginBean;

import org.greenrobot.eventbus.EventBus;

import app.install.DownloadHelper;
import app.ids.AppContext;
import app.login.api.LogoutRequest;
import app.net.base.ApiManager;
import app.net.base.ApiRequest;
import app.net.base.ApiUrls;
import app.prefs.LoginPrefs;
import app.prefs.LoginUserPrefs;
import app.prefs.UserPrefs;
import app.sdk.bridge.GameSdkCallbacks;
import app.user.placeholder.Placeholder;

import java.util.HashMap;
import java.util.Map;

public class LoginManager {
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    public static LoginManager instance;
    /**
     * Pending one-shot callback, set by requestLogin and cleared after the first success or
     * failure report.
     */
    public LoginCallback loginCallback;
    public boolean loggedIn;

    public LoginManager() {
        // A stored non-empty token counts as logged in from startup.
        this.loggedIn = !TextUtils.isEmpty(LoginUserPrefs.getToken());
    }

    public static LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void openGameDetail(int gameId) {
        // A game id of zero or below skips navigation, so a login without a game opens nothing.
        if (gameId > 0) {
            LoginPrefs.setShowGift(true);
            Intent intent = new Intent(AppContext.getContext(), GameDetailActivity.class);
            intent.putExtra("game_id", gameId);
            intent.putExtra("source", 15);
            // The activity is started from the application context rather than an activity, which
            // Android allows only with NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppContext.getContext().startActivity(intent);
        }
    }

    public final void openPasswordLogin() {
        Context context = AppContext.getContext();
        context.startActivity(new Intent(context, PasswordLoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Sends a logout request; on the request's success path, local session state is cleared by
     * logout.
     */
    public void logoutWithCallback(final RequestCallback2 callback) {
        ApiRequest logoutRequest = new LogoutRequest();
        logoutRequest.setCallback(new ApiRequest.RequestCallback2() {
            @Override
            public void onError(ResponseBean responseBean) {
                // On failure the local session is left untouched, and only the caller learns of
                // the error.
                if (callback != null) {
                    callback.onError(responseBean);
                }
            }

            @Override
            public void onSuccess(Object data) {
                LoginManager.this.logout();
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
        logoutRequest.requestWithDefaultsPost();
    }

    public boolean isLoggedIn() {
        return this.loggedIn;
    }

    /**
     * Clears local state without any server call; logoutWithCallback runs it after a successful
     * request. Subscribers to the Placeholder event on the default EventBus are told of the
     * logout.
     */
    public void logout() {
        this.loggedIn = false;
        LoginUserPrefs.clearUserInfo();
        UserPrefs.clearUser();
        ApiManager.clearSession();
        EMClient.getInstance().logout(true);
        Placeholder eventPlaceholder = new Placeholder();
        EventBus.getDefault().post(eventPlaceholder);
        GameSdkCallbacks.INSTANCE.notifyLogout();
        Unicorn.logout();
        DownloadHelper.cancelAll();
    }

    public void notifyLoginFailed() {
        // Read into a local so the callback is reported and cleared only when one is pending.
        LoginCallback loginCallback = this.loginCallback;
        if (loginCallback != null) {
            loginCallback.onLoginFailed();
            this.loginCallback = null;
        }
    }

    public void requestLogin(LoginCallback callback) {
        loginCallback = callback;
        openPasswordLogin();
    }

    /**
     * Expects bean and its user info to be non-null. The order matters: the prefs and token header
     * are set before the game page opens and before the callbacks run, so listeners already see an
     * authenticated state.
     */
    public void saveLoginResult(LoginResponseBean bean) {
        loggedIn = true;
        LoginUserPrefs.saveLoginUser(
                bean.getUserinfo().getUid(),
                bean.getToken(),
                bean.getUserinfo().getAccount(),
                bean.getUserinfo().getPhone(),
                bean.getUserinfo().getPhotoUrl(),
                bean.getUserinfo().getNickname()
        );
        Map<String, String> headers = new HashMap<>();
        headers.put(ApiUrls.tokenKey, bean.getToken());
        ApiManager.applyHeaders(headers);
        openGameDetail(bean.getUserinfo().getGameId());
        if (loginCallback != null) {
            loginCallback.onLoginSuccess();
            loginCallback = null;
        }
        LoginBean loginBean = new LoginBean();
        loginBean.setUid(bean.getUserinfo().getUid());
        loginBean.setToken(bean.getToken());
        loginBean.setAccount(bean.getUserinfo().getAccount());
        loginBean.setNickname(bean.getUserinfo().getNickname());
        loginBean.setPhoneNum(bean.getUserinfo().getPhone());

        GameSdkCallbacks.INSTANCE.notifyLoginSuccess(loginBean);
    }

    public void showLogin() {
        openPasswordLogin();
    }

    public interface LoginCallback {
        void onLoginSuccess();

        void onLoginFailed();
    }

    public interface RequestCallback2 {
        void onSuccess();

        void onError(ResponseBean responseBean);
    }
}
