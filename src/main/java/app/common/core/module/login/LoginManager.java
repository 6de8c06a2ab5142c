package app.common.core.module.login;

import com.galravex.legendbox.network.bean.ResponseBean;

/**
 * The login state of app.login.ui.LoginManager under the package and member names these callers
 * use. Every call goes to that one manager, so all variants share one state.
 */
public class LoginManager {
    private static final LoginManager instance = new LoginManager();

    public static LoginManager getInstance() {
        return instance;
    }

    private static app.login.ui.LoginManager manager() {
        return app.login.ui.LoginManager.getInstance();
    }

    public boolean isLogin() {
        return manager().isLoggedIn();
    }

    public void requestLogin(LoginCallback callback) {
        manager().requestLogin(callback);
    }

    public void startLogin() {
        manager().showLogin();
    }

    /**
     * Clears the local session at once, without a request.
     */
    public void logout() {
        manager().logout();
    }

    /**
     * Sends the logout request; the local session is cleared when it succeeds.
     */
    public void logout(final LogoutCallback callback) {
        manager().logoutWithCallback(new app.login.ui.LoginManager.RequestCallback2() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onError(ResponseBean responseBean) {
                callback.onFailure(responseBean);
            }
        });
    }

    public interface LoginCallback extends app.login.ui.LoginManager.LoginCallback {
    }

    public interface LogoutCallback {
        void onSuccess();

        void onFailure(ResponseBean<?> data);
    }
}
