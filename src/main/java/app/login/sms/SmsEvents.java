/*
 * String event codes: register is "1", reset password is "2" and bind phone is "3".
 */
package app.login.sms;

public class SmsEvents {
    public static String eventRegister = "1";
    public static String eventResetPassword = "2";
    public static String eventBindPhone = "3";
}
