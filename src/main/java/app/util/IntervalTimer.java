package app.util;

import android.os.Handler;

/**
 * RepeatingTimer under the name these callers use; setConfig is its configure.
 */
public class IntervalTimer extends RepeatingTimer {

    public IntervalTimer(long delay, long period, Handler handler) {
        super(delay, period, handler);
    }

    public void setConfig(long delay, long period, Handler handler) {
        configure(delay, period, handler);
    }
}
