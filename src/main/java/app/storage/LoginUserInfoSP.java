package app.storage;

import app.prefs.LoginUserPrefs;

/**
 * The logged-in user's stored data, read from app.prefs.LoginUserPrefs.
 */
public class LoginUserInfoSP {

    public static int getUid() {
        return LoginUserPrefs.getUid();
    }

    public static String getToken() {
        return LoginUserPrefs.getToken();
    }

    public static String getAccount() {
        return LoginUserPrefs.getAccount();
    }

    public static String getPhoneNumber() {
        return LoginUserPrefs.getPhoneNum();
    }
}
