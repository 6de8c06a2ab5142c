package com.galravex.legendbox.main.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import com.galravex.legendbox.Host;
import com.galravex.legendbox.R;
import com.galravex.legendbox.Reach;
import com.galravex.legendbox.main.certification.IdentityCertificationActivity;
import com.galravex.legendbox.main.web.view.CommonWebActivity;
import com.galravex.legendbox.sdk.callback.IStartGameCallback;
import app.data.db.DatabaseHolder;
import app.network.base.CommonParams;
import app.sdk.bridge.GameSdkCallbacks;
import standin.server.StandinServer;
import standin.server.Store;

import static com.galravex.legendbox.main.home.GameDetailTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J25: a game starts after EnterGame: an H5 game as its page, a box game through the host, an
 * installed APK game by its launcher; without real name, the real-name screen instead.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class GameStartTest {
    private StandinServer server;
    private Store.User tester;

    @Before
    public void startServer() throws Exception {
        server = Host.startServer();
        CommonParams.init(RuntimeEnvironment.getApplication()); // as the splash screen does
        DatabaseHolder.getDatabase().downloadDao().deleteAll(); // a fresh install: no game rows yet
        tester = server.store().user(10001);
        Host.logIn(server.store(), tester);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void stopServer() {
        Screens.closeAll();
        server.stop();
    }

    @Test
    public void withoutRealNameTheRealNameScreenOpensInstead() throws Exception {
        start(105);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(IdentityCertificationActivity.class.getName(), next.getComponent().getClassName());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void anH5GameOpensItsPageWithTheGameToken() throws Exception {
        tester.set("id_card", Map.of("name", "Tester", "number", "110101199001011234"));
        start(105);
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), page.getComponent().getClassName());
        String url = page.getStringExtra("url");
        assertTrue(url, url.startsWith(server.baseUrl() + "/static/h5/cloudatlas.html?token=game105-"));
        assertEquals("105", tester.lastPlayGame);
    }

    @Test
    public void aBoxGameStartsThroughTheHost() throws Exception {
        tester.set("id_card", Map.of("name", "Tester", "number", "110101199001011234"));
        AtomicReference<String> started = new AtomicReference<>();
        GameSdkCallbacks.INSTANCE.setStartGameCallback(new IStartGameCallback() {
            @Override
            public void startGame(String env, String cacheName, int uid, String token) {
                started.set(cacheName + " " + uid + " " + token);
            }
        });
        start(106);
        assertEquals("game106 10001 game106-" + tester.token, started.get());
    }

    @Test
    public void anInstalledApkGameIsLaunched() throws Exception {
        tester.set("id_card", Map.of("name", "Tester", "number", "110101199001011234"));
        ActivityInfo main = new ActivityInfo();
        main.packageName = "com.standin.startrail";
        main.name = "com.standin.startrail.MainActivity";
        PackageInfo game = new PackageInfo();
        game.packageName = main.packageName;
        game.activities = new ActivityInfo[]{main};
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(packages).installPackage(game);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = main;
        shadowOf(packages).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(main.packageName), launcher);
        start(101);
        Intent launched = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(main.name, launched.getComponent().getClassName());
        assertEquals("101", tester.lastPlayGame);
        // the game's token is broadcast to that game's package only
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(sent -> "996_BOX_LOGIN".equals(sent.getAction())).findFirst().get();
        assertEquals(main.packageName, login.getPackage());
    }

    /** Taps the detail's start button. */
    private void start(int gameId) throws Exception {
        Activity detail = open(server, gameId);
        assertEquals(detail.getString(R.string.start),
                ((android.widget.TextView) detail.findViewById(R.id.tv_bottom_btn_status)).getText().toString());
        Reach.tap(detail.findViewById(R.id.btn_install));
        Host.idle();
    }
}
