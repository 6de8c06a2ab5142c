package com.galravex.legendbox.main.wallet.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galravex.legendbox.Host;
import com.galravex.legendbox.Reach;
import com.galravex.legendbox.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Locale;
import java.util.Map;

import app.pay.ui.AmountGradeAdapter;
import app.pay.ui.AreaServiceAdapter;
import app.pay.ui.RoleAdapter;
import app.ui.ViewExtKtKt;
import standin.server.StandinServer;
import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J64: a game role is recharged by Alipay, WeChat or the box balance. */
@RunWith(RobolectricTestRunner.class)
public class GameRechargeTest {
    private StandinServer server;
    private Store store;
    private Store.User tester;

    @Before
    public void setUp() throws Exception {
        server = Host.startServer();
        store = server.store();
        tester = store.user(10001);
        Host.logIn(store, tester);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A tap on a view whose listener the app throttles to one click a second (real time). */
    private static void tap(View view) throws Exception {
        Field lastClick = ViewExtKtKt.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0L);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Reach.tap(view);
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the list's rows to arrive, then lays it out. */
    private static void layOut(RecyclerView list) throws InterruptedException {
        for (int i = 0; i < 10 && list.getAdapter().getItemCount() == 0; i++) {
            Host.idle();
        }
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
    }

    /** From the game picker to the recharge screen of its first game, with a server and role chosen. */
    private GameRechargeActivity chooseGameServerAndRole() throws Exception {
        RechargeGameSelectActivity picker = Robolectric.buildActivity(RechargeGameSelectActivity.class).setup().get();
        Host.idle();
        // the user's last game first
        assertEquals("Star Trail", picker.presenter.getSelectData().get(0).getGameList().get(0).getGameName());
        picker.onChildSelected(0, 0);
        GameRechargeActivity screen = Robolectric.buildActivity(GameRechargeActivity.class, nextStarted()).setup().get();
        Host.idle();
        // the game's two currencies
        assertEquals(2, screen.viewBinding.flTypeContainer.getChildCount());

        tap(screen.viewBinding.clSelectAreaLayout);
        Host.idle();
        Intent serverIntent = nextStarted();
        RechargeGameAreaServiceActivity servers = Robolectric.buildActivity(RechargeGameAreaServiceActivity.class, serverIntent).setup().get();
        Host.idle();
        layOut(servers.binding.rvServiceList);
        assertEquals(2, servers.binding.rvServiceList.getAdapter().getItemCount());
        tap(((AreaServiceAdapter.AreaServiceViewHolder) servers.binding.rvServiceList.findViewHolderForAdapterPosition(0)).container);
        Intent roleIntent = nextStarted();
        RechargeGameRoleActivity roles = Robolectric.buildActivity(RechargeGameRoleActivity.class, roleIntent).setup().get();
        Host.idle();
        layOut(roles.viewBinding.rvRoleList);
        assertEquals(2, roles.viewBinding.rvRoleList.getAdapter().getItemCount());
        Reach.tap(((RoleAdapter.RoleViewHolder) roles.viewBinding.rvRoleList.findViewHolderForAdapterPosition(0)).container);
        // the role travels back through the server picker to the recharge screen
        shadowOf(servers).receiveResult(roleIntent, Activity.RESULT_OK, shadowOf(roles).getResultIntent());
        shadowOf(screen).receiveResult(serverIntent, Activity.RESULT_OK, shadowOf(servers).getResultIntent());
        assertEquals("S1 Dawn", screen.viewBinding.tvAccountHint.getText().toString());
        screen.presenter.setSelection(6, "g101-1");
        return screen;
    }

    private void payWith(GameRechargeActivity screen, int rechargeType) throws Exception {
        screen.presenter.setRechargeType(rechargeType);
        screen.viewBinding.btnNowPay.setEnabled(true);
        Reach.tap(screen.viewBinding.btnNowPay);
        Host.idle();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Reach.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_now_pay));
        Host.idle();
    }

    @Test
    public void alipayRechargeOfTheChosenRoleIsPlacedUnpaid() throws Exception {
        GameRechargeActivity screen = chooseGameServerAndRole();
        payWith(screen, 1);
        Map<String, Object> order = store.orders(10001, "game").get(0);
        assertEquals("Ash Archer", order.get("role_name"));
        assertEquals("S1 Dawn", order.get("server_name"));
        assertEquals(6.0, order.get("amount"));
        assertEquals(false, order.get("paid"));
        assertEquals(screen.getString(R.string.pay_defeat), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    @Test
    public void aGradePickedUnderADecimalCommaLocaleEnablesPay() throws Exception {
        GameRechargeActivity screen = chooseGameServerAndRole();
        layOut(screen.viewBinding.rlMoneyGradeList);
        Reach.tapIn(Locale.GERMANY, ((AmountGradeAdapter.AmountGradeViewHolder) screen.viewBinding.rlMoneyGradeList.findViewHolderForAdapterPosition(0)).selector);
        assertTrue(screen.viewBinding.btnNowPay.isEnabled());
    }

    @Test
    public void balancePayIsRefusedAtZeroAndPaysFromABalanceATestSet() throws Exception {
        GameRechargeActivity screen = chooseGameServerAndRole();
        payWith(screen, 3);
        assertEquals("not enough balance", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        tester.set("balance", 10);
        payWith(screen, 3);
        assertEquals(PaySuccessActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(4, tester.num("balance"));
    }
}
