// Stand-in for the NetEase Yidun QuickLogin (carrier one-tap sign-in) SDK, not the real SDK:
// no carrier sign-in is available here, so the app keeps to its own login.
package com.netease.nis.quicklogin;

import android.content.Context;

import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

public class QuickLogin {
    private static QuickLogin instance;

    private QuickLogin() {
    }

    public static synchronized QuickLogin getInstance(Context context, String businessId) {
        if (instance == null) {
            instance = new QuickLogin();
        }
        return instance;
    }

    /**
     * No carrier number can be fetched here: always answers with an error.
     */
    public void prefetchMobileNumber(QuickLoginPreMobileListener listener) {
        listener.onGetMobileNumberError(null, "one-tap login unavailable");
    }

    /**
     * No carrier authorization page exists here: always answers with an error.
     */
    public void onePass(QuickLoginTokenListener listener) {
        listener.onGetTokenError(null, "one-tap login unavailable");
    }

    /**
     * Closes the carrier authorization page; there is none here.
     */
    public void quitActivity() {
    }
}
