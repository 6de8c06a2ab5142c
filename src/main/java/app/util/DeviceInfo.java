package app.util;

import app.common.core.AppGlobal;

/**
 * The app's version name.
 */
public class DeviceInfo {

    public static String getVersionName() {
        return AppGlobal.appVersion;
    }

    public static String versionName() {
        return AppGlobal.appVersion;
    }
}
