package app.util;

/**
 * The password checks of PasswordUtils under the names these callers use.
 */
public class PasswordValidator {

    public static boolean isValid(String password) {
        return PasswordUtils.isValidPassword(password);
    }
}
