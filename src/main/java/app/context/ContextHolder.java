/*
 * Keeps process-wide static state: an application context stored by setContext, and a weak
 * reference to the latest activity, which the lifecycle callbacks registered by trackActivities
 * keep current. getCurrentContext combines the two and prefers the activity. Both setContext and
 * trackActivities need to run early, because until they do the getters return null.
 */
package app.context;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public class ContextHolder {
    /**
     * Public and mutable, so it can be assigned directly as well as through setContext; it stays
     * null until one of them runs.
     */
    public static Context context;

    /**
     * The activity that was last created or resumed; cleared when that activity is destroyed.
     */
    private static WeakReference<Activity> currentActivity = new WeakReference<>(null);

    public static void setContext(Context context) {
        ContextHolder.context = context;
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Returns null before any activity has been created, after the tracked activity is destroyed,
     * or once the garbage collector has cleared the weak reference.
     */
    public static Activity getCurrentActivity() {
        return currentActivity.get();
    }

    /**
     * The current activity when there is one, otherwise the application context.
     */
    public static Context getCurrentContext() {
        Activity activity = getCurrentActivity();
        return activity != null ? activity : context;
    }

    /**
     * Keeps getCurrentActivity up to date for every activity of the application.
     */
    public static void trackActivities(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Creation and resume both replace the reference, so the most recent of these
                // events decides which activity is current.
                currentActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Returning to an earlier activity resumes it, which makes it current again.
                currentActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Compares by identity, so destroying an older activity does not clear a newer
                // one: after A resumes and then B resumes, destroying A leaves B current.
                if (currentActivity.get() == activity) {
                    currentActivity = new WeakReference<>(null);
                }
            }
        });
    }
}
