package app.common.base.feature.login;

/**
 * Constants of the SMS code login request (/v2/Login/phoneLoginCaptcha).
 */
public class LoginConstants {

    /** check_account: "1" asks the server to check the phone's account state (bind, logoff, unbind). */
    public static final String CHECK_ACCOUNT = "1";
}
