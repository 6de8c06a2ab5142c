package com.galravex.legendbox.main.setting.view;

import android.content.Intent;
import android.widget.TextView;

import com.galravex.legendbox.Host;
import com.galravex.legendbox.R;
import com.galravex.legendbox.Screens;
import com.galravex.legendbox.SmsInbox;
import com.galravex.legendbox.main.BoxMainActivity;
import com.galravex.legendbox.main.login.view.PasswordLoginActivity;
import com.galravex.legendbox.Reach;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import app.login.ui.LoginManager;
import standin.server.StandinServer;
import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J51: closing the account, after checkLogoff and the phone's code; it then cannot log in until undone. */
@RunWith(RobolectricTestRunner.class)
public class LogoutAccountTest {
    private StandinServer server;
    private Store.User tester;

    @Before
    public void startServer() throws Exception {
        server = Host.startServer();
        SmsInbox.open();
        Screens.allowSms();
        tester = server.store().user(10001);
        Host.logIn(server.store(), tester);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private PasswordLoginActivity logIn() throws InterruptedException {
        PasswordLoginActivity screen = Screens.open(PasswordLoginActivity.class, new Intent());
        Screens.agree(screen);
        screen.binding.accountInput.setText("tester");
        screen.binding.passwordInput.setText("tester123");
        Reach.tap(screen.binding.btnLogin);
        Host.idle();
        return screen;
    }

    @Test
    public void aPassedCheckAndThePhonesCodeCloseTheAccountUntilItIsUndone() throws Exception {
        server.store().placeOrder(tester.uid, "box", 6, Collections.emptyMap()); // a top-up left unpaid
        Reach.tap(Screens.open(LogoutAccountActivity.class, new Intent()).findViewById(R.id.btn_logout));
        LogoutAccountSecondActivity check = Screens.follow(LogoutAccountSecondActivity.class);
        Host.idle();
        Reach.tap(check.findViewById(R.id.btn_next));
        LogoutAccountVerifyPhoneActivity verify = Screens.follow(LogoutAccountVerifyPhoneActivity.class);
        Reach.tap(verify.findViewById(R.id.get_code));
        Host.idle();
        ((TextView) verify.findViewById(R.id.et_code_input)).setText(SmsInbox.code("13800000001"));
        Reach.tap(verify.findViewById(R.id.tv_next_step));
        Host.idle();
        Screens.tapDialog(R.id.btn_confirm);
        assertFalse(LoginManager.getInstance().isLoggedIn());
        Screens.started(BoxMainActivity.class);

        logIn();
        assertFalse("a closed account cannot log in", LoginManager.getInstance().isLoggedIn());
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tv_remind_content);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.you_account_is_logoff), message.getText().toString());
        Screens.tapDialog(R.id.btn_confirm); // undo the logoff
        Screens.tapDialog(R.id.btn_confirm); // sure
        logIn();
        assertTrue(LoginManager.getInstance().isLoggedIn());
    }

    @Test
    public void anOpenTradeOrderFailsTheCheckAndOpensThePageThatSaysWhy() throws Exception {
        server.store().placeOrder(tester.uid, "trade", 30, Collections.emptyMap());
        LogoutAccountSecondActivity check = Screens.open(LogoutAccountSecondActivity.class, new Intent());
        Host.idle();
        assertFalse(check.findViewById(R.id.btn_next).isEnabled());
        Screens.follow(LogoutAccountDefeatActivity.class);
    }
}
