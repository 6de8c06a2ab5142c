package com.galravex.legendbox;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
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
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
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
 * running. Prints the visible texts of each screen and of the dialogs and popups it shows, lists
 * as unreachable each view with a click listener or a text that no finger or scroll reaches, and
 * writes a PNG of it, its dialogs and popups in place, to target/start/.
 * -Dstart.tap=id1,id2#3 taps those views (by resource id name, else by the text they show;
 * #N: the N-th of that id from 1, as a list's rows; text:Label for the view showing that text,
 * back for the back key; start starts the launcher again; added:PKG / removed:PKG: the system
 * installs / removes that package and broadcasts it; id~long long-presses it; id@0.9
 * touches it at 90% of its width (id@0.9/0.3: and 30% of its height); field!ime presses the keyboard's action key on it; id=text
 * types there and then, over what the field holds) on the current screen, in order, each where
 * the user's tap would land: only on a view a finger reaches (Reach), in the top dialog or popup
 * while one shows (back goes there first too);
 * -Dstart.type=id1=text,id2=text types into those fields, each on the first screen (before a
 * tap) that holds it (an id given twice: the next screen that holds it); the text sms:PHONE
 * types the code the server last sent to PHONE, once one was sent. A screen opens only if the
 * manifest declares it; CLEAR_TOP / SINGLE_TOP and the launch modes go back to an open screen of
 * that class as the system does. A screen that finishes hands its result back to the one under
 * it, which shows again. -Dstart.starts=2 starts the launcher a second time before the taps,
 * keeping what the first start stored (a cached advert). -Dstart.open=CLASS then opens a screen that nothing
 * in the app starts by its own intent (-Dstart.data=URI: a VIEW intent with that link);
 * open:CLASS among the taps opens one in its turn (after a login).
 * Run: mvn test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "h740dp") // a phone's height: screens with a collapsing header keep room for their list
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static StandinServer server;
    private int shot;
    private ActivityController<? extends Activity> controller;
    private final Deque<Under> below = new ArrayDeque<>();
    private final Map<String, Activity> typedOn = new HashMap<>();
    private long lastTap;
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
        Host.bindServices(PostUploadService.class, CdnAudienceService.class); // created when the app binds or starts them
        // the user allows what the app asks for (runtime permissions such as reading the SMS)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RuntimeEnvironment.getApplication()
                .getPackageManager().getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(),
                        android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
        // and drawing over other apps (the live room's float window)
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        SmsInbox.open();
        // free storage, as a device has: downloads check for room first
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        controller = Robolectric.buildActivity(launcher, launch);
        Activity current = follow(controller.setup().get());
        for (int start = 2; start <= Integer.getInteger("start.starts", 1); start++) {
            System.out.println("== start " + start + " (what the last start stored is kept)");
            below.clear();
            controller = Robolectric.buildActivity(launcher, launch);
            current = follow(controller.setup().get());
        }
        String taps = System.getProperty("start.tap", "");
        if (!System.getProperty("start.open", "").isEmpty()) {
            current = open(current, System.getProperty("start.open"));
        }
        List<String[]> typing = new ArrayList<>();
        for (String entry : System.getProperty("start.type", "").split(",")) {
            if (entry.contains("=")) {
                typing.add(new String[]{entry.substring(0, entry.indexOf('=')).trim(), entry.substring(entry.indexOf('=') + 1)});
            }
        }
        for (String name : taps.split(",")) {
            if (name.trim().isEmpty()) {
                continue;
            }
            if (name.contains("=")) {
                // id=text among the taps: typed now, in its turn, over what the field holds
                List<String[]> now = new ArrayList<>();
                now.add(new String[]{name.substring(0, name.indexOf('=')).trim(), name.substring(name.indexOf('=') + 1)});
                typedOn.remove(now.get(0)[0]);
                type(current, now, true);
                continue;
            }
            type(current, typing, false);
            if (name.trim().startsWith("open:")) {
                // "open:CLASS": as -Dstart.open, after the taps before it (a login)
                current = open(current, name.trim().substring(5));
                continue;
            }
            if (name.trim().equals("start")) {
                // the user starts the app again, keeping what it stored (the login)
                System.out.println("== start again");
                below.clear();
                controller = Robolectric.buildActivity(launcher, launch);
                current = follow(controller.setup().get());
                continue;
            }
            if (name.startsWith("added:") || name.startsWith("removed:")) {
                // the system installs or removes that package (the user did it outside the app) and says so
                String pkg = name.substring(name.indexOf(':') + 1).trim();
                boolean added = name.startsWith("added:");
                android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
                info.packageName = pkg;
                info.signatures = new android.content.pm.Signature[]{new android.content.pm.Signature("00")}; // its own signer
                if (added) {
                    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
                } else {
                    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).deletePackage(pkg);
                }
                System.out.println("== system: package " + name);
                RuntimeEnvironment.getApplication().sendBroadcast(new Intent(added ? Intent.ACTION_PACKAGE_ADDED
                        : Intent.ACTION_PACKAGE_REMOVED, android.net.Uri.parse("package:" + pkg)));
                current = follow(current);
                continue;
            }
            if (name.trim().equals("back")) {
                back(current);
                current = follow(current);
                continue;
            }
            View view = find(current, name.trim().replaceAll("[@!~].*", ""));
            // a row that a list has not made yet: the finger scrolls the top window's lists down to it
            for (int i = 0; view == null && i < 30 && scroll(windows(current).get(windows(current).size() - 1)); i++) {
                shadowOf(android.os.Looper.getMainLooper()).idle();
                view = find(current, name.trim().replaceAll("[@!~].*", ""));
            }
            String why = view == null ? null : reach(current, view);
            System.out.println("== tap " + name + (view == null ? ": no such view on this screen"
                    : why != null ? ": unreachable: " + label(view) + " (" + why + ")"
                    : view.isEnabled() ? "" : ": disabled"));
            if (view == null || why != null) {
                continue;
            }
            if (view instanceof TextView && name.endsWith("!ime")) {
                // "field!ime": the keyboard's action key (search, send ...) on that field
                ((TextView) view).onEditorAction(((TextView) view).getImeOptions() & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
                current = follow(current);
                continue;
            }
            if (view.isEnabled() && name.endsWith("~long")) {
                // "id~long": a long press, on the view or the nearest ancestor taking one
                while (!view.isLongClickable() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                view.performLongClick();
                current = follow(current);
                continue;
            }
            if (!view.isEnabled() && !name.contains("@")) {
                continue;
            }
            // a user's pause between taps: the app ignores taps closer than 1.5 s (real time)
            // (replies that came meanwhile are handled first)
            Thread.sleep(Math.max(0, lastTap + 1600 - System.currentTimeMillis()));
            shadowOf(android.os.Looper.getMainLooper()).idle();
            lastTap = System.currentTimeMillis();
            if (name.contains("@")) {
                // "id@0.9": a touch at 90% of the view's width, for views that read where they are touched
                // ("id@0.2/0.3": and at 30% of its height, as an item above a wheel's centre)
                String[] at = name.substring(name.indexOf('@') + 1).trim().split("/");
                float x = view.getWidth() * Float.parseFloat(at[0]);
                float y = at.length > 1 ? view.getHeight() * Float.parseFloat(at[1]) : view.getHeight() / 2f;
                long now = android.os.SystemClock.uptimeMillis();
                view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
                view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_UP, x, y, 0));
            } else {
                tap(view);
            }
            current = follow(current);
        }
        type(current, typing, false);
    }

    /** Opens a screen that nothing in the app starts by its own intent (its manifest entry). */
    private Activity open(Activity current, String screen) throws Exception {
        System.out.println("== open " + screen);
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), screen);
        if (!System.getProperty("start.data", "").isEmpty()) {
            // -Dstart.data=URI: a link that the screen's VIEW intent filter takes (a deep link)
            intent.setAction(Intent.ACTION_VIEW).setData(android.net.Uri.parse(System.getProperty("start.data")));
        }
        return follow(start(current, intent));
    }

    /**
     * Types each pending text whose field is on the current screen and reached; a field name
     * given twice is typed once per screen that holds it, in order (now: typed in its turn among
     * the taps, over what the field holds).
     */
    private void type(Activity current, List<String[]> typing, boolean now) {
        for (Iterator<String[]> pending = typing.iterator(); pending.hasNext(); ) {
            String[] entry = pending.next();
            View view = find(current, entry[0]);
            String text = entry[1].startsWith("sms:") ? SmsInbox.code(entry[1].substring(4)) : entry[1];
            if (view instanceof TextView && typedOn.get(entry[0]) != current && text != null) {
                String why = reach(current, view);
                if (why != null && why.startsWith("under ") && !now) {
                    continue; // a dialog is in the way: typed once it is gone
                }
                pending.remove();
                if (why != null) {
                    System.out.println("== type " + entry[0] + ": unreachable: " + label(view) + " (" + why + ")");
                    continue;
                }
                typedOn.put(entry[0], current);
                System.out.println("== type " + entry[0] + ": " + text);
                ((TextView) view).setText(text);
            } else if (now) {
                System.out.println("== type " + entry[0] + (view instanceof TextView ? ": no text to type" : ": no such field on this screen"));
            }
        }
    }

    /**
     * The view of that id name in the current screen's windows, the top one first (name#N: the
     * N-th view of that id, as a list's rows); with no such id, the shown text that reads so (a
     * tab, a row without an id of its own).
     */
    private static View find(Activity current, String name) {
        boolean byText = name.startsWith("text:");
        name = byText ? name.substring(5) : name;
        int nth = !byText && name.contains("#") ? Integer.parseInt(name.substring(name.indexOf('#') + 1)) : 1;
        name = !byText && name.contains("#") ? name.substring(0, name.indexOf('#')) : name;
        int id = byText ? 0 : current.getResources().getIdentifier(name, "id", current.getPackageName());
        List<View> windows = windows(current);
        for (int i = windows.size() - 1; i >= 0; i--) {
            View view = find(windows.get(i), id, name, nth);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /**
     * The current screen's windows, the screen's own first, then each dialog and popup it shows,
     * in the order they came up (the last on top).
     */
    private static List<View> windows(Activity current) {
        List<View> windows = new ArrayList<>();
        View own = current.getWindow().getDecorView();
        windows.add(own);
        for (View window : ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow
                .extract(current.getWindowManager())).getViews()) {
            if (window != own && window.isShown() && owner(window.getContext()) == current) {
                windows.add(window);
            }
        }
        return windows;
    }

    private static Activity owner(android.content.Context context) {
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** A window that takes every touch (a dialog, a focusable popup): nothing under it is reached. */
    private static boolean modal(View window) {
        int flags = ((android.view.WindowManager.LayoutParams) window.getLayoutParams()).flags;
        return (flags & (android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)) == 0;
    }

    /** The dialog whose window that is, else null (a popup). */
    private static Dialog dialog(View window) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.getWindow() != null && dialog.getWindow().peekDecorView() == window) {
                return dialog;
            }
        }
        return null;
    }

    /** Null when a finger reaches the view now (a dialog or popup above its window takes it first). */
    private static String reach(Activity current, View view) {
        List<View> windows = windows(current);
        for (int i = windows.size() - 1; i >= 0 && windows.get(i) != view.getRootView(); i--) {
            if (modal(windows.get(i))) {
                Dialog dialog = dialog(windows.get(i));
                return "under " + (dialog == null ? "a popup" : "the dialog " + dialog.getClass().getName());
            }
        }
        return Reach.why(view);
    }

    /** The back key: to the top window that takes keys (a dialog, a focusable popup), else the screen. */
    private static void back(Activity current) {
        List<View> windows = windows(current);
        for (int i = windows.size() - 1; i > 0; i--) {
            View window = windows.get(i);
            if ((((android.view.WindowManager.LayoutParams) window.getLayoutParams()).flags
                    & android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) != 0) {
                continue;
            }
            Dialog dialog = dialog(window);
            System.out.println("== back (" + (dialog == null ? "popup" : "dialog " + dialog.getClass().getName()) + ")");
            if (dialog != null) {
                dialog.onBackPressed();
            } else {
                window.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
                window.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
            }
            return;
        }
        System.out.println("== back");
        current.onBackPressed();
    }

    /** Scrolls the first list or scroll view under root that can go further down by half its height. */
    private static boolean scroll(View view) {
        if (!view.isShown() || beside(view)) {
            return false;
        }
        if ((view instanceof androidx.recyclerview.widget.RecyclerView || view instanceof android.widget.AbsListView || view instanceof android.widget.ScrollView
                || view instanceof androidx.core.widget.NestedScrollView) && view.canScrollVertically(1)) {
            if (view instanceof android.widget.AbsListView) {
                ((android.widget.AbsListView) view).scrollListBy(view.getHeight() / 2);
            } else {
                view.scrollBy(0, view.getHeight() / 2);
            }
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (scroll(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /** The N-th view of that id under root, or with no id the view showing that text. */
    private static View find(View root, int id, String text, int nth) {
        if (id == 0) {
            return findText(root, text);
        }
        List<View> found = new ArrayList<>();
        collect(root, id, found);
        return found.size() >= nth ? found.get(nth - 1) : null;
    }

    private static void collect(View view, int id, List<View> found) {
        if (view.getId() == id && !beside(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    private static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE || beside(view)) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Wholly left or right of the screen (a pager's other pages): no finger reaches it. */
    private static boolean beside(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        int width = view.getRootView().getWidth();
        return width > 0 && (at[0] >= width || at[0] + view.getWidth() <= 0);
    }

    /**
     * Taps as a finger would: the view, else the nearest ancestor taking taps, else the list row
     * holding it.
     */
    private static void tap(View view) {
        for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at.isClickable() || at.hasOnClickListeners()) {
                at.performClick();
                return;
            }
            if (at.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) at.getParent();
                int position = list.getPositionForView(at);
                list.performItemClick(at, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        view.performClick();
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
            // replies of the stand-in server arrive on OkHttp threads, and may ask for more
            Host.idle();
            show(activity);
            List<Intent> started = new ArrayList<>();
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                started.add(0, next); // the latest comes first: they stand in the order they were started
            }
            if (started.isEmpty() && activity.isFinishing() && !below.isEmpty()) {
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
            if (started.isEmpty()) {
                return activity;
            }
            for (Intent next : started) {
                activity = start(activity, next);
            }
        }
    }

    /**
     * Starts the screen an intent names on top of the current one, as the system does: only a
     * screen the manifest declares; with CLEAR_TOP (or launchMode singleTask) the screens above an
     * existing one of that class are finished, and with SINGLE_TOP (or launchMode singleTop /
     * singleTask) that one gets the intent (onNewIntent) instead of a new one; NEW_TASK with
     * CLEAR_TASK finishes every screen first.
     */
    private Activity start(Activity activity, Intent next) throws Exception {
        if (next.getComponent() == null || !next.getComponent().getPackageName().equals(activity.getPackageName())) {
            System.out.println("== to another app: " + next.getAction() + " " + next.getData() + " " + next.getType()
                    + (next.getComponent() == null ? "" : " " + next.getComponent().flattenToShortString()));
            return activity;
        }
        android.content.pm.ActivityInfo info;
        try {
            info = activity.getPackageManager().getActivityInfo(next.getComponent(), 0);
        } catch (android.content.pm.PackageManager.NameNotFoundException undeclared) {
            System.out.println("== not in the manifest: " + next.getComponent().getClassName());
            return activity;
        }
        Class<? extends Activity> cls = Class.forName(info.targetActivity != null ? info.targetActivity : info.name)
                .asSubclass(Activity.class);
        int flags = next.getFlags();
        boolean singleTop = (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0
                || info.launchMode != android.content.pm.ActivityInfo.LAUNCH_MULTIPLE;
        boolean clearTop = (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
                || info.launchMode >= android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK;
        boolean clearTask = (flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0;
        // the screens from the top down, and how deep the existing one of that class lies
        List<ActivityController<? extends Activity>> stack = new ArrayList<>();
        stack.add(controller);
        for (Under under : below) {
            stack.add(under.controller);
        }
        int at = clearTask ? stack.size() - 1 : -1;
        for (int i = 0; at < 0 && i < stack.size() && (i == 0 || clearTop); i++) {
            if (stack.get(i).get().getClass() == cls && !stack.get(i).get().isFinishing()) {
                at = i;
            }
        }
        if (at >= 0 && (singleTop || clearTop)) {
            boolean reuse = singleTop && !clearTask;
            for (int i = 0; i <= at; i++) {
                if (i < at || !reuse) {
                    stack.get(i).get().finish(); // the system finishes the screens above (and a standard one itself)
                }
                if (i > 0) {
                    controller = below.pop().controller;
                }
            }
            if (reuse) {
                System.out.println("== new intent to " + cls.getName());
                controller.newIntent(next);
                return controller.get();
            }
            activity = controller.get();
        }
        if (!activity.isFinishing()) {
            below.push(new Under(controller, next));
        }
        controller = Robolectric.buildActivity(cls, next);
        // as on a device, the screen is up (laid out) before it handles any reply of the server
        synchronized (server.store()) {
            return controller.setup().get();
        }
    }

    private void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        int w = root.getWidth() > 0 ? root.getWidth() : 1080;
        int h = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // a frame first: scrolls under way (a pager's page change) end where a device shows them
        root.draw(canvas);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println("== screen " + activity.getClass().getName()
                + (activity.isFinishing() ? " (finishing)" : ""));
        StringBuilder texts = new StringBuilder();
        List<View> windows = windows(activity);
        for (View window : windows) {
            if (window != root) {
                Dialog dialog = dialog(window);
                texts.append(dialog == null ? "   -- popup\n" : "   -- dialog " + dialog.getClass().getName() + "\n");
            }
            collect(window, texts);
            unreachable(window, texts);
        }
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) {
            lastToast = toast;
            texts.append("   toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        System.out.print(texts);
        bitmap.eraseColor(0);
        root.draw(canvas);
        for (View window : windows.subList(1, windows.size())) {
            // each dialog and popup at its place, over the screen dimmed as its window asks
            android.view.WindowManager.LayoutParams params = (android.view.WindowManager.LayoutParams) window.getLayoutParams();
            if ((params.flags & android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Math.round(params.dimAmount * 255) << 24);
            }
            android.graphics.Rect at = new android.graphics.Rect();
            android.view.Gravity.apply(params.gravity, window.getWidth(), window.getHeight(),
                    new android.graphics.Rect(0, 0, w, h), params.x, params.y, at);
            canvas.save();
            canvas.translate(at.left, at.top);
            window.draw(canvas);
            canvas.restore();
        }
        File dir = new File("target/start");
        dir.mkdirs();
        File png = new File(dir, (++shot) + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   picture: " + png.getPath());
    }

    /**
     * Lists each view a user is meant to tap (it has a click listener) or read (a text view with
     * text) that no finger or scroll reaches; views hidden on purpose (not VISIBLE themselves or
     * in a hidden parent) and a pager's other pages are left out.
     */
    private static void unreachable(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE || beside(view)) {
            return;
        }
        if (view.hasOnClickListeners() || view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String why = Reach.whyNow(view);
            if (why != null) {
                out.append("   unreachable: ").append(label(view)).append(" (").append(why).append(")\n");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                unreachable(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The view's id name, and the text it shows. */
    private static String label(View view) {
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        return Reach.name(view) + (text.isEmpty() ? "" : " \"" + (text.length() > 30 ? text.substring(0, 30) + "..." : text) + "\"");
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE || beside(view)) {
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
