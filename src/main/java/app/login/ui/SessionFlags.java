/*
 * Static, process-wide flags with default values that any class may reassign.
 */
package app.login.ui;

public class SessionFlags {
    public static String tag = "1";
    public static String mode = "1";
    public static boolean enabled = false;
}
