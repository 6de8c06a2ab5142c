/*
 * Carries an install or uninstall notice together with the stored game record. AppInstallReceiver
 * builds these and posts them on the default EventBus.
 */
package app.event;

import app.cache.model.GameInfo;

/**
 * 包相关事件class
 *
 */
public class PackageEvent {
    public static int TYPE_INSTALL = 1;
    public static int TYPE_UNINSTALL = 2;

    public int type;
    public GameInfo app;

    public PackageEvent(int type, GameInfo app) {
        this.type = type;
        this.app = app;
    }


    public GameInfo getApp() {
        return app;
    }

    public int getType() {
        return type;
    }
}
