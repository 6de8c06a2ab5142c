package com.galravex.legendbox;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import com.galravex.legendbox.main.community.richtext.PostUploadService;
import com.galravex.legendbox.main.live.service.CdnAudienceService;
import standin.server.StandinServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the program as a user would: the manifest's application, then the launcher activity
 * (com.galravex.app.MainActivity), following every screen it opens, with the stand-in server
 * running. Prints the visible texts of each screen and writes a PNG of it to target/start/.
 * -Dstart.tap=id1,id2 taps those views (by resource id name; id#N the Nth of that id; id@0.9 touches
 * it at 90% of its width; field!ime presses the keyboard's action key on it) on the current screen, in order;
 * -Dstart.type=id1=text,id2=text types into those fields, each on the first screen (before a
 * tap) that holds it. A showing dialog counts as part of the screen.
 * Run: mvn test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "h740dp") // a phone's height: screens with a collapsing header keep room for their list
public class StartApp {
    private static StandinServer server;
    private int shot;
    /** The screens under the current one, the latest on top, and each screen's controller. */
    private final java.util.Deque<ActivityController<? extends Activity>> screens = new java.util.ArrayDeque<>();
    private final Map<Activity, ActivityController<? extends Activity>> controllers = new java.util.HashMap<>();
    private Toast lastToast;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Host.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName()
                + " created (BoxApplication.onCreate ran every initialiser)");
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        System.out.println("Launcher: " + launch.getComponent().getClassName());
        Host.bindServices(PostUploadService.class, CdnAudienceService.class);
        // the device has free storage (4 GB), and the user allows each permission the app asks for
        org.robolectric.shadows.ShadowStatFs.registerStats(android.os.Environment.getExternalStorageDirectory(), 1 << 20, 1 << 20, 1 << 20);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS)
                .requestedPermissions);
        ActivityController<? extends Activity> launcher = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        Activity first = launcher.setup().get();
        controllers.put(first, launcher);
        Activity current = follow(first);
        Map<String, String> typing = new LinkedHashMap<>();
        for (String entry : System.getProperty("start.type", "").split(",")) {
            if (entry.contains("=")) {
                typing.put(entry.substring(0, entry.indexOf('=')).trim(), entry.substring(entry.indexOf('=') + 1));
            }
        }
        String taps = System.getProperty("start.tap", "");
        for (String name : taps.split(",")) {
            if (name.trim().isEmpty()) {
                continue;
            }
            type(current, typing);
            View view = find(current, name.trim().replaceAll("[@!].*", ""));
            System.out.println("== tap " + name + (view == null ? ": no such view on this screen" : ""));
            if (view instanceof TextView && name.endsWith("!ime")) {
                // "field!ime": the keyboard's action key (search, send ...) on that field
                ((TextView) view).onEditorAction(((TextView) view).getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
                current = follow(current);
                continue;
            }
            if (view != null && name.contains("@")) {
                // "id@0.9": a touch at 90% of the view's width, for views that read where they are touched
                float x = view.getWidth() * Float.parseFloat(name.substring(name.indexOf('@') + 1).trim());
                long now = android.os.SystemClock.uptimeMillis();
                view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, view.getHeight() / 2f, 0));
                view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_UP, x, view.getHeight() / 2f, 0));
                current = follow(current);
                continue;
            }
            // a touch lands on the clickable view that holds the one named (a row's text: the row)
            while (view != null && !view.isClickable() && view.getParent() instanceof View) {
                view = (View) view.getParent();
            }
            if (view != null) {
                view.performClick();
                current = follow(current);
            }
        }
        type(current, typing);
    }

    /** Types each pending text whose field is on the current screen. */
    private static void type(Activity current, Map<String, String> typing) {
        for (String name : typing.keySet().toArray(new String[0])) {
            View view = find(current, name);
            if (view instanceof TextView) {
                System.out.println("== type " + name + ": " + typing.get(name));
                ((TextView) view).setText(typing.remove(name));
            }
        }
    }

    /**
     * The view of that id name in the showing dialog, else on the screen; "name#N" is the Nth
     * (from 0) view of that id, for the rows of a list.
     */
    private static View find(Activity current, String name) {
        int nth = name.contains("#") ? Integer.parseInt(name.substring(name.indexOf('#') + 1)) : 0;
        int id = current.getResources().getIdentifier(name.replaceAll("#.*", ""), "id", current.getPackageName());
        if (id == 0) {
            return null;
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        java.util.List<View> views = new java.util.ArrayList<>();
        if (dialog != null && dialog.isShowing()) {
            withId(dialog.getWindow().getDecorView(), id, views);
        }
        withId(current.getWindow().getDecorView(), id, views);
        return nth < views.size() ? views.get(nth) : null;
    }

    private static void withId(View view, int id, java.util.List<View> out) {
        if (view.getId() == id) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                withId(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }

    /**
     * Shows the screen, then opens every activity it starts, until none is started; when the
     * screen finishes, the one under it comes back (paused, then resumed).
     */
    private Activity follow(Activity activity) throws Exception {
        while (true) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            for (int i = 0; i < 3; i++) { // replies arrive on OkHttp threads, and a reply may send the next request
                Thread.sleep(300);
                shadowOf(android.os.Looper.getMainLooper()).idle();
            }
            show(activity);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                if (activity.isFinishing() && !screens.isEmpty()) {
                    ActivityController<? extends Activity> under = screens.pop();
                    // a screen started for a result hands its result back
                    org.robolectric.shadows.ShadowActivity.IntentForResult asked =
                            shadowOf(under.get()).peekNextStartedActivityForResult();
                    if (asked != null && activity.getComponentName().equals(asked.intent.getComponent())) {
                        shadowOf(under.get()).getNextStartedActivityForResult();
                        shadowOf(under.get()).receiveResult(asked.intent, shadowOf(activity).getResultCode(),
                                shadowOf(activity).getResultIntent());
                    }
                    activity = under.pause().resume().get();
                    continue;
                }
                return activity;
            }
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, next);
            if (!activity.isFinishing()) {
                screens.push(controllers.get(activity));
            }
            // as on a device, the screen is up (laid out) before it handles any reply of the server
            synchronized (server.store()) {
                activity = controller.setup().get();
            }
            controllers.put(activity, controller);
        }
    }

    private void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== screen " + activity.getClass().getName()
                + (activity.isFinishing() ? " (finishing)" : ""));
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            texts.append("   -- dialog ").append(dialog.getClass().getName()).append('\n');
            collect(dialog.getWindow().getDecorView(), texts);
        }
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) {
            lastToast = toast;
            texts.append("   toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        System.out.print(texts);
        int w = root.getWidth() > 0 ? root.getWidth() : 1080;
        int h = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/start");
        dir.mkdirs();
        File png = new File(dir, (++shot) + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   picture: " + png.getPath());
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("   text: ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
