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
import java.util.HashMap;
import java.util.Iterator;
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
 * -Dstart.tap=id1,id2 taps those views (by resource id name) on the current screen, in order;
 * -Dstart.type=id1=text,id2=text types into those fields, each on the first screen (before a
 * tap) that holds it (an id given twice: the next screen that holds it); the text sms:PHONE
 * types the code the server last sent to PHONE, once one was sent. A showing dialog counts as
 * part of the screen. A screen that finishes hands its result back to the one under it, which
 * shows again.
 * Run: mvn test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static StandinServer server;
    private int shot;
    private ActivityController<? extends Activity> controller;
    private final Deque<Under> below = new ArrayDeque<>();
    private final Map<String, Activity> typedOn = new HashMap<>();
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
        // the user allows what the app asks for (runtime permissions such as reading the SMS)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RuntimeEnvironment.getApplication()
                .getPackageManager().getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(),
                        android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
        SmsInbox.open();
        controller = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
        Activity current = follow(controller.setup().get());
        List<String[]> typing = new ArrayList<>();
        for (String entry : System.getProperty("start.type", "").split(",")) {
            if (entry.contains("=")) {
                typing.add(new String[]{entry.substring(0, entry.indexOf('=')).trim(), entry.substring(entry.indexOf('=') + 1)});
            }
        }
        String taps = System.getProperty("start.tap", "");
        for (String name : taps.split(",")) {
            if (name.trim().isEmpty()) {
                continue;
            }
            type(current, typing);
            View view = find(current, name.trim());
            System.out.println("== tap " + name + (view == null ? ": no such view on this screen" : ""));
            if (view != null) {
                view.performClick();
                current = follow(current);
            }
        }
        type(current, typing);
    }

    /**
     * Types each pending text whose field is on the current screen; a field name given twice is
     * typed once per screen that holds it, in order.
     */
    private void type(Activity current, List<String[]> typing) {
        for (Iterator<String[]> pending = typing.iterator(); pending.hasNext(); ) {
            String[] entry = pending.next();
            View view = find(current, entry[0]);
            String text = entry[1].startsWith("sms:") ? SmsInbox.code(entry[1].substring(4)) : entry[1];
            if (view instanceof TextView && typedOn.get(entry[0]) != current && text != null) {
                pending.remove();
                typedOn.put(entry[0], current);
                System.out.println("== type " + entry[0] + ": " + text);
                ((TextView) view).setText(text);
            }
        }
    }

    /** The view of that id name in the showing dialog, else on the screen. */
    private static View find(Activity current, String name) {
        int id = current.getResources().getIdentifier(name, "id", current.getPackageName());
        if (id == 0) {
            return null;
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        return view != null ? view : current.findViewById(id);
    }

    /** A screen under the current one, and the intent it started. */
    private static final class Under {
        final ActivityController<? extends Activity> controller;
        final Intent started;

        Under(ActivityController<? extends Activity> controller, Intent started) {
            this.controller = controller;
            this.started = started;
        }
    }

    /**
     * Shows the screen, then opens every activity it starts, until none is started; when the
     * screen finishes, goes back to the one under it, which gets its result.
     */
    private Activity follow(Activity activity) throws Exception {
        while (true) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            Thread.sleep(300); // replies of the stand-in server arrive on OkHttp threads
            shadowOf(android.os.Looper.getMainLooper()).idle();
            show(activity);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null && activity.isFinishing() && !below.isEmpty()) {
                Under under = below.pop();
                controller = under.controller;
                controller.pause();
                try {
                    shadowOf(controller.get()).receiveResult(under.started, shadowOf(activity).getResultCode(),
                            shadowOf(activity).getResultIntent());
                } catch (RuntimeException notStartedForResult) {
                    // started without asking for a result
                }
                controller.resume();
                activity = controller.get();
                continue;
            }
            if (next == null) {
                return activity;
            }
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class);
            below.push(new Under(controller, next));
            controller = Robolectric.buildActivity(cls, next);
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
