package app.share;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * 微信工具：创建 API、判断是否安装微信。Same job as WxApiHelper, which it uses.
 */
public class WechatUtils {

    public static IWXAPI createApi(Context context) {
        return WxApiHelper.createWxApi(context);
    }

    public static IWXAPI getApi(Context context) {
        return WxApiHelper.createWxApi(context);
    }

    public static boolean isWechatInstalled(Context context) {
        return WxApiHelper.isWxInstalled(context);
    }
}
