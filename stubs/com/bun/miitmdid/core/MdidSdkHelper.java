// Stand-in for the MIIT mobile security alliance OAID SDK (com.bun.miitmdid), not the real SDK.
// No device here offers an OAID, so InitSdk answers at once through the listener that the
// identifiers are not supported, and returns 0 (the call itself succeeded).
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.supplier.IIdentifierListener;

public class MdidSdkHelper {
    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        if (listener != null) {
            listener.OnSupport(false, null);
        }
        return 0;
    }
}
