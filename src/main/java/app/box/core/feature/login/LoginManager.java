package app.box.core.feature.login;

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

    /**
     * Reports success at once when logged in; otherwise opens the login screen and reports its
     * result.
     */
    public void checkLogin(final LoginCallback callback) {
        if (manager().isLoggedIn()) {
            callback.onSuccess();
            return;
        }
        manager().requestLogin(new app.login.ui.LoginManager.LoginCallback() {
            @Override
            public void onLoginSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onLoginFailed() {
                callback.onError(new ResponseBean());
            }
        });
    }

    public interface LoginCallback {
        void onSuccess();

        void onError(ResponseBean errBean);
    }
}
