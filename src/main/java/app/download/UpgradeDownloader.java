/*
 * Downloads an app upgrade APK to one fixed file under the fixed DownloadManager id -1, showing
 * its progress as a notification and as DownloadStatusEvents. startUpgrade checks the network and
 * may ask for confirmation on mobile data. downloadUpgradeApk then validates the URL, refuses a
 * second start while id -1 is queued, clears a file left by another version and starts the
 * transfer with upgradeListener. Unlike game downloads, nothing is written to the database; the
 * last requested version is kept in UpgradePrefs.
 */
package app.download;

import app.box.client.AppGlobal;
import app.box.client.dialog.ConfirmDialog;
import app.util.PathUtils;
import app.upgrade.ui.UpgradeNotificationHelper;
import app.storage.UpgradePrefs;
import app.util.NetworkUtils2;
import app.util.ToastUtil;
import app.util.UrlUtils;
import app.download2.DownloadListener;
import app.download2.DownloadManager;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.galravex.legendbox.R;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class UpgradeDownloader {

    /**
     * Same arrangement as the game downloader's handler: code 6 shows the error text as a toast on
     * the thread whose looper the handler took.
     */
    public static final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 6) {
                ToastUtil.showToast((String) msg.obj);
            }
        }
    };

    public static void startUpgradeDownload(String url, String version) {
        downloadUpgradeApk(url, version);
    }

    public static void showMobileUpgradeDialog(Context context, String url, String version) {
        ConfirmDialog dialog = new ConfirmDialog(context == null ? AppGlobal.getContext() : context);
        // The message text always comes from AppGlobal's context, even when a context is passed
        // in.
        dialog.setMessage(AppGlobal.getContext().getResources().getString(R.string.mobile_network_download));
        dialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                startUpgradeDownload(url, version);
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show();
    }

    public static final DownloadListener upgradeListener = new DownloadListener() {
        @Override
        public void onStart(int id, boolean resumable, long loaded, String absolutePath) {
            // Only the event is posted here; the notification was already set to 0 when the
            // download was requested.
            DownloadStatusEvent event = new DownloadStatusEvent(id, 3);
            event.setResumable(resumable);
            event.setPath(absolutePath);
            event.setDownloadedBytes(loaded);
            EventBus.getDefault().post(event);
        }

        @Override
        public void onComplete(int id) {
            EventBus.getDefault().post(new DownloadStatusEvent(id, 7));
            // The notification value follows the transfer: 0 when requested, the reported progress
            // while running, 100 when complete and -1 on error.
            UpgradeNotificationHelper.INSTANCE.showNotification(AppGlobal.getAppContext(),
                    AppGlobal.getAppContext().getResources().getString(R.string.upgrade_download_finish), 100);
        }

        @Override
        public void onCancel(int id) {
            EventBus.getDefault().post(new DownloadStatusEvent(id, 5));
        }

        @Override
        public void onPause(int id, String absolutePath) {

            // A paused upgrade loses the partial file at the given path.
            File file = new File(absolutePath);
            if (file.exists()) {
                file.delete();
            }
            EventBus.getDefault().post(new DownloadStatusEvent(id, 8));

        }

        @Override
        public void onError(int id, String error) {
            Message message = Message.obtain();
            message.what = 6;
            message.obj = error;
            getHandler().sendMessage(message);
            EventBus.getDefault().post(new DownloadStatusEvent(id, 6));
            UpgradeNotificationHelper.INSTANCE.showNotification(AppGlobal.getAppContext(),
                    AppGlobal.getAppContext().getResources().getString(R.string.upgrade_download_defeat), -1);
        }

        @Override
        public void onProgress(int id, int progress) {
            DownloadStatusEvent event = new DownloadStatusEvent(id, 4);
            event.setProgress(progress);
            EventBus.getDefault().post(event);
            UpgradeNotificationHelper.INSTANCE.showNotification(AppGlobal.getAppContext(),
                    AppGlobal.getAppContext().getResources().getString(R.string.upgrade_downloading), progress);
        }
    };

    public static Handler getHandler() {
        return handler;
    }

    public static void startUpgrade(Context context, String url, String version) {
        if (!NetworkUtils2.isNetworkAvailable()) {
            ToastUtil.showResIdToast(R.string.not_network);
        } else if (NetworkUtils2.isMobileNetwork()) {
            showMobileUpgradeDialog(context, url, version);
        } else {
            downloadUpgradeApk(url, version);
        }
    }

    public static void downloadUpgradeApk(String url, String version) {
        if (!UrlUtils.isValidUrl(url)) {
            ToastUtil.showResIdToast(R.string.download_url_error);
            return;
        }
        if (isUpgradeDownloading()) {
            ToastUtil.showResIdToast(R.string.downloading);
            return;
        }
        String savePath = getUpgradeApkPath();
        // A file at the fixed path is kept only when the stored version matches the one being
        // requested; a different version deletes it and records the new one.
        if (!UpgradePrefs.getVersion().equals(version)) {
            File file = new File(savePath);
            if (file.exists()) {
                file.delete();
            }
            UpgradePrefs.setVersion(version);
        }
        // Code 2 is the same start signal that game downloads send, here keyed by the fixed
        // upgrade id.
        DownloadStatusEvent startEvent = new DownloadStatusEvent(-1, 2);
        startEvent.setPath(savePath);
        EventBus.getDefault().post(startEvent);
        UpgradeNotificationHelper.INSTANCE.showNotification(AppGlobal.getAppContext(),
                AppGlobal.getAppContext().getResources().getString(R.string.upgrade_downloading), 0);
        // The loaded-byte count is always 0, unlike game tasks, which pass their stored count.
        DownloadManager.start(-1, url, savePath, 0L, upgradeListener);
    }

    public static boolean isUpgradeDownloading() {
        // Identical to isUpgradeTaskRunning: both only ask whether id -1 is in DownloadManager.
        return DownloadManager.contains(-1);
    }

    public static String getUpgradeApkPath() {
        return PathUtils.getDownloadDir() + "upgradeApk.apk";
    }

    public static boolean isUpgradeTaskRunning() {
        return DownloadManager.contains(-1);
    }
}
