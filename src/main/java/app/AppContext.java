package app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import app.context.ContextHolder;
import com.galravex.legendbox.BoxApplication;

/**
 * The application context for the whole app. init() runs first in BoxApplication.onCreate; every
 * other AppContext and AppGlobal class reads the context set here, through ContextHolder.
 */
public class AppContext {

    public static void init() {
        Application application = BoxApplication.getInstance();
        ContextHolder.setContext(application);
        ContextHolder.trackActivities(application);
    }

    public static Context get() {
        return ContextHolder.getContext();
    }

    public static Context getInstance() {
        return ContextHolder.getContext();
    }

    public static Context getApplicationContext() {
        return ContextHolder.getContext();
    }

    public static Activity getCurrentActivity() {
        return ContextHolder.getCurrentActivity();
    }

    public static Activity currentActivity() {
        return ContextHolder.getCurrentActivity();
    }
}
