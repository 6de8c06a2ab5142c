// Stand-in for the NetEase Yidun QuickLogin SDK listener of the number pre-fetch, not the real SDK.
package com.netease.nis.quicklogin.listener;

public interface QuickLoginPreMobileListener {
    void onGetMobileNumberSuccess(String YDToken, String mobileNumber);

    void onGetMobileNumberError(String YDToken, String msg);
}
