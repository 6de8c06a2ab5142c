package com.galravex.legendbox;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.content.FileProvider;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowInstrumentation;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.login.ui.LoginManager;
import app.network.base.HttpConstant;
import com.galravex.legendbox.main.login.bean.LoginResponseBean;
import standin.server.StandinServer;
import standin.server.Store;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part that a device gives the app, for the start and the tests: the stand-in server
 * with the app's hosts pointed at it, the app's services created when it binds or starts them, a
 * logged-in session, and time for replies to arrive.
 */
public final class Host {

    /** The services the app's binds and starts reach, by class name. */
    private static final Set<String> HOSTED = new HashSet<>();
    /** The app's service connections already counted as binds. */
    private static final Set<ServiceConnection> SEEN = Collections.newSetFromMap(new IdentityHashMap<>());
    /** Stands, among a started service's connections, for its start: an unbind does not end it. */
    private static final ServiceConnection STARTED = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };
    private static int startId;

    private Host() {
    }

    /**
     * Starts a stand-in server and points the app's hosts at it. The event bus starts empty, as on
     * a fresh device: screens that earlier tests left open no longer hear this test's events. The
     * file provider forgets the folders of earlier tests too (each test has its own).
     */
    public static StandinServer startServer() throws Exception {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        System.clearProperty("robolectric.bindRealServices");
        HOSTED.clear();
        SEEN.clear();
        StandinServer server = StandinServer.start(0);
        HttpConstant.setHost(server.baseUrl());
        return server;
    }

    /**
     * Lets the app's bindService calls reach the real services: a service is created when the app
     * first binds it (its onCreate, then onBind, then the app's onServiceConnected), as on a
     * device; startServices() hands the same service the app's start calls.
     */
    @SafeVarargs
    public static void bindServices(Class<? extends Service>... services) {
        System.setProperty("robolectric.bindRealServices", "true");
        for (Class<? extends Service> service : services) {
            HOSTED.add(service.getName());
        }
    }

    /**
     * Delivers each startService / startForegroundService call of the app to its service (created
     * then if no bind created it before), which then runs until stopped, past its unbinds.
     */
    @SuppressWarnings("unchecked")
    public static void startServices() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            Object real = field(Shadow.extract(ShadowInstrumentation.getInstrumentation()), "realBoundServices");
            Map<ComponentName, Object> records = (Map<ComponentName, Object>) field(real, "records");
            Map<ServiceConnection, Object> byConnection = (Map<ServiceConnection, Object>) field(real, "recordsByConnection");
            // a bind stands among the started intents too: the latest intents of a service are its binds
            Map<String, Integer> binds = new HashMap<>();
            for (ServiceConnection connection : shadowOf(app).getBoundServiceConnections()) {
                Object record = byConnection.get(connection);
                if (SEEN.add(connection) && record != null) {
                    binds.merge(((ComponentName) field(record, "component")).getClassName(), 1, Integer::sum);
                }
            }
            List<Intent> started = new ArrayList<>();
            for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
                started.add(intent);
            }
            for (int i = started.size() - 1; i >= 0; i--) {
                if (binds.getOrDefault(service(started.get(i)), 0) > 0) {
                    binds.merge(service(started.remove(i)), -1, Integer::sum);
                }
            }
            for (Intent intent : started) {
                if (!HOSTED.contains(service(intent))) {
                    continue;
                }
                ComponentName name = new ComponentName(app.getPackageName(), service(intent));
                Object record = records.get(name);
                if (record == null) {
                    Constructor<?> make = Class.forName("org.robolectric.shadows.RealBoundServices$ServiceRecord")
                            .getDeclaredConstructor(ComponentName.class);
                    make.setAccessible(true);
                    record = make.newInstance(name);
                    records.put(name, record);
                    Method create = record.getClass().getDeclaredMethod("create");
                    create.setAccessible(true);
                    create.invoke(record);
                }
                if (field(record, "service") == null) {
                    shadowOf(Looper.getMainLooper()).idle(); // a bind's creation still waits on the looper
                }
                ((Set<ServiceConnection>) field(record, "connections")).add(STARTED);
                ((Service) field(record, "service")).onStartCommand(intent, 0, ++startId);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String service(Intent intent) {
        return intent.getComponent() == null ? "" : intent.getComponent().getClassName();
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** Logs the user in with a fresh token, the way the app keeps a login reply. */
    public static void logIn(Store store, Store.User user) {
        LoginResponseBean.UserInfo info = new LoginResponseBean.UserInfo();
        info.setUid(user.uid);
        info.setAccount(user.str("account"));
        info.setPhone(user.str("phone"));
        info.setNickname(user.nickname);
        LoginResponseBean bean = new LoginResponseBean();
        bean.setUserinfo(info);
        bean.setToken(store.logIn(user));
        LoginManager.getInstance().saveLoginResult(bean);
    }

    /**
     * Runs the main looper until the stand-in server's replies have arrived and been shown; the
     * app's startService calls meanwhile reach the bound services (onStartCommand).
     */
    public static void idle() throws InterruptedException {
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(150);
            startServices();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
