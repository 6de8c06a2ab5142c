package com.galravex.legendbox.main.login.view;

import android.app.Activity;
import android.content.Intent;

import com.galravex.legendbox.Host;
import com.galravex.legendbox.R;
import com.galravex.legendbox.Screens;
import com.galravex.legendbox.SmsInbox;
import com.galravex.legendbox.Reach;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.widget.TextView;

import app.login.ui.LoginManager;
import app.prefs.LoginUserPrefs;
import standin.server.StandinServer;
import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J45: a new account is stored, binds a phone by its code and is logged in. */
@RunWith(RobolectricTestRunner.class)
public class AccountRegisterActivityTest {
    private StandinServer server;

    @Before
    public void startServer() throws Exception {
        server = Host.startServer();
        LoginManager.getInstance().logout();
        SmsInbox.open();
        Screens.allowSms();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private AccountRegisterActivity register(String account, String password) throws InterruptedException {
        AccountRegisterActivity screen = Screens.open(AccountRegisterActivity.class, new Intent());
        Screens.agree(screen);
        screen.binding.accountInput.setText(account);
        screen.binding.passwordInput.setText(password);
        screen.binding.againPasswordInput.setText(password);
        Reach.tap(screen.binding.setPasswordButton);
        Host.idle();
        return screen;
    }

    @Test
    public void aNewAccountBindsAPhoneAndIsLoggedIn() throws Exception {
        register("player01", "play1234");
        Store.User stored = server.store().userBy("account", "player01");
        assertEquals("play1234", stored.str("password"));

        BindPhoneLoginActivity phoneScreen = Screens.follow(BindPhoneLoginActivity.class);
        ((TextView) phoneScreen.findViewById(R.id.et_phone_input)).setText("13900000088");
        Reach.tap(phoneScreen.findViewById(R.id.btn_next_step));
        Host.idle();
        BindPhoneLoginInputCodeActivity codeScreen = Screens.follow(BindPhoneLoginInputCodeActivity.class);
        Screens.enterCode(codeScreen);

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.login_success), ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(codeScreen).getResultCode());
        assertEquals("13900000088", stored.str("phone"));
        assertTrue(LoginManager.getInstance().isLoggedIn());
        assertEquals(stored.uid, LoginUserPrefs.getUid());
    }

    @Test
    public void aPastedAccountWithASpaceIsCutToTwentyCharacters() {
        AccountRegisterActivity screen = Screens.open(AccountRegisterActivity.class, new Intent());
        screen.binding.accountInput.setText("player01 player02player03");
        assertEquals("player01player02play", screen.binding.accountInput.getText().toString());
    }

    @Test
    public void aTakenAccountIsRefused() throws Exception {
        register("tester", "play1234");
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.tv_title);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.account_is_exist), title.getText().toString());
        assertFalse(LoginManager.getInstance().isLoggedIn());
    }
}
