/*
 * Reacts to system package-added and package-removed broadcasts by looking up the stored download
 * record for that package name. When a record exists, it posts an AppInstallEvent on the default
 * EventBus.
 */
package app.install.receiver;

import app.data.db.DatabaseHolder;
import app.data.entity.DownloadTask;
import app.download.DownloadStatus;
import app.game.enter.EnterGameManager;
import app.install.event.AppInstallEvent;
import app.util.LogUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.greenrobot.eventbus.EventBus;

/**
 * 安装卸载监听广播
 */
public class AppInstallReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {
        // For package broadcasts the data URI has the form package:<name>, so the scheme-specific
        // part is the bare package name.
        String packageName = intent.getData().getSchemeSpecificPart();
        LogUtils.log("AppInstallReceiver", "package:" + packageName);
        DownloadTask appInfo = DatabaseHolder.getDatabase().downloadTaskDao().findByPackageName(packageName);
        if (intent.getAction().equals(Intent.ACTION_PACKAGE_ADDED)) {//安装成功
            LogUtils.log("AppInstallReceiver", "install_success");
            if (null != appInfo) {
                EventBus.getDefault().post(new AppInstallEvent(AppInstallEvent.ACTION_INSTALL, appInfo));
            }
        }

        if (intent.getAction().equals(Intent.ACTION_PACKAGE_REMOVED)) {//卸载成功
            LogUtils.log("AppInstallReceiver", "uninstall_success");
            // A removal that is part of an update carries EXTRA_REPLACING true; those are skipped
            // so an upgrade is not handled as an uninstall.
            if (null != appInfo && !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
                // The start report and the uninstall event happen only when removeTaskAndFile
                // returns true.
                if (DownloadStatus.removeTaskAndFile(appInfo)) {
                    EnterGameManager.reportGameStart(appInfo.getGameId());
                    EventBus.getDefault().post(new AppInstallEvent(AppInstallEvent.ACTION_UNINSTALL, appInfo));
                }
            }

        }
    }
}
