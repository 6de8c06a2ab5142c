/*
 * Holds the WeChat app id that WxApiHelper reads by default.
 */
package app.share;

/**
 * 微信 AppId 配置
 */
public class WxConfig {
    public static String appId = "YOUR_WECHAT_APP_ID";

    public static String getAppId() {
        return appId;
    }

}
