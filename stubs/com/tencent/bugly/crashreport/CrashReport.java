// Stand-in for the Bugly crash-report SDK, not the real SDK (the real one uploads to its own
// service): crashes are left to the platform's default handler and nothing is sent.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean debug) {
    }
}
