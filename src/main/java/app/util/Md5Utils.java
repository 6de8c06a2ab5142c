package app.util;

import java.util.Map;

/**
 * The signing helpers of MD5Util under the name these callers use.
 */
public class Md5Utils {

    public static String getParamsSerializeString(Map<String, ?> params) {
        return MD5Util.getParamsSerializeString(params);
    }

    public static String hmacSha1Encrypt(String data, String key) throws Exception {
        return MD5Util.hmacSha1Encrypt(data, key);
    }
}
