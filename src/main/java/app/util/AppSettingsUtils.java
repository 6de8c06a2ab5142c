package app.util;

import android.app.Activity;

/**
 * Opens this app's system settings page, as SettingsNavigator does.
 */
public class AppSettingsUtils {

    public static void openAppSettings(Activity activity) {
        SettingsNavigator.openAppSettings(activity);
    }
}
