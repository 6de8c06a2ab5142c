package app.util;

/**
 * The password checks of PasswordUtils under the names these callers use.
 */
public class PasswordValidator {

    public static boolean isValid(String password) {
        return PasswordUtils.isValidPassword(password);
    }

    /**
     * True when the text holds a sign.
     */
    public static boolean isInvalid(String text) {
        return PasswordUtils.isNoSign(text);
    }

    /**
     * True when the text holds white space.
     */
    public static boolean isBlank(String text) {
        return PasswordUtils.isIllegal(text);
    }
}
