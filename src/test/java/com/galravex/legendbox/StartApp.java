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
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.galravex.legendbox.main.community.richtext.PostUploadService;
import com.galravex.legendbox.main.live.service.CdnAudienceService;
import standin.server.StandinServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the program as a user would: the manifest's application, then the launcher activity
 * (com.galravex.app.MainActivity), following every screen it opens, with the stand-in server
 * running. Prints the visible texts of each screen and writes a PNG of it to target/start/.
 * -Dstart.tap=id1,id2#3 taps those views (by resource id name; #N: the N-th of that id, as a
 * list's rows) on the current screen, in order, each where the user's tap would land (its
 * nearest clickable view);
 * -Dstart.type=id1=text,id2=text types into those fields, each on the first screen (before a
 * tap) that holds it. A showing dialog counts as part of the screen.
 * Run: mvn test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static StandinServer server;
    private int shot;
    private long lastTap;
    /** The open screens, the current one on top. */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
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
        screens.push(Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch));
        Activity current = follow(screens.peek().setup().get());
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
            View view = find(current, name.trim());
            System.out.println("== tap " + name + (view == null ? ": no such view on this screen"
                    : view.isEnabled() ? "" : ": disabled"));
            if (view != null && view.isEnabled()) {
                // a user's pause between taps: the app ignores taps closer than 1.5 s (real time)
                // (replies that came meanwhile are handled first)
                Thread.sleep(Math.max(0, lastTap + 1600 - System.currentTimeMillis()));
                shadowOf(android.os.Looper.getMainLooper()).idle();
                lastTap = System.currentTimeMillis();
                // a tap on a label inside a row lands on the row (the nearest clickable view)
                while (!view.isClickable() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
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
     * The view of that id name in the showing dialog, else on the screen; name#N is the N-th view
     * of that id (as a list's rows), in the order findViewById searches.
     */
    private static View find(Activity current, String name) {
        int nth = name.contains("#") ? Integer.parseInt(name.substring(name.indexOf('#') + 1)) : 1;
        name = name.contains("#") ? name.substring(0, name.indexOf('#')) : name;
        int id = current.getResources().getIdentifier(name, "id", current.getPackageName());
        if (id == 0) {
            return null;
        }
        List<View> found = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), id, found);
        }
        if (found.isEmpty()) {
            collect(current.getWindow().getDecorView(), id, found);
        }
        return found.size() >= nth ? found.get(nth - 1) : null;
    }

    private static void collect(View view, int id, List<View> found) {
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    /**
     * Shows the screen, then opens every activity it starts, until none is started. A screen
     * that finishes starting none gives way to the open screen below it, which comes to the front
     * again (paused and resumed).
     */
    private Activity follow(Activity activity) throws Exception {
        while (true) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Thread.sleep(300); // replies of the stand-in server arrive on OkHttp threads
            shadowOf(android.os.Looper.getMainLooper()).idle();
            show(activity);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                if (!activity.isFinishing() || screens.size() < 2) {
                    return activity;
                }
                screens.pop();
                while (screens.size() > 1 && screens.peek().get().isFinishing()) {
                    screens.pop();
                }
                activity = screens.peek().pause().resume().get();
                continue;
            }
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, next);
            screens.push(controller);
            activity = controller.setup().get();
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
