// Stand-in for the OpenInstall SDK, not the real SDK: receives wake-up data. onWakeUpFinish hands
// the data to onWakeUp when the query did not fail.
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;
import com.fm.openinstall.model.Error;

public abstract class AppWakeUpAdapter {
    public abstract void onWakeUp(AppData appData);

    public void onWakeUpFinish(AppData appData, Error error) {
        if (error == null && appData != null) {
            onWakeUp(appData);
        }
    }
}
