package app.client.main;

import android.app.Activity;
import android.content.Context;

import app.context.ContextHolder;

/**
 * The application context and the current activity, from ContextHolder.
 */
public class AppGlobal {

    public static Context getApplicationContext() {
        return ContextHolder.getContext();
    }

    public static Activity getCurrentActivity() {
        return ContextHolder.getCurrentActivity();
    }
}
