package com.galravex.legendbox;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import app.login.ui.LoginManager;
import app.network.base.HttpConstant;
import com.galravex.legendbox.main.login.bean.LoginResponseBean;
import standin.server.StandinServer;
import standin.server.Store;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part that a device gives the app, for the start and the tests: the stand-in server
 * with the app's hosts pointed at it, the app's bound services bound as the real services under
 * their component names, a logged-in session, and time for replies to arrive.
 */
public final class Host {

    /** The services bindServices created, by class name. */
    private static final Map<String, Service> SERVICES = new HashMap<>();
    private static int startId;

    private Host() {
    }

    /**
     * Starts a stand-in server and points the app's hosts at it. The event bus starts empty, as on
     * a fresh device: screens that earlier tests left open no longer hear this test's events.
     */
    public static StandinServer startServer() throws Exception {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        StandinServer server = StandinServer.start(0);
        HttpConstant.setHost(server.baseUrl());
        return server;
    }

    /**
     * Creates each service for real and hands its binder, under its component name, to every
     * bindService call of the app that names its class; startServices() hands that same service
     * the app's start calls.
     */
    @SafeVarargs
    public static void bindServices(Class<? extends Service>... services) {
        Application app = RuntimeEnvironment.getApplication();
        for (Class<? extends Service> service : services) {
            Intent intent = new Intent(app, service);
            Service running = Robolectric.buildService(service, intent).create().get();
            SERVICES.put(service.getName(), running);
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                    new ComponentName(app, service), running.onBind(intent));
        }
    }

    /** Delivers each startService / startForegroundService call of the app to its bound service. */
    public static void startServices() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            Service running = SERVICES.get(intent.getComponent().getClassName());
            if (running != null) {
                running.onStartCommand(intent, 0, ++startId);
            }
        }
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
