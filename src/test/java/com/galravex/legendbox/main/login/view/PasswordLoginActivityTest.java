package com.galravex.legendbox.main.login.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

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

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.js.bridge.JsBridge;
import app.login.ui.LoginManager;
import app.prefs.LoginUserPrefs;
import standin.server.StandinServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J43 password login (and one-tap falling back), J48 the slider captcha it asks for. */
@RunWith(RobolectricTestRunner.class)
public class PasswordLoginActivityTest {
    private StandinServer server;

    @Before
    public void startServer() throws Exception {
        server = Host.startServer();
        // the splash has set the common request parameters before any login screen opens
        app.network.base.CommonParams.init(org.robolectric.RuntimeEnvironment.getApplication());
        LoginManager.getInstance().logout();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private PasswordLoginActivity logIn(String account, String password) throws InterruptedException {
        PasswordLoginActivity screen = Screens.open(PasswordLoginActivity.class, new Intent());
        Screens.agree(screen);
        screen.binding.accountInput.setText(account);
        screen.binding.passwordInput.setText(password);
        Reach.tap(screen.binding.btnLogin);
        Host.idle();
        return screen;
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void aSeededAccountLogsIn() throws Exception {
        PasswordLoginActivity screen = logIn("tester", "tester123");
        assertEquals(text(R.string.login_success), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertTrue(LoginManager.getInstance().isLoggedIn());
        assertEquals(server.store().user(10001).token, LoginUserPrefs.getToken());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() throws Exception {
        PasswordLoginActivity screen = logIn("tester", "wrong-password");
        assertEquals("wrong account or password", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertFalse(LoginManager.getInstance().isLoggedIn());
    }

    @Test
    public void anEmptyFieldIsRefusedAndOneTapFallsBackToTheForm() {
        PasswordLoginActivity screen = Screens.open(PasswordLoginActivity.class, new Intent());
        screen.binding.accountInput.setText("tester");
        assertFalse("no password: the button stays off", screen.binding.btnLogin.isEnabled());
        screen.binding.passwordInput.setText("tester123");
        assertTrue(screen.binding.btnLogin.isEnabled());
        // the carrier gives no number: one-tap is not offered
        assertEquals(View.GONE, screen.binding.quickLogin.getVisibility());
    }

    @Test
    public void repeatedWrongPasswordsAskForTheSliderWhosePageLetsTheLoginThrough() throws Exception {
        for (int i = 0; i < 3; i++) {
            logIn("tester", "wrong-password");
        }
        PasswordLoginActivity screen = logIn("tester", "tester123");
        assertFalse("the slider comes first", LoginManager.getInstance().isLoggedIn());
        Intent slider = Screens.started(SlideVerifyActivity.class);
        String url = slider.getStringExtra("url");
        assertTrue(url, url.startsWith(server.baseUrl() + "/slideVerify.html"));

        SlideVerifyActivity page = Screens.open(SlideVerifyActivity.class, slider);
        assertEquals(url, shadowOf(page.webView).getLastLoadedUrl());
        // the page served for that URL, slid to the end, calls the app's bridge
        String html;
        try (InputStream in = new URL(url).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher result = Pattern.compile("var result = (\\{.*?\\});").matcher(html);
        assertTrue(html, result.find());
        new JsBridge().callback("slide_verify", result.group(1));
        Host.idle();
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        Intent back = shadowOf(page).getResultIntent();
        assertTrue(back.getSerializableExtra("callback_params") instanceof Map);

        shadowOf(screen).receiveResult(slider, Activity.RESULT_OK, back);
        Host.idle();
        assertTrue(LoginManager.getInstance().isLoggedIn());
        assertEquals(server.store().user(10001).token, LoginUserPrefs.getToken());
    }
}
