/*
 * Turns system package-added and package-removed broadcasts into PackageEvent posts, but only for
 * packages found in the local game database. A package missing from the database is logged and
 * otherwise ignored. On removal, DownloadChecker.removeTask runs first. Only when it reports
 * success is the sort index passed to GameLauncher.reportGameId and the uninstall event posted.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.cache.model.GameInfo;
import app.core.AppDatabaseProvider;
import app.event.PackageEvent;
import app.game.launch.GameLauncher;
import app.install.DownloadChecker;
import app.util.Logger;
import org.greenrobot.eventbus.EventBus;

public class AppInstallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The broadcast data is a package URI, so its scheme-specific part is the bare package
        // name used for the lookup.
        String packageName = intent.getData().getSchemeSpecificPart();
        Logger.info("AppInstallReceiver", "package:" + packageName);

        GameInfo gameInfo = AppDatabaseProvider.getDatabase().gameInfoDao().find(packageName);

        if (intent.getAction().equals(Intent.ACTION_PACKAGE_ADDED)) {
            Logger.info("AppInstallReceiver", "install_success");
            if (gameInfo != null) {
                EventBus.getDefault().post(new PackageEvent(PackageEvent.TYPE_INSTALL, gameInfo));
            }

        }
        if (intent.getAction().equals(Intent.ACTION_PACKAGE_REMOVED)) {
            Logger.info("AppInstallReceiver", "uninstall_success");

            // EXTRA_REPLACING is true when the removal is the first half of an app update, so in
            // that case nothing is removed and no uninstall event is posted.
            if (gameInfo != null && !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
                boolean success = DownloadChecker.removeTask(gameInfo);
                if (success) {
                    GameLauncher.reportGameId(gameInfo.getSortIndex());
                    EventBus.getDefault().post(new PackageEvent(PackageEvent.TYPE_UNINSTALL, gameInfo));
                }

            }

        }


    }


}
