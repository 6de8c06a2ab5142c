package app.util;

import android.os.Handler;
import android.os.SystemClock;

/**
 * Sends an empty message to the handler after delay ms and then every period ms until stopped.
 * stop() ends every RepeatingTimer running on that handler, so a new instance can stop an earlier
 * one.
 */
public class RepeatingTimer {

    private static final Object TOKEN = new Object();

    private long delay;
    private long period;
    private Handler handler;

    public RepeatingTimer(long delay, long period, Handler handler) {
        configure(delay, period, handler);
    }

    /**
     * New timings and handler; they apply from the next start().
     */
    public void configure(long delay, long period, Handler handler) {
        this.delay = delay;
        this.period = period;
        this.handler = handler;
    }

    public void start() {
        stop();
        schedule(delay);
    }

    private void schedule(long after) {
        handler.postAtTime(this::tick, TOKEN, SystemClock.uptimeMillis() + after);
    }

    private void tick() {
        handler.sendEmptyMessage(0);
        schedule(period);
    }

    public void stop() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(TOKEN);
        }
    }
}
