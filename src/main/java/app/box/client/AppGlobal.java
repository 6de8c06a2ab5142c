package app.box.client;

import android.content.Context;

import app.context.ContextHolder;

/**
 * The application context, as set by app.AppContext.init.
 */
public class AppGlobal {

    public static Context getContext() {
        return ContextHolder.getContext();
    }

    public static Context getAppContext() {
        return ContextHolder.getContext();
    }
}
