package com.galravex.legendbox.main.transaction;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.galravex.legendbox.Host;
import com.galravex.legendbox.Reach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What a user does on the trading screens in the tests: opens a screen, reads what it shows,
 * taps and types by view id name, follows the screen it opens, and reads the SMS code the
 * stand-in server prints on its console.
 */
final class TradeScreen {

    private static final ByteArrayOutputStream console = new ByteArrayOutputStream();

    private TradeScreen() {
    }

    private static boolean listening;

    /** Copies the console from now on, so the SMS codes the server prints can be read. */
    static synchronized void listenToConsole() {
        if (listening) {
            return;
        }
        listening = true;
        PrintStream out = System.out;
        System.setOut(new PrintStream(new java.io.OutputStream() {
            @Override
            public void write(int b) {
                out.write(b);
                synchronized (console) {
                    console.write(b);
                }
            }
        }, true));
    }

    /** The last SMS code the server sent to the phone. */
    static String smsCode(String phone) {
        String text;
        synchronized (console) {
            text = console.toString();
        }
        Matcher m = Pattern.compile("sms to " + phone + ": (\\d+)").matcher(text);
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        assertNotNull("no SMS sent to " + phone, code);
        return code;
    }

    private static final List<ActivityController<?>> opened = new ArrayList<>();

    static <T extends Activity> T open(Class<T> screen, Intent intent) throws Exception {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        Host.idle();
        return controller.get();
    }

    /** Closes every screen a test opened, so none of them hears the next test's events. */
    static void closeAll() {
        for (ActivityController<?> controller : opened) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException alreadyClosed) {
                // finished by the app itself
            }
        }
        opened.clear();
    }

    static Intent intent(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** Opens the screen that the last one started, which must be of that class. */
    static <T extends Activity> T follow(Class<T> screen) throws Exception {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was opened", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return open(screen, next);
    }

    /** The visible texts of the screen and of its showing dialog. */
    static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                collect(dialog.getWindow().getDecorView(), out);
            }
        }
        return out.toString();
    }

    static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** The nth (from 1) view of that id name, in the showing popups and dialogs (latest first), else on the screen. */
    static View view(Activity activity, String name) {
        int nth = name.contains("#") ? Integer.parseInt(name.substring(name.indexOf('#') + 1)) : 1;
        int id = activity.getResources().getIdentifier(name.split("#")[0], "id", activity.getPackageName());
        for (View window : ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews()) {
            if (window.isShown() && window.getClass().getName().startsWith(PopupWindow.class.getName())) {
                View view = find(window, id, new int[]{nth});
                if (view != null) {
                    return view;
                }
            }
        }
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                View view = find(dialogs.get(i).getWindow().getDecorView(), id, new int[]{nth});
                if (view != null) {
                    return view;
                }
            }
        }
        return find(activity.getWindow().getDecorView(), id, new int[]{nth});
    }

    /**
     * Taps the view as a finger would: the nearest view from it up that listens to clicks gets
     * the tap. The pause keeps apart taps that the app ignores when they come within 500 ms.
     */
    static void tap(Activity activity, String name) throws Exception {
        View view = view(activity, name);
        assertNotNull("no view " + name + " on " + activity.getClass().getSimpleName(), view);
        View target = view;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View
                && !(target.getParent() instanceof AdapterView)) {
            target = (View) target.getParent();
        }
        Thread.sleep(600);
        if (target.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) target.getParent();
            int position = list.getPositionForView(target);
            list.performItemClick(target, position, list.getItemIdAtPosition(position));
        } else {
            assertTrue(name + " is not enabled", target.isEnabled());
            // a frame is drawn before the finger lands, as on a device: a pager's page change,
            // which steps while drawing, comes to its place
            View root = target.getRootView();
            root.draw(new Canvas(Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                    Bitmap.Config.ARGB_8888)));
            Reach.tap(target);
        }
        Host.idle();
    }

    static void longPress(Activity activity, String name) throws Exception {
        View target = view(activity, name);
        while (!target.isLongClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performLongClick();
        Host.idle();
    }

    static void type(Activity activity, String name, String text) throws Exception {
        ((TextView) view(activity, name)).setText(text);
        Host.idle();
    }

    private static View find(View view, int id, int[] left) {
        if (view.getId() == id && --left[0] == 0) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id, left);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
