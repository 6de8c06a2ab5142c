package app.context;

import android.content.Context;

/**
 * Static holder. getContext returns null until setContext runs, and each later call replaces the
 * value.
 */
public class ContextHolder {
    public static Context context;

    public static void setContext(Context context) {
        ContextHolder.context = context;
    }

    public static Context getContext() {
        return context;
    }
}
