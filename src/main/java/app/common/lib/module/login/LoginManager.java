package app.common.lib.module.login;

import com.galravex.legendbox.main.login.bean.LoginResponseBean;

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

    public void clearUserInfo() {
        manager().logout();
    }

    /**
     * Clears the local session at once, without a request.
     */
    public void logout() {
        manager().logout();
    }

    public void saveLoginData(LoginResponseBean bean) {
        manager().saveLoginResult(bean);
    }
}
