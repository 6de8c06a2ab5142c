// Stand-in for the NetEase Yidun WatchMan (mobile security) SDK, not the real SDK.
package com.netease.mobsec;

public interface InitCallback {
    void onResult(int statusCode, String message);
}
