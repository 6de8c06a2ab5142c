package app.util;

import java.util.regex.Pattern;

/**
 * Checks of account, password and phone texts typed by the user.
 */
public class PasswordUtils {

    private static final Pattern SIGN = Pattern.compile("[^A-Za-z0-9\\u4e00-\\u9fa5]");
    private static final Pattern WHITESPACE = Pattern.compile("\\s");
    private static final Pattern PASSWORD = Pattern.compile("^[A-Za-z0-9]{6,16}$");
    private static final Pattern ACCOUNT = Pattern.compile("^[A-Za-z0-9_]{6,20}$");
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    private static final Pattern NUMBER = Pattern.compile("^\\d+$");

    /**
     * True when the text holds a sign, that is anything but letters, digits and Chinese.
     */
    public static boolean containsSpecialSign(String text) {
        return text != null && SIGN.matcher(text).find();
    }

    /**
     * True when the text holds white space.
     */
    public static boolean containsWhitespace(String text) {
        return text != null && WHITESPACE.matcher(text).find();
    }

    /**
     * True when the text holds a character outside the basic plane (emoji) or a symbol of the
     * emoji ranges.
     */
    public static boolean containsEmoji(String text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isSurrogate(c) || (c >= 0x2600 && c <= 0x27BF)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 6 to 16 letters or digits.
     */
    public static boolean isValidPassword(String text) {
        return text != null && PASSWORD.matcher(text).matches();
    }

    public static boolean checkPasswordFormat(String text) {
        return isValidPassword(text);
    }

    /**
     * 6 to 20 letters, digits or underscores.
     */
    public static boolean isValidAccount(String text) {
        return text != null && ACCOUNT.matcher(text).matches();
    }

    /**
     * An 11-digit mainland mobile number starting with 1.
     */
    public static boolean isPhoneNumber(String text) {
        return text != null && PHONE.matcher(text).matches();
    }

    public static boolean isValidPhone(String text) {
        return isPhoneNumber(text);
    }

    public static boolean checkPhoneFormat(String text) {
        return isPhoneNumber(text);
    }

    public static boolean isPureNumber(String text) {
        return text != null && NUMBER.matcher(text).matches();
    }
}
