/*
 * Downloads and installs the app's own upgrade package as download task id -1, always into one
 * fixed file in the downloads directory. upgrade branches on network state: offline shows a toast,
 * mobile data asks through a dialog, otherwise downloadApk runs at once; the dialog's confirm and
 * startUpgrade also end in downloadApk. downloadApk checks the URL, refuses a second task -1,
 * clears the old file when the requested version differs from the stored one, posts event code 2
 * and starts DownloadManager with the shared downloadListener. The listener maps engine callbacks
 * to DownloadEvent codes 3 to 8 on EventBus, updates the notification and, on completion, asks
 * AppInstaller to install the file.
 */
package app.install;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import app.prefs.UpgradeDownloadPrefs;
import app.util.FileUtils2;
import app.util.NetworkUtils2;
import app.util.ToastUtils;
import app.ids.AppContext;
import app.ids.StringRes;
import app.base.CommonDialog;
import app.download.StoragePaths;
import app.download2.DownloadListener;
import app.download2.DownloadManager;
import app.ui.dialog.NotificationHelper;
import org.greenrobot.eventbus.EventBus;

import java.io.File;

/**
 * APK更新管理器
 * <p>
 * 负责应用升级包的下载和安装流程，包括：
 * - 升级版本检测
 * - 下载进度通知
 * - 网络状态处理
 * - 自动安装触发
 * <p>
 * 该类与DownloadHelper类似，但专门用于应用升级流程
 */
public class ApkUpdater {

    /**
     * Skips the network check in upgrade; the mobile-data dialog calls it only after the user has
     * confirmed.
     */
    public static void startUpgrade(String url, String version) {
        downloadApk(url, version); // 启动APK下载
    }

    /**
     * 获取消息Handler（用于显示Toast提示）
     * @return Handler实例
     */
    public static Handler getHandler() {
        return ApkUpdater.handler;
    }

