/*
 * Lazily built process-wide singleton that holds a Handler bound to the main looper, so post runs
 * any Runnable on the UI thread whatever thread calls it.
 */
package app.barrage.thread;

import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadManager {

    public static volatile ThreadManager instance;

    public Handler mainHandler;

    public ThreadManager() {
        initPool();
    }

    public static ThreadManager getInstance() {
        // Double-checked locking: the volatile field makes a fully built instance visible to other
        // threads, and the second null check inside the lock stops two racing callers from each
        // creating one.
        if (instance == null) {
            synchronized (ThreadManager.class) {
                if (instance == null) {
                    instance = new ThreadManager();
                }
            }
        }
        return instance;
    }

    public final void initPool() {
        int cpuCount = Runtime.getRuntime().availableProcessors();
        TimeUnit unit = TimeUnit.SECONDS;

        LinkedBlockingDeque<Runnable> deque = new LinkedBlockingDeque<>();

        new ThreadPoolExecutor(
                cpuCount, cpuCount * 2, 1, unit, deque,
                new PriorityThreadFactory(Process.THREAD_PRIORITY_BACKGROUND));
        mainHandler = new Handler(Looper.getMainLooper());
    }

    // 在主线程执行 Runnable
    public void post(Runnable run) {
        mainHandler.post(run);
    }

}
