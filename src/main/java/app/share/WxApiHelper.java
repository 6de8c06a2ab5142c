/*
 * Creates WeChat OpenSDK API objects and registers them under an app id, either the configured one
 * or a given one.
 */
package app.share;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信 API 创建工具类
 */
public class WxApiHelper {
    public static IWXAPI createWxApi(Context context) {
        // The third argument turns on signature checking.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, WxConfig.getAppId(), true);
        wxapi.registerApp(WxConfig.getAppId());
        return wxapi;
    }

    public static IWXAPI createWxApiWithId(Context context, String id) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, id, true);
        wxapi.registerApp(id);
        return wxapi;
    }

    public static boolean isWxInstalled(Context context) {
        // Builds and registers a new API object on every call.
        return createWxApi(context).isWXAppInstalled();
    }
}
