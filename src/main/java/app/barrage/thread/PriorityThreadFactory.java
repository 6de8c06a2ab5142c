/*
 * Thread factory whose threads set their own Android priority before they run the given task.
 */
package app.barrage.thread;

import java.util.concurrent.ThreadFactory;

/**
 * 描述：设置线程优先级的线程工厂
 */
public class PriorityThreadFactory implements ThreadFactory {
    public final int priority;

    public PriorityThreadFactory(int priority) {
        this.priority = priority;
    }

    @Override
    public Thread newThread(final Runnable r) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // The priority is set inside the new thread because Process.setThreadPriority
                // changes the calling thread; a failure is only printed, so the task still runs.
                try {
                    //设置线程优先级
                    android.os.Process.setThreadPriority(priority);
                } catch (Throwable e) {
                    //preventing threads from terminating
                    e.printStackTrace();
                }
                r.run();
            }
        };
        return new Thread(runnable);
    }
}
