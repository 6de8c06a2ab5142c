/*
 * Keeps a static registry of live download tasks keyed by id. start registers a new task and then
 * launches it, and tasks remove themselves once they finish, fail, pause or cancel. cancel and
 * pause both abort the task's HTTP call and differ only in the flag the task later reads to report
 * onCancel or onPause.
 */
package app.download2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadManager {

    public static final Map<Integer, DownloadTask> tasks = new ConcurrentHashMap<>(0);

    public static void start(int taskId, String url, String path, long taskSize, DownloadListener listener) {
        DownloadTask task = new DownloadTask(taskId);
        task.setListener(listener);
        // The put must come before start, because an already complete file makes start remove the
        // task synchronously.
        tasks.put(taskId, task);
        task.start(url, path, taskSize);
    }

    public static boolean contains(int taskId) {
        return tasks.get(taskId) != null;
    }

    public static boolean cancel(int taskId) {
        DownloadTask task = tasks.get(taskId);
        if (task != null) {
            task.setCancelled(true);
            return true;
        }
        return false;
    }

    public static boolean pause(int taskId) {
        DownloadTask task = tasks.get(taskId);
        if (task != null) {
            task.setCancelled(false);
            return true;
        }
        return false;
    }

    public static void remove(int taskId) {
        tasks.remove(taskId);
    }

    public static void cancelAll() {
        for (Integer id : tasks.keySet()) {
            DownloadTask task = tasks.get(id);
            if (task != null) {
                task.setCancelled(true);
            }
        }
    }
}