    /**
     * Used by the listener's onError: a message with what 6 shows its obj string as a centered
     * toast, and any other what value is ignored. It is built during class initialization with the
     * no-argument constructor, so it dispatches on the looper of the thread that first initializes
     * ApkUpdater.
     */
    public static final Handler handler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            if (msg.what == 6) {
                ToastUtils.showCenterMessage((String) msg.obj);
            }
        }
    };

    /**
     * 检查升级任务是否正在下载
     * @return 是否正在下载
     */
    public static boolean isRunning() {
        // Returns whatever DownloadManager.cancel reports for the upgrade id -1; each call passes
        // -1 to cancel.
        return DownloadManager.cancel(-1);
    }

    /**
     * 网络感知的升级下载启动
     * <p>
     * 根据网络状态决定下载策略：
     * - 无网络：显示网络提示
     * - WiFi：直接下载
     * - 移动网络：显示确认对话框
     *
     * @param activity 显示对话框的Activity
     * @param url 升级包下载链接
     * @param version 版本号
     */
    public static void upgrade(final Context activity, final String url, final String version) {
        // Availability is tested before network type, so the mobile check and the dialog are
        // reached only when some network is up.
        if (!NetworkUtils2.isNetworkAvailable()) { // 无网络连接,提示用户
            ToastUtils.showCenterToast(StringRes.network_unavailable);
        } else if (NetworkUtils2.isMobileNetwork()) { // 使用移动网络,需要用户确认
            showMobileDialog(activity, url, version);
        } else { // WiFi网络,直接下载
            downloadApk(url, version);
        }
    }

    /**
     * 获取本地APK文件路径
     * @return 升级包本地路径
     */
    public static String getApkPath() {
        // One fixed name serves every version, so downloadApk tells versions apart through
        // UpgradeDownloadPrefs instead. The name is appended directly, so it lands inside the
        // directory only if getDownloadsDir ends with a separator.
        return StoragePaths.getDownloadsDir() + "upgradeApk.apk";
    }

    /**
     * 下载升级APK包
     * <p>
     * 处理下载前检查：
     * - URL有效性验证
     * - 重复下载检查
     * - 版本信息更新
     * - 旧文件清理
     *
     * @param url 下载链接
     * @param version 版本号
     */
    public static void downloadApk(final String url, final String version) {
        // 检查URL有效性
        if (!FileUtils2.isValidUrl(url)) {
            // A rejected URL returns here before any file, preference, event or task is touched.
            ToastUtils.showCenterToast(StringRes.task_url_error);
            return;
        }
        // 检查是否已在下载
        if (DownloadManager.contains(-1)) {
            // At most one task with id -1 can exist; a second request while it is held by
            // DownloadManager only shows a toast.
            ToastUtils.showCenterToast(StringRes.task_already_exists);
            return;
        }

        final String path = getApkPath();
        // 检查版本变化,如果版本不同则删除旧文件
        if (!UpgradeDownloadPrefs.getVersion().equals(version)) {
            // Runs only when the stored version differs from the requested one: with "2.1" stored
            // and "2.2" requested, the old file is deleted and "2.2" saved; a repeated request for
            // "2.2" leaves any existing file at the path untouched.
            File file = new File(path);
            if (file.exists()) {
                file.delete(); // 删除旧版本文件
            }
            UpgradeDownloadPrefs.setVersion(version); // 保存新版本信息
        }

        // 通知下载开始
        final DownloadEvent downloadEvent = new DownloadEvent(-1, 2);
        // Code 2 carries the target path and goes out before the engine reports its own start as
        // code 3 through the listener; the notification then starts at 0 and the task is started
        // with size 0L.
        downloadEvent.setMessage(path);
        EventBus.getDefault().post(downloadEvent);
        // 显示下载通知
        NotificationHelper.INSTANCE.showNotification(AppContext.getAppContext(), AppContext.getAppContext().getResources()
                .getString(StringRes.dl_tip), 0);
        // 启动下载(ID为-1表示升级任务)
        DownloadManager.start(-1, url, path, 0L, ApkUpdater.downloadListener);
    }

    /**
     * 检查升级下载是否正在进行
     * @return 是否正在下载
     */
    public static boolean isActive() {
        // The same contains(-1) test downloadApk uses to refuse duplicates.
        return DownloadManager.contains(-1);
    }

    /**
     * 显示移动网络下载确认对话框
     * <p>
     * 在移动网络下提醒用户可能产生数据费用
     *
     * @param activity Activity上下文
     * @param url 下载链接
     * @param version 版本号
     */
    public static void showMobileDialog(final Context activity, final String url, final String version) {
        // Falls back to the current context when no activity is given; the title string below is
        // always resolved from the current context.
        final CommonDialog dialog = new CommonDialog(activity == null ? AppContext.getCurrentContext() : activity);
        dialog.setTitleText(AppContext.getCurrentContext().getResources().getString(
                StringRes.download_on_mobile_data_tips));
        dialog.setCallback(new CommonDialog.Callback() {

            @Override
            public void onPositive() {
                // Confirming goes through startUpgrade to downloadApk, so URL, duplicate and
                // version checks still apply; the negative callback does nothing and no task is
                // created.
                ApkUpdater.startUpgrade(url, version);
            }

            @Override
            public void onNegative() {
            }
        });
        dialog.show();
    }

    /**
     * 升级下载事件监听器
     * <p>
     * 处理下载过程中的UI更新和后续操作：
     * - 更新通知栏进度
     * - 发送UI更新事件
     * - 下载完成后触发安装
     */
    public static final DownloadListener downloadListener = new DownloadListener() {

        /** 下载取消 */
        @Override
        public void onPause(final int id, final String file) {

            // 删除不完整的文件
            File f = new File(file);
            // The file at the reported path is deleted before code 8 is posted, so listeners never
            // see a partial file left behind.
            if (f.exists()) {
                f.delete();
            }
            // 通知取消事件
            final DownloadEvent downloadEvent = new DownloadEvent(id, 8);
            EventBus.getDefault().post(downloadEvent);
        }

        /** 下载开始 */
        @Override
        public void onStart(int id, boolean finished, long max, String file) {

            // 通知开始事件
            final DownloadEvent downloadEvent = new DownloadEvent(id, 3);
            // Code 3 carries the engine's finished flag, the file path and max; max is stored
            // through setTimestamp.
            downloadEvent.setFinished(finished);
            downloadEvent.setMessage(file);
            downloadEvent.setTimestamp(max);
            EventBus.getDefault().post(downloadEvent);
        }

        /** 进度更新 */
        @Override
        public void onProgress(int id, int count) {

            // Each progress callback posts code 4 and then redraws the notification with the same
            // count.
            final DownloadEvent downloadEvent = new DownloadEvent(id, 4);
            downloadEvent.setProgress(count);
            // 通知进度事件
            EventBus.getDefault().post(downloadEvent);

            // 更新通知栏进度
            NotificationHelper.INSTANCE.showNotification(AppContext.getAppContext(), AppContext.getAppContext()
                    .getResources().getString(StringRes.dl_tip), count);
        }

        /** 下载暂停 */
        @Override
        public void onCancel(int id) {

            // 通知暂停事件
            final DownloadEvent downloadEvent = new DownloadEvent(id, 5);
            // Only posts code 5; the upgrade file is left on disk.
            EventBus.getDefault().post(downloadEvent);
        }

        /** 下载错误 */
        @Override
        public void onError(int id, String error) {

            // 显示错误提示
            final Message msg = Message.obtain();
            // The error text reaches the user as a toast through the handler, then code 6 is
            // posted and the notification is switched to the error text with progress -1.
            msg.what = 6;
            msg.obj = error;
            ApkUpdater.getHandler().sendMessage(msg);

            // 通知错误事件
            final DownloadEvent downloadEvent = new DownloadEvent(id, 6);
            EventBus.getDefault().post(downloadEvent);

            // 显示错误通知
            NotificationHelper.INSTANCE.showNotification(AppContext.getAppContext(), AppContext.getAppContext()
                    .getResources().getString(StringRes.dl_error_tip), -1);
        }

        /** 下载完成 */
        @Override
        public void onComplete(int id) {

            // 自动触发安装
            AppInstaller.installApkIfAllowed(StoragePaths.getDownloadsDir() + "upgradeApk.apk");

            // 通知完成事件
            final DownloadEvent downloadEvent = new DownloadEvent(id, 7);
            // Installation is attempted before code 7 is posted and before the notification shows
            // 100; the install path is built from the same expression as getApkPath.
            EventBus.getDefault().post(downloadEvent);
            // 显示完成通知
            NotificationHelper.INSTANCE.showNotification(AppContext.getAppContext(), AppContext.getAppContext()
                    .getResources().getString(StringRes.dl_success_tip), 100);
        }
    };
}
