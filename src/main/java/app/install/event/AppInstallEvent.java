/*
 * Value object carried on the event bus after a package install or removal, pairing an action code
 * (1 install, 2 uninstall) with the stored download record.
 */
package app.install.event;

import app.data.entity.DownloadTask;

public class AppInstallEvent {
    public static int ACTION_INSTALL = 1;
    public static int ACTION_UNINSTALL = 2;
    public int type;
    public DownloadTask appInfo;

    public AppInstallEvent(int type, DownloadTask appInfo) {
        this.type = type;
        this.appInfo = appInfo;
    }

    public DownloadTask getAppInfo() {
        return appInfo;
    }

    public int getType() {
        return type;
    }
}
