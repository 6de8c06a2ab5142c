package app.ids;

import android.content.Context;

import app.context.ContextHolder;

/**
 * The application context, as set by app.AppContext.init.
 */
public class AppContextHolder {

    public static Context get() {
        return ContextHolder.getContext();
    }
}
