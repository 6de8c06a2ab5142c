package com.galravex.legendbox.main.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import com.galravex.legendbox.Host;

/**
 * The screens a test opens, and what they show. Each is closed after its test: until destroyed the
 * app's screens stay registered with the one EventBus, and would hear the next test's events.
 */
final class Screens {
    static final List<String> GAMES = List.of("Star Trail", "Iron Harbor", "Jade Summit", "Ember Keep", "Cloud Atlas", "Frost Crown");
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    private Screens() {
    }

    /** Opens the screen and waits for the server's replies to show. */
    static <T extends Activity> T open(Class<T> type, Intent intent) throws Exception {
        return open(type, intent, new Object());
    }

    /**
     * Opens the screen while holding the lock, then waits for the replies: with the store's lock
     * the server answers only once the screen is up, as on a device, where the screen is laid out
     * (its tab pages made) before any reply is handled.
     */
    static <T extends Activity> T open(Class<T> type, Intent intent, Object lock) throws Exception {
        ActivityController<T> controller = intent == null ? Robolectric.buildActivity(type) : Robolectric.buildActivity(type, intent);
        opened.add(controller);
        synchronized (lock) {
            controller.setup();
        }
        Host.idle();
        return controller.get();
    }

    /**
     * Also clears the app's one tap guard (app.ui's lastClickTime): the next test starts a fresh
     * clock, where a tap time left from this test would drop its first taps.
     */
    static void closeAll() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        opened.clear();
        try {
            Field last = Class.forName("app.ui.ViewExtKtKt").getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The visible texts under a view, in order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.add(((TextView) view).getText().toString());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    out.addAll(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return out;
    }
}
