/*
 * Downloads files into the file cache directory and tracks each one in a database record keyed by
 * the hash of the URL's base name. startDownload skips URLs already running in DownloadManager or
 * already finished, inserts a status-0 record when none exists, and then starts the transfer with
 * the shared listener. On completion the listener writes status 3 and posts a DownloadEvent.
 * isDownloaded applies the same status-3-plus-file test.
 */
package app.download;

import android.text.TextUtils;

import app.cache.model.DownloadRecord;
import app.core.AppDatabaseProvider;
import app.download2.DownloadListener;
import app.download2.DownloadManager;
import app.install.DownloadEvent;
import app.util.FileUtils2;
import app.util.NetworkUtils2;

import java.io.File;

public class DownloadHelper {

    /**
     * Shared by every download. Only onComplete acts; the other callbacks ignore their events, so
     * errors, pauses and cancels leave the record's status unchanged.
     */
    public static final DownloadListener listener = new DownloadListener() {

        @Override
        public void onProgress(int taskId, int percent) {
        }

        @Override
        public void onComplete(int taskId) {
            // 下载完成更新资源库
            AppDatabaseProvider.getDatabase()
                    .fileDownloadDao()
                    .updateStatus(taskId, 3);
            // Posted after the status write; type 7 is the value this class uses for completion.
            org.greenrobot.eventbus.EventBus.getDefault().post(new DownloadEvent(taskId, 7));
        }

        @Override
        public void onCancel(int taskId) {

        }

        @Override
        public void onStart(int taskId, boolean isResume, long fileLength, String filePath) {

        }

        @Override
        public void onError(int taskId, String error) {
        }

        @Override
        public void onPause(int taskId, String localPath) {

        }
    };

    public static String getLocalPath(String url) {
        // Keeps the whole last path segment, extension included; e.g. a URL ending in /game.v2.apk
        // maps to the file cache dir plus game.v2.apk.
        String fileName = url.substring(url.lastIndexOf('/') + 1);
        return StoragePaths.getFileCacheDir() + fileName;
    }

    public static int getTaskId(String url) {
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        // Same id that startDownload and isDownloaded use for DownloadManager and the DAO, so any
        // two URLs with the same base name share one id; an empty URL gives -1.
        return getBaseName(url).hashCode();
    }

    public static String getBaseName(String url) {
        String fileName = url.substring(url.lastIndexOf('/') + 1);
        // Cuts at the first dot, not the last: game.v2.apk becomes game. A name with no dot is
        // returned whole.
        int dot = fileName.indexOf(".");
        return dot < 0 ? fileName : fileName.substring(0, dot);
    }

    /**
     * Does nothing when the URL is empty, the network is down or the URL fails validation.
     */
    public static void downloadIfNetworkReady(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (NetworkUtils2.isNetworkAvailable()) {
                if (FileUtils2.isValidUrl(url)) {
                    startDownload(url);
                }
            }
        }
    }

    public static void startDownload(String url) {

        String baseName = getBaseName(url);
        String localPath = getLocalPath(url);

        // 如果正在下载, 直接忽略
        if (DownloadManager.contains(baseName.hashCode())) {
            return;
        }

        DownloadRecord record = AppDatabaseProvider.getDatabase()
                .fileDownloadDao()
                .getById(baseName.hashCode());

        // Both the status and the file are checked: a record at 3 whose file has since been
        // removed falls through and downloads again, reusing the existing row instead of inserting
        // a new one.
        File localFile = new File(localPath);

        // 已下载完成, 直接返回
        if (record != null && record.getStatus() == 3 && localFile.exists()) {
            return;
        }

        // 数据库不存在, 执行插入
        if (record == null) {
            DownloadRecord items = new DownloadRecord();
            items.setId(baseName.hashCode());
            items.setName(baseName);
            items.setStatus(0);
            AppDatabaseProvider.getDatabase()
                    .fileDownloadDao()
                    .insert(items);
        }

        // 开始下载
        DownloadManager.start(baseName.hashCode(), url, localPath, 0, listener);
    }

    public static boolean isDownloaded(String url) {
        String baseName = getBaseName(url);
        String localPath = getLocalPath(url);

        DownloadRecord record = AppDatabaseProvider.getDatabase()
                .fileDownloadDao()
                .getById(baseName.hashCode());

        File localFile = new File(localPath);

        // True here means startDownload(url) would return early without starting anything.
        return record != null && record.getStatus() == 3 && localFile.exists();
    }
}
