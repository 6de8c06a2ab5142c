package com.galravex.legendbox.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.api.tracking.SceneEventRequest;
import app.download.GameLauncher;
import app.login.ui.LoginManager;
import app.network.base.BaseRequest;
import app.sdk.bridge.GameSdkCallbacks;
import com.galravex.app.GameActivity;
import com.galravex.app.MainActivity;
import com.galravex.legendbox.Host;
import com.galravex.legendbox.R;
import com.galravex.legendbox.SplashActivity;
import com.galravex.legendbox.WakeupActivity2;
import com.galravex.legendbox.main.BoxMainActivity;
import com.galravex.legendbox.main.live.service.CdnAudienceService;
import com.galravex.legendbox.main.live.view.CdnLiveRoomActivity;
import com.galravex.legendbox.network.bean.ResponseBean;
import com.galravex.legendbox.sdk.bean.GameRoleBean;
import com.galravex.legendbox.sdk.pay.BoxGamePayActivity;
import com.galravex.legendbox.sdk.pay.bean.PayBean;
import com.galravex.legendbox.Reach;
import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.BoxLaunchActivity;
import standin.server.StandinServer;
import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The host side: the demo host's buttons (J07), the box's entry points (J02, J06, J08, J09), the
 * host's listeners (J10) and the role and scene reports (J11).
 */
