/*
 * Starts game downloads through DownloadManager and mirrors their progress into the download
 * database and EventBus events. A request passes downloadWithNetworkCheck (no network gives a
 * toast, mobile data gives a confirm dialog), then checkAndDownload. That method rejects bad URLs
 * and tasks already in DownloadManager and may show a path hint dialog. enqueueDownload then
 * inserts a row if none exists and starts the transfer with gameListener, whose callbacks write
 * status, path and progress back to the row keyed by the task id and post a DownloadStatusEvent
 * carrying a code for each stage.
 */
package app.download;

import app.box.client.AppGlobal;
import app.box.client.data.DatabaseHelper;
import app.data.entity.DownloadTask;
import app.box.client.dialog.ConfirmDialog;
import app.util.PathUtils;
import app.game.enter.EnterGameManager;
import app.storage.UserPrefs;
import app.util.DataUtil;
import app.util.NetworkUtils2;
import app.util.ToastUtil;
import app.util.UrlUtils;
import app.download2.DownloadListener;
import app.download2.DownloadManager;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.galravex.legendbox.R;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class GameDownloader {

    /**
     * Built with the no-argument constructor, so it runs messages on the looper of the thread that
     * first initializes this class; onError hands its text here so the toast shows on that thread.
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


    public static void startDownload(DownloadTask task, Context context) {
        checkAndDownload(task, context);
    }

    public static void downloadWithNetworkCheck(DownloadTask task, Context context) {
        if (!NetworkUtils2.isNetworkAvailable()) {
            ToastUtil.showResIdToast(R.string.not_network);
        } else if (NetworkUtils2.isMobileNetwork()) {
            // Confirming in that dialog goes through startDownload to checkAndDownload, so the
            // network is not checked a second time.
            confirmMobileDownload(task, context);
        } else {
            checkAndDownload(task, context);
        }
    }

    public static void checkAndDownload(DownloadTask task, Context context) {
        if (!UrlUtils.isValidUrl(task.getUrl())) {
            ToastUtil.showResIdToast(R.string.download_url_error);
            return;
        }
        if (isTaskPending(task.getTaskId())) {
            ToastUtil.showResIdToast(R.string.downloading);
        } else {
            // The hint dialog stands in front of the download: only its confirm button starts it,
            // and dismissing it leaves nothing queued.
            if (DataUtil.shouldShowPathTips() && !UserPrefs.isShowDownloadHint()) {
                // Each null context falls back to AppGlobal.getContext().
                new ConfirmDialog.ConfirmDialogBuilder(context == null ? AppGlobal.getContext() : context)
                        .setTitle((context == null ? AppGlobal.getContext() : context).getString(R.string.dialog_hint))
                        .setMessage((context == null ? AppGlobal.getContext() : context).getString(R.string.start_game_please_useable_box))
                        .setCancelable(false, true)
                        .setCancelableOutside(true)
                        .setPositiveButton((context == null ? AppGlobal.getContext() : context).getString(R.string.dialog_confirm), "")
                        .setButtonColor(Color.WHITE, (context == null ? AppGlobal.getContext() : context).getResources().getColor(R.color.color_C18F3A))
                        .setListener(new ConfirmDialog.ConfirmDialogListener() {
                            @Override
                            public void onConfirm() {
                                startDownloadTask(task);
                            }
                            @Override
                            public void onCancel() {}
                        })
                        .build()
                        .show();
            } else {
                enqueueDownload(task);
            }
        }
    }

    public static void confirmMobileDownload(DownloadTask task, Context context) {
        ConfirmDialog dialog = new ConfirmDialog(context == null ? AppGlobal.getContext()
                : context);
        dialog.setMessage((context == null ? AppGlobal.getContext()
                : context).getResources().getString(R.string.mobile_network_download));
        dialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                startDownload(task, context == null ? AppGlobal.getContext() : context);
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show();
    }

    public static void startDownloadTask(DownloadTask task) {
        enqueueDownload(task);
    }

    public static final DownloadListener gameListener = new DownloadListener() {
        @Override
        public void onStart(int id, boolean resumable, long loaded, String absolutePath) {
            // Code 3 marks a transfer that has begun; the event carries the resume flag, the path
            // and the bytes already loaded.
            DownloadStatusEvent event = new DownloadStatusEvent(id, 3);
            event.setResumable(resumable);
            event.setPath(absolutePath);
            event.setDownloadedBytes(loaded);
            EventBus.getDefault().post(event);
            // The event goes out before the row is read, so listeners see the start even when no
            // row exists. Loaded bytes are written back only when resumable is false; the file's
            // path is kept, also in a row that existed before (a game listed in my games).
            DownloadTask task = DatabaseHelper.getDatabase().downloadDao().findTask(id);
            if (task != null) {
                if (!resumable) {
                    task.setDownloadedBytes(loaded);
                }
                task.setLocalPath(absolutePath);
                task.setStatus(1);
                DatabaseHelper.getDatabase().downloadDao().updateTasks(task);
            }
        }

        @Override
        public void onComplete(int id) {
            EventBus.getDefault().post(new DownloadStatusEvent(id, 7));
            // The row is marked 3 with progress 100, the stored state that resolveTaskStatus reads
            // as finished while the file exists.
            DatabaseHelper.getDatabase().downloadDao().updateStatusAndProgress(id, 3, 100);
        }

        @Override
        public void onCancel(int id) {
            // Cancel keeps the row and its file and lowers the status to 2, which
            // resolveTaskStatus later returns unchanged.
            DatabaseHelper.getDatabase().downloadDao().updateStatus(id, 2);
            EventBus.getDefault().post(new DownloadStatusEvent(id, 5));
        }

        @Override
        public void onPause(int id, String absolutePath) {

            // Unlike cancel, this removes both the partial file and the row, leaving no stored
            // state for the id, and then reports the game start for this id.
            File file = new File(absolutePath);
            if (file.exists()) {
                file.delete();
            }
            DatabaseHelper.getDatabase().downloadDao().deleteById(id);
            EventBus.getDefault().post(new DownloadStatusEvent(id, 8));
            EnterGameManager.reportGameStart(id);

        }

        @Override
        public void onError(int id, String error) {
            // Code 6 is the only message code the handler acts on; the error text travels as the
            // message object.
            Message message = Message.obtain();
            message.what = 6;
            message.obj = error;
            getHandler().sendMessage(message);
            EventBus.getDefault().post(new DownloadStatusEvent(id, 6));
            DatabaseHelper.getDatabase().downloadDao().updateStatus(id, 2);
        }

        @Override
        public void onProgress(int id, int progress) {
            DownloadStatusEvent event = new DownloadStatusEvent(id, 4);
            event.setProgress(progress);
            EventBus.getDefault().post(event);
            // Every progress callback reads and rewrites the whole row; a task with no row only
            // produces the event.
            DownloadTask task = DatabaseHelper.getDatabase().downloadDao().findTask(id);
            if (task != null) {
                task.setProgress(progress);
                DatabaseHelper.getDatabase().downloadDao().updateTasks(task);
            }
        }
    };

    public static Handler getHandler() {
        return handler;
    }

    public static String buildLocalPath(String url) {
        // Takes the text after the last slash and drops any query: "a/b/game.apk?v=2" gives
        // "game.apk" appended to the download directory. A URL ending in a slash yields the
        // directory with no file name.
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        if (fileName.contains("?")) {
            fileName = fileName.substring(0, fileName.indexOf("?"));
        }
        return PathUtils.getDownloadDir() + fileName;
    }

    public static boolean isTaskActive(int taskId) {
        // Returns whatever DownloadManager.pause reports for this id.
        return DownloadManager.pause(taskId);
    }

    public static void cancelAllDownloads() {
        // Transfers are cancelled before the rows are deleted; then a GameDeleteEvent with true
        // and no task is posted.
        stopAllTasks();
        DatabaseHelper.getDatabase().downloadDao().deleteAll();
        EventBus.getDefault().post(new GameDeleteEvent(true, null));
    }

    public static void stopAllTasks() {
        DownloadManager.cancelAll();
    }



    public static boolean isTaskPending(int taskId) {
        // Membership in DownloadManager is what this class and DownloadStatus treat as a download
        // in progress.
        return DownloadManager.contains(taskId);
    }

    public static void enqueueDownload(DownloadTask task) {
        String downloadPath;
        // A path already stored on the task is reused, so a restarted download writes to the same
        // file.
        if (TextUtils.isEmpty(task.getLocalPath())) {
            downloadPath = buildLocalPath(task.getUrl());
            if (TextUtils.isEmpty(downloadPath)) {
                ToastUtil.showResIdToast(R.string.download_url_error);
                return;
            }
        } else {
            downloadPath = task.getLocalPath();
        }
        // Code 2 is posted before the row check and before the transfer starts.
        DownloadStatusEvent startEvent = new DownloadStatusEvent(task.getTaskId(), 2);
        startEvent.setPath(downloadPath);
        EventBus.getDefault().post(startEvent);
        if (DatabaseHelper.getDatabase().downloadDao().findTask(task.getTaskId()) == null) {
            // Only a task with no row gets a creation time and path. The value rounds milliseconds
            // to the nearest second: 2600 ms gives 2.6 + 0.5 = 3.1, which truncates to 3.
            task.setCreateTime((long) (System.currentTimeMillis() * 1.0 / 1000 + 0.5));
            task.setLocalPath(downloadPath);
            DatabaseHelper.getDatabase().downloadDao().insertTasks(task);
        }
        // The transfer is started from the task's stored byte count.
        DownloadManager.start(task.getTaskId(), task.getUrl(), downloadPath, task.getDownloadedBytes(), gameListener);
    }

    public static boolean isTaskPaused(int taskId) {
        // Returns whatever DownloadManager.cancel reports for this id.
        return DownloadManager.cancel(taskId);
    }
}
