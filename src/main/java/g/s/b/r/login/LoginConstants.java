package g.s.b.r.login;

/**
 * <pre>
 *     desc   : 常量
 * </pre>
 */
public class LoginConstants {

    /** 登录 */
    public static String TYPE_LOGIN = "1";
    /** 注册 */
    public static String TYPE_REGISTER = "2";
    /** 重置密码 */
    public static String TYPE_RESET_PASSWORD = "3";
}