@RunWith(RobolectricTestRunner.class)
public class BoxSdkTest {
    private static StandinServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() throws Exception {
        server = Host.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private String next() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private List<String> hostLog() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TestMainActivity")) {
            lines.add(item.msg);
        }
        return lines;
    }

    @Test
    public void demoHostButtonsOpenTheBoxShowTheUserAndPay() throws Exception {
        Store.User tester = server.store().user(10001);
        Host.logIn(server.store(), tester);
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(SplashActivity.class.getName(), next());

        Reach.tap(host.findViewById(R.id.start_button));
        assertEquals(SplashActivity.class.getName(), next());
        Reach.tap(host.findViewById(R.id.uid_button));
        assertEquals("uid:10001; token:" + tester.token, ((Button) host.findViewById(R.id.uid_button)).getText());
        Reach.tap(host.findViewById(R.id.pay_button));
        Intent pay = shadowOf(app).getNextStartedActivity();
        assertEquals(BoxGamePayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("10元宝", ((PayBean) pay.getSerializableExtra("payBean")).getProps_name());
    }

    @Test
    public void payWithoutTheRoleIsRefused() {
        Activity host = Robolectric.buildActivity(GameActivity.class).setup().get();
        PayBean bean = new PayBean();
        bean.setPrice("6");
        bean.setServer_id("1");
        bean.setServer_name("S1");
        BoxSdkManager.gamePay(host, bean);
        assertEquals(app.getString(R.string.params_empty), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void hostListenersHearLoginLogoutStartGameDeleteAndExit() throws Exception {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.logIn(server.store(), server.store().user(10001));
        LoginManager.getInstance().logout();
        GameSdkCallbacks.INSTANCE.notifyStartGame("env", "cache101", 10001, "t");
        GameSdkCallbacks.INSTANCE.deleteGame("cache101");
        assertTrue(hostLog().containsAll(List.of("uid:10001", "logout", "cacheName:cache101")));
        shadowOf(app).clearNextStartedActivities();
        // the host's start-game listener opens its game
        GameSdkCallbacks.INSTANCE.notifyStartGame("env", "cache101", 10001, "t");
        assertEquals(GameActivity.class.getName(), next());
        assertTrue(!CdnAudienceService.Companion.getOverlayAllowed());

        // Back on the box's screens asks the host to exit
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.onBackPressed();
        assertTrue(host.isFinishing());
    }

    @Test
    public void boxEntryPointsOpenSplashOrMainAndBackReallowsTheFloat() {
        Activity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        BoxSdkManager.start(game);
        assertEquals(SplashActivity.class.getName(), next());
        BoxSdkManager.gotoHome(game);
        assertEquals(BoxMainActivity.class.getName(), next());
        CdnAudienceService.Companion.setOverlayAllowed(false);
        game.onBackPressed();
        assertTrue(CdnAudienceService.Companion.getOverlayAllowed());
    }

    @Test
    public void cocosLauncherStartsTheBoxAndOpensTheGameOnStartGame() throws Exception {
        Robolectric.buildActivity(BoxLaunchActivity.class).setup();
        assertEquals(SplashActivity.class.getName(), next());
        GameSdkCallbacks.INSTANCE.notifyStartGame("{}", "md5", 10001, "t");
        // the game screen it opens is declared in the manifest, so the system starts it
        assertEquals(AppActivity.class.getName(), app.getPackageManager()
                .getActivityInfo(shadowOf(app).getNextStartedActivity().getComponent(), 0).name);
    }

    @Test
    public void backOnTheCocosLauncherAsksAndStays() {
        BoxLaunchActivity launcher = Robolectric.buildActivity(BoxLaunchActivity.class).setup().get();
        launcher.onBackPressed();
        assertTrue(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertTrue(!launcher.isFinishing());
    }

    @Test
    public void deepLinkOpensSplashAndMainTakesTheWakeUp() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("faiw5d://open?channel=x"));
        Robolectric.buildActivity(WakeupActivity2.class, link).setup();
        assertEquals(SplashActivity.class.getName(), next());
        assertSame(link.getData(), WakeupActivity2.peekPendingIntent().getData());
        Robolectric.buildActivity(BoxMainActivity.class).setup();
        assertNull(WakeupActivity2.peekPendingIntent());
        List<String> started = new ArrayList<>();
        for (String name = next(); name != null; name = next()) {
            started.add(name);
        }
        assertTrue("a link without liveNo opens no room", !started.contains(CdnLiveRoomActivity.class.getName()));
    }

    @Test
    public void deepLinkOpensItsLiveRoom() throws Exception {
        Host.logIn(server.store(), server.store().user(10001));
        Robolectric.buildActivity(WakeupActivity2.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("faiw5d://open?liveNo=3001"))).setup();
        assertEquals(BoxMainActivity.class.getName(), next());
        Robolectric.buildActivity(BoxMainActivity.class).setup();
        Intent room;
        do {
            room = shadowOf(app).getNextStartedActivity();
        } while (room != null && !CdnLiveRoomActivity.class.getName().equals(room.getComponent().getClassName()));
        assertEquals(3001, room.getIntExtra("live_id", 0));
    }

    @Test
    public void deepLinkWithAnEmptyLiveNoOpensTheMainScreenOnly() throws Exception {
        Host.logIn(server.store(), server.store().user(10001));
        Robolectric.buildActivity(WakeupActivity2.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("faiw5d://open?liveNo="))).setup();
        assertEquals(BoxMainActivity.class.getName(), next());
        Robolectric.buildActivity(BoxMainActivity.class).setup();
        for (String name = next(); name != null; name = next()) {
            assertTrue(name, !CdnLiveRoomActivity.class.getName().equals(name));
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void createdRoleIsReportedAndItsSceneAnswered() throws Exception {
        Host.logIn(server.store(), server.store().user(10001));
        Bundle game = new Bundle();
        game.putInt("game_id", 101);
        Bundle serverList = new Bundle();
        serverList.putInt("server_list_id", 9);
        GameLauncher.getLaunchedGames().put(0, game);
        GameLauncher.getLaunchedGames().put(1, serverList);
        GameRoleBean role = new GameRoleBean(101, "s1", "Server 1", "r77", "Hero");
        BoxSdkManager.createRole(role);
        Host.idle();

        List<String> kept = new ArrayList<>();
        for (Object report : (List<Object>) server.store().section("start").get("reports")) {
            Map<String, Object> row = (Map<String, Object>) report;
            if ("r77".equals(row.get("roleid"))) {
                kept.add(row.get("path") + " " + row.get("uid"));
            }
        }
        kept.sort(null);
        assertEquals(List.of("/api/Tracking/roleList 10001", "/api/Tracking/scene 10001"), kept);

        List<Object> replies = new ArrayList<>();
        SceneEventRequest incomplete = new SceneEventRequest();
        incomplete.setCallback(new BaseRequest.Callback2<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> data) {
                replies.add("ok");
            }

            @Override
            public void onError(ResponseBean data) {
                replies.add(data.getCode());
            }
        });
        incomplete.postJsonMap(Map.of("game_id", 101, "server_id", "s1"));
        Host.idle();
        assertEquals(List.of(StandinServer.MISSING_PARAM), replies);
    }
}
