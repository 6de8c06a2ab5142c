// Stand-in for the OpenInstall SDK, not the real SDK. There is no OpenInstall service here, so
// every query answers with empty install or wake-up data (no channel, no bound data).
package com.fm.openinstall;

import android.content.Context;
import android.content.Intent;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

public class OpenInstall {
    public static void init(Context context) {
    }

    public static void getInstall(AppInstallAdapter adapter) {
        if (adapter != null) {
            adapter.onInstall(new AppData("", ""));
        }
    }

    public static boolean getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
        if (intent == null || adapter == null) {
            return false;
        }
        adapter.onWakeUpFinish(new AppData("", ""), null);
        return true;
    }
}
