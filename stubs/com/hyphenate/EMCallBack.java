// Stand-in for the Hyphenate (Easemob) chat SDK, not the real SDK: result callback of an operation.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    default void onProgress(int progress, String status) {
    }
}
