package com.galravex.legendbox.main.setting.view;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.galravex.legendbox.Host;
import com.galravex.legendbox.R;
import com.galravex.legendbox.Screens;
import com.galravex.legendbox.SmsInbox;
import com.galravex.legendbox.main.login.view.BindAccountActivity;
import com.galravex.legendbox.main.login.view.PhoneUnBundleSureActivity;
import com.galravex.legendbox.main.login.view.UnBundleInputCodeAActivity;
import com.galravex.legendbox.Reach;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import app.login.ui.LoginManager;
import app.storage.UserInfoPrefs;
import standin.server.StandinServer;
import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J47: the bound phone is changed or unbound by codes; a phone-only account first sets an account and password. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneNumActivityTest {
    private StandinServer server;
    private Store.User tester;

    @Before
    public void startServer() throws Exception {
        server = Host.startServer();
        LoginManager.getInstance().logout();
        SmsInbox.open();
        Screens.allowSms();
        tester = server.store().user(10001);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private BindPhoneNumActivity tap(int row) throws InterruptedException {
        BindPhoneNumActivity screen = Screens.open(BindPhoneNumActivity.class, new Intent());
        Reach.tap(screen.findViewById(row));
        Host.idle();
        return screen;
    }

    @Test
    public void theOldPhonesCodeThenTheNewPhonesCodeChangeIt() throws Exception {
        Host.logIn(server.store(), tester);
        tap(R.id.tv_change);
        Screens.enterCode(Screens.follow(ChangePhoneInputCodeActivity.class));
        ChangePhoneActivity newPhone = Screens.follow(ChangePhoneActivity.class);
        ((TextView) newPhone.findViewById(R.id.et_input_phone)).setText("13900000099");
        Reach.tap(newPhone.findViewById(R.id.tv_next_step));
        Host.idle();
        ChangePhoneInputCodeActivity codeScreen = Screens.follow(ChangePhoneInputCodeActivity.class);
        Screens.enterCode(codeScreen);

        assertEquals(Activity.RESULT_OK, shadowOf(codeScreen).getResultCode());
        assertEquals("13900000099", tester.str("phone"));
        assertEquals("13900000099", UserInfoPrefs.getPhoneNum());
    }

    @Test
    public void theCodeOfTheBoundPhoneUnbindsIt() throws Exception {
        Host.logIn(server.store(), tester);
        tap(R.id.tv_unbundle);
        Screens.enterCode(Screens.follow(UnBundleInputCodeAActivity.class));
        PhoneUnBundleSureActivity sure = Screens.follow(PhoneUnBundleSureActivity.class);
        assertEquals("tester", sure.binding.tvRelePhone.getText().toString());
        Reach.tap(sure.binding.btnUnbundle);
        Screens.tapDialog(R.id.btn_confirm);

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.unbundle_success), ShadowToast.getTextOfLatestToast());
        assertEquals("", tester.str("phone"));
    }

    @Test
    public void aPhoneOnlyAccountSetsAnAccountAndPasswordFirst() throws Exception {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("account", "");
        row.put("password", "");
        row.put("phone", "13900000055");
        row.put("nickname", "phone user");
        Store.User phoneOnly = server.store().addUser(row);
        Host.logIn(server.store(), phoneOnly);
        tap(R.id.tv_change);

        BindAccountActivity bind = Screens.follow(BindAccountActivity.class);
        Screens.agree(bind);
        bind.binding.accountInput.setText("phoneuser1");
        bind.binding.passwordInput.setText("phone1234");
        bind.binding.confirmInput.setText("phone1234");
        Reach.tap(bind.binding.submitButton);
        Host.idle();

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.login_success), ShadowToast.getTextOfLatestToast());
        assertTrue(bind.isFinishing());
        assertEquals("phoneuser1", phoneOnly.str("account"));
        assertEquals("phone1234", phoneOnly.str("password"));
    }
}
