/*
 * Provides a lazily created singleton whose post method runs a Runnable on the main thread through
 * a Handler bound to the main Looper.
 */
package app.live.treasure.adapter;

import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {
    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully
     * constructed instance.
     */
    public static volatile TaskExecutor instance;

    public Handler handler;

    public TaskExecutor() {
        initExecutor();
    }

    public static TaskExecutor getInstance() {
        if (instance == null) {
            synchronized (TaskExecutor.class) {
                if (instance == null) {
                    instance = new TaskExecutor();
                }
            }
        }
        return instance;
    }

    public final void initExecutor() {
        int coreCount = Runtime.getRuntime().availableProcessors();

        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(
                coreCount,
                coreCount * 2,
                1,
                TimeUnit.SECONDS,
                new LinkedBlockingDeque<>(),
                new PriorityThreadFactory(Process.THREAD_PRIORITY_BACKGROUND));

        // Built on the main Looper, so post can be called from any thread and the runnable runs
        // later on the UI thread.
        handler = new Handler(Looper.getMainLooper());
    }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }
}
