package com.galravex.legendbox.main.setting.view;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galravex.legendbox.Host;
import com.galravex.legendbox.R;
import com.galravex.legendbox.Screens;
import com.galravex.legendbox.Reach;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.login.ui.LoginManager;
import cn.jpush.android.api.JPushInterface;
import standin.server.StandinServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J50: the settings screen's rows, push switch, version check, cache and logout. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private StandinServer server;

    @Before
    public void startServer() throws Exception {
        server = Host.startServer();
        Host.logIn(server.store(), server.store().user(10001));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void theRowsOpenTheirScreensAndLogOutEndsTheSession() throws Exception {
        SettingActivity settings = Screens.open(SettingActivity.class, new Intent());
        Reach.tap(settings.findViewById(R.id.cl_account_layout));
        AccountSafeActivity safe = Screens.follow(AccountSafeActivity.class);
        assertEquals("138****0001", ((TextView) safe.findViewById(R.id.tv_phone)).getText().toString());
        Reach.tap(safe.findViewById(R.id.phone_layout));
        Screens.started(BindPhoneNumActivity.class);
        Reach.tap(safe.findViewById(R.id.logout_layout));
        Screens.started(LogoutAccountActivity.class);
        Reach.tap(settings.findViewById(R.id.cl_new_message_layout));
        Screens.started(NotificationSettingActivity.class);
        Reach.tap(settings.findViewById(R.id.cl_about_box_layout));
        Screens.started(AboutActivity.class);

        Reach.tap(settings.findViewById(R.id.tv_logout));
        Screens.tapDialog(R.id.btn_cancel); // the dialog's log-out button
        assertFalse(LoginManager.getInstance().isLoggedIn());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void thePushSwitchStopsAndResumesPush() {
        NotificationSettingActivity screen = Screens.open(NotificationSettingActivity.class, new Intent());
        CheckBox push = screen.findViewById(R.id.cb_system_notification);
        push.setChecked(false);
        assertTrue(JPushInterface.isPushStopped(screen));
        push.setChecked(true);
        assertFalse(JPushInterface.isPushStopped(screen));
    }

    @Test
    public void aboutChecksTheVersionAndClearCacheEmptiesIt() throws Exception {
        server.store().setRelease("1.0.0", "1.0.0"); // the app's own version is the latest
        AboutActivity about = Screens.open(AboutActivity.class, new Intent());
        Reach.tap(about.findViewById(R.id.rl_check_update));
        Host.idle();
        assertEquals(text(R.string.latest_version), ShadowToast.getTextOfLatestToast());

        Files.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.tmp").toPath(), new byte[4096]);
        SettingActivity settings = Screens.open(SettingActivity.class, new Intent());
        Host.idle();
        TextView size = settings.findViewById(R.id.tv_cache_size);
        assertFalse(text(R.string.no_cache).equals(size.getText().toString()));
        Reach.tap(settings.findViewById(R.id.cl_clear_cache_layout));
        Screens.tapDialog(R.id.btn_confirm);
        assertEquals(text(R.string.no_cache), size.getText().toString());
    }
}
