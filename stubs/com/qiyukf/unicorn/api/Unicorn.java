// Stand-in for the Qiyu (NetEase) customer service SDK, not the real SDK. There is no customer
// service connection here: init records the settings, setUserInfo keeps the user in this process
// (it fails before init or without a user id) and logout forgets it.
package com.qiyukf.unicorn.api;

import android.content.Context;

import com.qiyukf.nimlib.sdk.RequestCallback;

public class Unicorn {
    /** Failure code: the SDK was not initialised or the user info is incomplete. */
    private static final int CODE_INVALID = 414;

    private static boolean initialized;
    private static YSFUserInfo userInfo;

    public static boolean init(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
        initialized = context != null && appKey != null && !appKey.isEmpty();
        return initialized;
    }

    public static boolean setUserInfo(YSFUserInfo info, RequestCallback<Void> callback) {
        if (!initialized || info == null || info.userId == null || info.userId.isEmpty()) {
            if (callback != null) {
                callback.onFailed(CODE_INVALID);
            }
            return false;
        }
        userInfo = info;
        if (callback != null) {
            callback.onSuccess(null);
        }
        return true;
    }

    public static void logout() {
        userInfo = null;
    }
}
