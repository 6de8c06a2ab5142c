package app.input.filter.login;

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

    public boolean isLoggedIn() {
        return manager().isLoggedIn();
    }

    public boolean isLogin() {
        return manager().isLoggedIn();
    }

    public void showLogin() {
        manager().showLogin();
    }

    /**
     * The callback hears the result of the next login, however it is started.
     */
    public void addCallback(LoginCallback callback) {
        manager().loginCallback = callback;
    }

    /**
     * Clears the local session at once, without a request.
     */
    public void logout() {
        manager().logout();
    }

    public interface LoginCallback extends app.login.ui.LoginManager.LoginCallback {
    }
}
