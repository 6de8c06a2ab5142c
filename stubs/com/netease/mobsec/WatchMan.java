// Stand-in for the NetEase Yidun WatchMan (mobile security) SDK, not the real SDK: there is no
// risk service here. init answers that the service is unavailable.
package com.netease.mobsec;

import android.content.Context;

public class WatchMan {
    /** Status code of an init that could not reach the service. */
    public static final int INIT_UNAVAILABLE = -1;

    public static void init(Context context, String productId, WatchManConf conf, InitCallback callback) {
        if (callback != null) {
            callback.onResult(INIT_UNAVAILABLE, "WatchMan is not available");
        }
    }
}
