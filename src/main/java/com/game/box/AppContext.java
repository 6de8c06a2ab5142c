package com.game.box;

import android.content.Context;

import app.context.ContextHolder;

/**
 * The application context, as set by app.AppContext.init.
 */
public class AppContext {

    public static Context getContext() {
        return ContextHolder.getContext();
    }
}
