/*
 * Decides what state a stored download task is in and keeps its database row and local file
 * consistent with that state. resolveTaskStatus checks, in order, GameLauncher's inner-game test
 * and the flag, whether the package is installed, and then the task's own status. For status 1 it
 * also consults GameDownloader.isTaskPending and the downloadDao. It corrects the task in memory,
 * and sometimes in the database, before returning 0, 1, 2, 3 or 5.
 */
package app.download;

import app.box.client.data.DatabaseHelper;
import app.data.entity.DownloadTask;

import android.text.TextUtils;

import java.io.File;

public class DownloadStatus {

    public static void init() {
    }

    public static boolean removeTaskAndFile(DownloadTask task) {
        // The file is touched only when at least one row was deleted; otherwise nothing changes
        // and false is returned.
        int count = DatabaseHelper.getDatabase().downloadDao().deleteById(task.getTaskId());
        if (count > 0) {
            if (!TextUtils.isEmpty(task.getLocalPath())) {
                File f = new File(task.getLocalPath());
                if (f.exists()) {
                    f.delete();
                }
            }
            return true;
        }
        return false;
    }

    public static int resolveTaskStatus(DownloadTask task) {
        if (task == null) {
            return 0;
        }
        boolean isInit = GameLauncher.isBoxInnerGame(task.getType() == 1);
        if (isInit || task.getFlag() == 1) {
            return 5;
        } else {
            // An installed package counts as 5 even with no row; a missing row is re-created from
            // this task.
            if (!TextUtils.isEmpty(task.getPackageName()) && GameLauncher.isInstalled(task.getPackageName())) {
                if (DatabaseHelper.getDatabase().downloadDao().findTask(task.getTaskId()) == null) {
                    DatabaseHelper.getDatabase().downloadDao().insertTasks(task);
                }
                return 5;
            } else {
                if (task.getStatus() == 3) {
                    if (!TextUtils.isEmpty(task.getLocalPath())) {
                        File apkFile = new File(task.getLocalPath());
                        if (apkFile.exists()) {
                            return 3;
                        } else {
                            // The file at the stored path is gone, so the task drops to 0 both in
                            // memory and in the database; with an empty path, only the in-memory
                            // task changes.
                            task.setStatus(0);
                            DatabaseHelper.getDatabase().downloadDao().updateStatus(task.getTaskId(), 0);
                            return 0;
                        }
                    } else {
                        task.setStatus(0);
                        return 0;
                    }
                } else if (task.getStatus() == 1) {
                    // Status 1 with nothing queued in DownloadManager: a download stored as
                    // finished (before it left the queue) reads as finished; any other is lowered
                    // to 2, both in memory and in the database.
                    if (GameDownloader.isTaskPending(task.getTaskId())) {
                        return 1;
                    } else {
                        DownloadTask stored = DatabaseHelper.getDatabase().downloadDao().findTask(task.getTaskId());
                        if (stored != null && stored.getStatus() == 3) {
                            task.setStatus(3);
                            // The recursion re-runs the earlier checks and then reaches the status
                            // 3 branch, which confirms the file; it cannot recurse again from
                            // there.
                            return resolveTaskStatus(task);
                        }
                        task.setStatus(2);
                        DatabaseHelper.getDatabase().downloadDao().updateStatus(task.getTaskId(), 2);
                        return 2;
                    }
                } else if (task.getStatus() == 2) {
                    return 2;
                } else {
                    // Any status other than 1, 2 or 3 becomes 0, in memory only.
                    task.setStatus(0);
                    return 0;
                }
            }
        }
    }
}
