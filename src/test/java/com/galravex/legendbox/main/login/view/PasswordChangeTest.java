package com.galravex.legendbox.main.login.view;

import android.content.Intent;

import com.galravex.legendbox.Host;
import com.galravex.legendbox.R;
import com.galravex.legendbox.Screens;
import com.galravex.legendbox.SmsInbox;
import com.galravex.legendbox.main.BoxMainActivity;
import com.galravex.legendbox.main.setting.view.AccountSafeActivity;
import com.galravex.legendbox.Reach;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.login.ui.LoginManager;
import standin.server.StandinServer;
import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J46: a forgotten password is reset, and a logged-in user changes it, each by an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class PasswordChangeTest {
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

    private static void setPassword(app.ui.account.SetPasswordActivity screen, String password) throws InterruptedException {
        screen.binding.etPasswordInput.setText(password);
        screen.binding.etAgainPasswordInput.setText(password);
        Reach.tap(screen.binding.btnSetPassword);
        Host.idle();
    }

    @Test
    public void aForgottenPasswordIsResetByTheCodeSentToTheAccountsPhone() throws Exception {
        ForgetPasswordActivity screen = Screens.open(ForgetPasswordActivity.class, new Intent());
        screen.binding.etPhoneInput.setText("tester");
        Reach.tap(screen.binding.btnNextStep);
        Host.idle();
        ForgetPasswordInputCodeActivity codeScreen = Screens.follow(ForgetPasswordInputCodeActivity.class);
        assertEquals("13800000001", codeScreen.phoneNumber);
        Screens.enterCode(codeScreen);
        setPassword(Screens.follow(ForgetPasswordSetPasswordActivity.class), "renewed123");

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.password_success), ShadowToast.getTextOfLatestToast());
        assertEquals("renewed123", server.store().user(10001).str("password"));
    }

    @Test
    public void aLoggedInUserChangesThePasswordAndLogsInAgainWithIt() throws Exception {
        Store.User tester = server.store().user(10001);
        Host.logIn(server.store(), tester);
        AccountSafeActivity safe = Screens.open(AccountSafeActivity.class, new Intent());
        Reach.tap(safe.findViewById(R.id.modify_password_layout));
        Host.idle();
        Screens.enterCode(Screens.follow(ChangePasswordInputCodeActivity.class));
        setPassword(Screens.follow(ChangePasswordSetPasswordActivity.class), "changed123");

        assertEquals("changed123", tester.str("password"));
        assertFalse("the old session ends", LoginManager.getInstance().isLoggedIn());
        Screens.started(BoxMainActivity.class);
    }

    @Test
    public void aPureNumberAccountCannotBeRecovered() throws Exception {
        ForgetPasswordActivity screen = Screens.open(ForgetPasswordActivity.class, new Intent());
        screen.binding.etPhoneInput.setText("13800000001");
        Reach.tap(screen.binding.btnNextStep);
        Host.idle();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.pure_number_cant_find_password),
                ShadowToast.getTextOfLatestToast());
        assertTrue(SmsInbox.code("13800000001") == null);
    }
}
