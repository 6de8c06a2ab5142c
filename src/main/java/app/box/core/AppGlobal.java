package app.box.core;

import android.os.Bundle;

/**
 * Opens a tab of the main screen, as app.AppGlobal.openMainTab does.
 */
public class AppGlobal {

    public static void showUserTab(Bundle bundle) {
        app.AppGlobal.openMainTab(bundle);
    }
}
