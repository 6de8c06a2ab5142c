package com.galravex.legendbox;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
 * -Dstart.tap=id1,id2 taps those views (by resource id name) on the current screen, in order
 * (id#N taps the Nth view of that id, e.g. a list's Nth row; id~long presses it long; id=text
 * among the taps types that text then);
 * -Dstart.type=id1=text,id2=text types into those fields, each on the first screen (before a
 * tap) that holds it; the text sms:PHONE types the code the server last sent to PHONE. A showing
 * dialog counts as part of the screen. -Dstart.user=UID starts with
 * that user logged in, as after a login at an earlier start; -Dstart.open=CLASS then opens a screen
 * that nothing in the app starts by its own intent, before the taps.
 * Run: mvn test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static StandinServer server;
    private int shot;
    private Toast lastToast;

    /** What the run printed, where the SMS codes the server sends can be read. */
    private static final StringBuffer CONSOLE = new StringBuffer();

    @BeforeClass
    public static void startServer() throws Exception {
        java.io.PrintStream out = System.out;
        System.setOut(new java.io.PrintStream(new java.io.OutputStream() {
            @Override
            public void write(int b) {
                out.write(b);
                CONSOLE.append((char) b);
            }
        }, true));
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
        if (Integer.getInteger("start.user") != null) {
            // a user who logged in at an earlier start
            Host.logIn(server.store(), server.store().user(Integer.getInteger("start.user")));
        }
        Activity current = follow(Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get());
        if (!System.getProperty("start.open", "").isEmpty()) {
            // a screen that nothing in the app starts, opened by its own intent (its manifest entry)
            Intent own = new Intent(RuntimeEnvironment.getApplication(), Class.forName(System.getProperty("start.open")));
            System.out.println("== open " + own.getComponent().getClassName());
            current = follow(Robolectric.buildActivity(Class.forName(System.getProperty("start.open"))
                    .asSubclass(Activity.class), own).setup().get());
        }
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
            if (name.contains("=")) {
                // id=text among the taps: typed now, in its turn
                Map<String, String> now = new LinkedHashMap<>();
                now.put(name.substring(0, name.indexOf('=')).trim(), name.substring(name.indexOf('=') + 1));
                type(current, now);
                continue;
            }
            type(current, typing);
            boolean longPress = name.trim().endsWith("~long");
            View view = find(current, name.trim().replace("~long", ""));
            System.out.println("== tap " + name + (view == null ? ": no such view on this screen" : ""));
            if (view != null) {
                // As a touch would: a view without a click listener passes the tap to the nearest
                // ancestor that has one (a list row around a label).
                View target = view;
                while (!(longPress ? target.isLongClickable() : target.hasOnClickListeners())
                        && target.getParent() instanceof View && !(target.getParent() instanceof AdapterView)) {
                    target = (View) target.getParent();
                }
                Thread.sleep(600); // a user's pause between taps (the app ignores taps 500 ms apart)
                if (!longPress && target.getParent() instanceof AdapterView) {
                    // a row of a list view: the list hands the tap to its item listener
                    AdapterView<?> list = (AdapterView<?>) target.getParent();
                    int position = list.getPositionForView(target);
                    list.performItemClick(target, position, list.getItemIdAtPosition(position));
                } else if (!target.isEnabled()) {
                    System.out.println("== " + name + " is not enabled: the tap does nothing");
                } else if (longPress) {
                    target.performLongClick();
                } else {
                    (target.hasOnClickListeners() ? target : view).performClick();
                }
                current = follow(current);
            }
        }
        type(current, typing);
    }

    /** Types each pending text whose field is on the current screen. */
    private static void type(Activity current, Map<String, String> typing) {
        for (String name : typing.keySet().toArray(new String[0])) {
            View view = find(current, name);
            if (view instanceof TextView && !(typing.get(name).startsWith("sms:")
                    && smsCode(typing.get(name).substring(4)).isEmpty())) { // no code sent yet: later
                String text = typing.remove(name);
                text = text.startsWith("sms:") ? smsCode(text.substring(4)) : text;
                System.out.println("== type " + name + ": " + text);
                ((TextView) view).setText(text);
            }
        }
    }

    /** The last code the stand-in server printed as sent to the phone ("sms to PHONE: CODE"). */
    private static String smsCode(String phone) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("sms to " + phone + ": (\\d+)")
                .matcher(CONSOLE.toString());
        String code = "";
        while (m.find()) {
            code = m.group(1);
        }
        return code;
    }

    /**
     * The view of that id name in the latest showing dialog that holds it, else on the screen; "name#3" is the third
     * view of that id (the third row of a list).
     */
    private static View find(Activity current, String name) {
        int nth = name.contains("#") ? Integer.parseInt(name.substring(name.indexOf('#') + 1)) : 1;
        int id = current.getResources().getIdentifier(name.split("#")[0], "id", current.getPackageName());
        if (id == 0) {
            return null;
        }
        java.util.List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View view = dialogs.get(i).isShowing() ? nth(dialogs.get(i).getWindow().getDecorView(), id, new int[]{nth}) : null;
            if (view != null) {
                return view;
            }
        }
        return nth(current.getWindow().getDecorView(), id, new int[]{nth});
    }

    private static View nth(View view, int id, int[] left) {
        if (view.getId() == id && --left[0] == 0) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = nth(((ViewGroup) view).getChildAt(i), id, left);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Shows the screen, then opens every activity it starts, until none is started. */
    private Activity follow(Activity activity) throws Exception {
        while (true) {
            // replies of the stand-in server arrive on OkHttp threads, and may ask for more
            Host.idle();
            show(activity);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                return activity;
            }
            if (next.getComponent() == null) {
                // a system screen (a permission request, a browser ...): shown, not followed
                System.out.println("== the system is asked: " + next.getAction());
                continue;
            }
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, next);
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
