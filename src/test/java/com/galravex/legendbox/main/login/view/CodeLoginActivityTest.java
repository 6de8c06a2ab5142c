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
import org.robolectric.shadows.ShadowToast;

import app.login.ui.LoginManager;
import app.prefs.LoginUserPrefs;
import standin.server.StandinServer;
import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J44 SMS-code login: a code is sent and checked, a first login sets a password, an account under logoff can undo it. */
@RunWith(RobolectricTestRunner.class)
public class CodeLoginActivityTest {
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

    /** Types the phone on the SMS login screen, asks for the code and enters it. */
    private CodeLoginInputCodeActivity logInWithCode(String phone) throws InterruptedException {
        CodeLoginActivity screen = Screens.open(CodeLoginActivity.class, new Intent());
        Screens.agree(screen);
        screen.binding.etPhoneInput.setText(phone);
        Reach.tap(screen.binding.btnGetCode);
        Host.idle();
        CodeLoginInputCodeActivity codeScreen = Screens.follow(CodeLoginInputCodeActivity.class);
        Screens.enterCode(codeScreen);
        return codeScreen;
    }

    @Test
    public void theCodeSentToASeededPhoneLogsItsUserIn() throws Exception {
        CodeLoginInputCodeActivity codeScreen = logInWithCode("13800000001");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.login_success), ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(codeScreen).getResultCode());
        assertTrue(LoginManager.getInstance().isLoggedIn());
        assertEquals(10001, LoginUserPrefs.getUid());
    }

    @Test
    public void aWrongCodeIsRefused() throws Exception {
        CodeLoginActivity screen = Screens.open(CodeLoginActivity.class, new Intent());
        Screens.agree(screen);
        screen.binding.etPhoneInput.setText("13800000001");
        Reach.tap(screen.binding.btnGetCode);
        Host.idle();
        CodeLoginInputCodeActivity codeScreen = Screens.follow(CodeLoginInputCodeActivity.class);
        String wrong = SmsInbox.code("13800000001").equals("1111") ? "2222" : "1111";
        codeScreen.binding.codeInputOne.setText(wrong);
        Host.idle();
        assertEquals("the code is wrong", ShadowToast.getTextOfLatestToast());
        assertFalse(LoginManager.getInstance().isLoggedIn());
    }

    @Test
    public void aNewPhoneIsStoredAndItsFirstLoginSetsAPassword() throws Exception {
        CodeLoginInputCodeActivity codeScreen = logInWithCode("13900000077");
        Intent setPassword = Screens.started(FirstLoginSetPasswordActivity.class);
        FirstLoginSetPasswordActivity passwordScreen = Screens.open(FirstLoginSetPasswordActivity.class, setPassword);
        passwordScreen.binding.etPasswordInput.setText("first123");
        passwordScreen.binding.etAgainPasswordInput.setText("first123");
        Reach.tap(passwordScreen.binding.btnSetPassword);
        Host.idle();
        assertEquals(Activity.RESULT_OK, shadowOf(passwordScreen).getResultCode());

        shadowOf(codeScreen).receiveResult(setPassword, Activity.RESULT_OK, null);
        assertTrue(LoginManager.getInstance().isLoggedIn());
        Store.User user = server.store().userBy("phone", "13900000077");
        assertEquals(user.uid, LoginUserPrefs.getUid());
        assertEquals("first123", user.str("password"));
    }

    @Test
    public void anAccountUnderLogoffIsOfferedToUndoIt() throws Exception {
        Store.User tester = server.store().user(10001);
        tester.set("logoff", true);
        tester.set("logoff_token", "closing-10001");

        logInWithCode("13800000001");
        assertFalse(LoginManager.getInstance().isLoggedIn());
        Screens.tapDialog(R.id.btn_confirm); // "back logoff"
        Screens.tapDialog(R.id.btn_confirm); // "sure"
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.logoffsuccess), ShadowToast.getTextOfLatestToast());
        assertEquals(Boolean.FALSE, tester.get("logoff"));
    }
}
