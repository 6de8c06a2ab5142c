/*
 * Creates threads that set their own Android process priority before running the task they wrap.
 */
package app.live.treasure.adapter;

import java.util.concurrent.ThreadFactory;

public class PriorityThreadFactory implements ThreadFactory {

    public final int priority;

    public PriorityThreadFactory(int priority) {
        this.priority = priority;
    }

    public static int getPriority(PriorityThreadFactory factory) {
        return factory.priority;
    }

    @Override
    public Thread newThread(final Runnable runnable) {
        // The priority is set inside run because Process.setThreadPriority(int) applies to the
        // calling thread. If setting it fails, the error is only printed and the task still runs.
        return new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    android.os.Process.setThreadPriority(PriorityThreadFactory.getPriority(PriorityThreadFactory.this));
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                runnable.run();
            }
        });
    }
}
