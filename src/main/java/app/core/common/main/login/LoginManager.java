package app.core.common.main.login;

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

    /**
     * Clears the local session at once, without a request, and opens the login screen.
     */
    public void logout() {
        manager().logout();
        manager().showLogin();
    }
}
