package com.galravex.legendbox.main;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;

import app.data.db.DatabaseHolder;
import app.data.entity.DownloadTask;
import app.download.UpgradeDownloader;
import app.download2.DownloadManager;
import app.install.event.AppInstallEvent;
import app.login.ui.LoginManager;
import com.galravex.legendbox.Host;
import com.galravex.legendbox.R;
import com.galravex.legendbox.main.detail.view.GameDetailActivity;
import com.galravex.legendbox.main.login.view.PasswordLoginActivity;
import com.galravex.legendbox.main.view.MainTabLayout;
import com.galravex.legendbox.Reach;
import java.util.Map;

import standin.server.StandinServer;
import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen (J04), its self-update (J05) and the receivers it registers (J27). */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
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

    private static BoxMainActivity start() throws Exception {
        BoxMainActivity main = Robolectric.buildActivity(BoxMainActivity.class).setup().get();
        Host.idle();
        return main;
    }

    private void network(int type) {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(type < 0 ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    @Test
    public void tabsSwitchPagesAndMyGamesAndTasksAskForLoginFirst() throws Exception {
        LoginManager.getInstance().logout();
        BoxMainActivity main = start();
        MainTabLayout tabs = main.binding.tabLayout;
        assertEquals("Home Community My games Tasks Me", tabs.binding.thirdLabel.getText() + " "
                + tabs.binding.firstLabel.getText() + " " + tabs.binding.ninthLabel.getText() + " "
                + tabs.binding.eighthLabel.getText() + " " + tabs.binding.eleventhLabel.getText());
        assertTrue(tabs.binding.secondIcon.isSelected());

        Reach.tap(tabs.binding.firstRow);
        assertEquals(1, main.binding.viewPager.getCurrentItem());
        assertTrue(tabs.binding.firstLabel.isSelected());

        Reach.tap(tabs.binding.secondRow);
        assertEquals(PasswordLoginActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        Reach.tap(tabs.binding.eighthRow);
        assertEquals(PasswordLoginActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, main.binding.viewPager.getCurrentItem());

        Reach.tap(tabs.binding.eleventhRow);
        assertEquals(4, main.binding.viewPager.getCurrentItem());
    }

    @Test
    public void pendingGameOpensOnceAndTheLastGamePopsUp() throws Exception {
        Store store = server.store();
        Store.User tester = store.user(10001);
        Host.logIn(store, tester);
        store.setPendingGame(tester.token, 102);

        BoxMainActivity main = start();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(102, detail.getIntExtra("game_id", 0));
        assertTrue(main.popupWindow.isShowing());
        assertEquals("Star Trail",
                ((TextView) main.popupWindow.getContentView().findViewById(R.id.tv_game_name)).getText().toString());

        start();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void showTabExtraSelectsItsTab() throws Exception {
        ActivityController<BoxMainActivity> controller = Robolectric.buildActivity(BoxMainActivity.class).setup();
        controller.newIntent(new Intent(app, BoxMainActivity.class).putExtra("show_tab_user", true));
        assertEquals(4, controller.get().binding.viewPager.getCurrentItem());
        assertTrue(controller.get().binding.tabLayout.binding.eleventhLabel.isSelected());
    }

    @Test
    public void newerReleaseIsOfferedDownloadedAndInstalled() throws Exception {
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 1000, 1000);
        network(ConnectivityManager.TYPE_WIFI);
        BoxMainActivity main = start();
        assertTrue(main.updateDialog.isShowing());
        assertEquals(View.VISIBLE, main.updateDialog.findViewById(R.id.tv_close).getVisibility());

        Reach.tap(main.updateDialog.findViewById(R.id.tv_confirm2));
        TextView install = main.updateDialog.findViewById(R.id.tv_confirm2);
        for (int i = 0; i < 10 && !app.getString(R.string.goto_install).contentEquals(install.getText()); i++) {
            Host.idle();
        }
        assertEquals(app.getString(R.string.goto_install), install.getText().toString());
        File apk = new File(UpgradeDownloader.getUpgradeApkPath());
        assertEquals(server.store().file("/download/legendbox-1.1.0.apk").length, apk.length());

        shadowOf(app).clearNextStartedActivities();
        Thread.sleep(600); // the user's next tap comes later than the app's 500 ms double-tap guard
        Reach.tap(install);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("application/vnd.android.package-archive", intent.getType());
    }

    @Test
    public void lostNetworkShowsTheUpgradeDownloadError() throws Exception {
        BoxMainActivity main = start();
        TextView content = main.updateDialog.findViewById(R.id.tv_content);
        String notes = content.getText().toString();
        network(-1);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Host.idle();
        // nothing is downloading: the release notes stay
        assertEquals(notes, content.getText().toString());

        DownloadManager.tasks.put(-1, new app.download2.DownloadTask(-1));
        try {
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            Host.idle();
            assertEquals(app.getString(R.string.sorry_no_network_please_again_download), content.getText().toString());
        } finally {
            DownloadManager.remove(-1);
        }
    }

    /** Hears the app's install events, as the my-games list does. */
    public static class InstallEvents {
        AppInstallEvent last;

        @Subscribe
        public void onEvent(AppInstallEvent event) {
            last = event;
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void uninstalledGameLeavesTheDownloadsAndMyGames() throws Exception {
        Host.logIn(server.store(), server.store().user(10001));
        start();
        DownloadTask task = new DownloadTask();
        task.setGameId(101);
        task.setPackageName("com.star.trail");
        DatabaseHolder.getDatabase().downloadTaskDao().insertTasks(task);
        InstallEvents events = new InstallEvents();
        EventBus.getDefault().register(events);

        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.star.trail")));
        Host.idle();

        EventBus.getDefault().unregister(events);
        assertNull(DatabaseHolder.getDatabase().downloadTaskDao().findByPackageName("com.star.trail"));
        assertNotNull(events.last);
        assertEquals(AppInstallEvent.ACTION_UNINSTALL, events.last.getType());
        assertEquals(101, events.last.getAppInfo().getGameId());
        // delLatelyGame dropped it from the user's played games (my games)
        String played = String.valueOf(((Map<String, Object>) server.store().section("home").get("played")).get("10001"));
        assertFalse(played.contains("game_id=101"));
        assertTrue(played.contains("game_id=102"));
    }
}
