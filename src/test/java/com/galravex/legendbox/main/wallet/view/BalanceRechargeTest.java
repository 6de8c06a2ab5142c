package com.galravex.legendbox.main.wallet.view;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.pay.ui.AmountGradeAdapter;
import com.alipay.sdk.app.PayTask;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import standin.server.StandinServer;
import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J63: the box balance is topped up only after the server says the order is paid. */
@RunWith(RobolectricTestRunner.class)
public class BalanceRechargeTest {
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

    /** Opens the screen with its grade list laid out. */
    private BalanceRechargeActivity openWithGrades() throws Exception {
        BalanceRechargeActivity screen = Robolectric.buildActivity(BalanceRechargeActivity.class).setup().get();
        Host.idle();
        screen.binding.rlMoneyGradeList.measure(1080, 1920);
        screen.binding.rlMoneyGradeList.layout(0, 0, 1080, 1920);
        return screen;
    }

    /** Opens the screen, picks the first grade and confirms the pay dialog. */
    private BalanceRechargeActivity payFirstGrade() throws Exception {
        BalanceRechargeActivity screen = openWithGrades();
        RecyclerView grades = screen.binding.rlMoneyGradeList;
        // the seed's five grades and the custom-amount row
        assertEquals(6, grades.getAdapter().getItemCount());
        Reach.tap(((AmountGradeAdapter.AmountGradeViewHolder) grades.findViewHolderForAdapterPosition(0)).selector);
        assertEquals("6.00", screen.binding.tvPayMoney.getText().toString());
        Reach.tap(screen.binding.btnNowPay);
        Host.idle();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Reach.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_now_pay));
        Host.idle();
        return screen;
    }

    @Test
    public void alipayOrderIsPlacedUnpaidAndTheScreenSaysSo() throws Exception {
        BalanceRechargeActivity screen = payFirstGrade();
        List<Map<String, Object>> orders = store.orders(10001, "box");
        assertEquals(1, orders.size());
        assertEquals(6.0, orders.get(0).get("amount"));
        assertEquals(false, orders.get(0).get("paid"));
        assertEquals(screen.getString(R.string.pay_defeat), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(0, tester.num("balance"));
    }

    @Test
    public void aPaidAnswerFromAlipayStillWaitsForTheServer() throws Exception {
        PayTask.answerNext(PayTask.PAID);
        BalanceRechargeActivity screen = payFirstGrade();
        // PayStatus/Check answers unpaid: four checks one second apart, then the failure toast
        for (int i = 0; i < 3; i++) {
            Host.idle();
        }
        assertEquals(screen.getString(R.string.pay_defeat), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(0, tester.num("balance"));

        // the order paid (a test's own call), the next check opens the success screen
        store.markPaid((String) store.orders(10001, "box").get(0).get("order_no"));
        screen.presenter.checkRechargeStatus();
        Host.idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PaySuccessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(6, tester.num("balance"));
    }

    @Test
    public void continuePayingKeepsThePayDialogAndGivingUpClosesIt() throws Exception {
        BalanceRechargeActivity screen = openWithGrades();
        Reach.tap(((AmountGradeAdapter.AmountGradeViewHolder) screen.binding.rlMoneyGradeList.findViewHolderForAdapterPosition(0)).selector);
        Reach.tap(screen.binding.btnNowPay);
        Host.idle();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog pay = ShadowDialog.getLatestDialog();
        Reach.tap(pay.findViewById(R.id.iv_close));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Reach.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        assertTrue("continue paying keeps the pay dialog", pay.isShowing());
        Reach.tap(pay.findViewById(R.id.iv_close));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Reach.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel));
        assertFalse("giving up closes it", pay.isShowing());
    }

    /** Grades that arrive after the screen is closed are dropped, not shown on the closed screen. */
    @Test
    public void gradesArrivingAfterTheScreenClosedAreDropped() throws Exception {
        ActivityController<BalanceRechargeActivity> controller = Robolectric.buildActivity(BalanceRechargeActivity.class);
        synchronized (store) { // the server answers only once the screen is gone
            controller.setup().pause().stop().destroy();
        }
        Host.idle();
        assertTrue(controller.get().presenter.getGradeList2().isEmpty());
    }

    @Test
    public void aLonePointAsTheCustomAmountPaysNothing() throws Exception {
        BalanceRechargeActivity screen = openWithGrades();
        RecyclerView grades = screen.binding.rlMoneyGradeList;
        EditText custom = ((AmountGradeAdapter.AmountInputViewHolder) grades.findViewHolderForAdapterPosition(5)).inputField;
        custom.setText(".");
        assertEquals("0.00", screen.binding.tvPayMoney.getText().toString());
    }

    @Test
    public void aGradePickedUnderADecimalCommaLocaleEnablesPay() throws Exception {
        BalanceRechargeActivity screen = openWithGrades();
        Reach.tapIn(Locale.GERMANY, ((AmountGradeAdapter.AmountGradeViewHolder) screen.binding.rlMoneyGradeList.findViewHolderForAdapterPosition(0)).selector);
        assertEquals("6.00", screen.binding.tvPayMoney.getText().toString());
        assertTrue(screen.binding.btnNowPay.isEnabled());
    }

    @Test
    public void anUnknownAccountIsRefusedBeforeAnyOrder() throws Exception {
        BalanceRechargeActivity screen = Robolectric.buildActivity(BalanceRechargeActivity.class).setup().get();
        Host.idle();
        screen.binding.etAccountInput.setText("nobody-here");
        screen.presenter.setAmount(6);
        screen.binding.btnNowPay.setEnabled(true);
        Reach.tap(screen.binding.btnNowPay);
        Host.idle();
        assertEquals("account does not exist", ShadowToast.getTextOfLatestToast());
        assertTrue(store.orders(10001, "box").isEmpty());
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void wechatOrderIsPlacedUnpaidAndWithoutWechatTheScreenSaysSo() throws Exception {
        BalanceRechargeActivity screen = Robolectric.buildActivity(BalanceRechargeActivity.class).setup().get();
        Host.idle();
        screen.presenter.setRechargeType(2);
        screen.binding.tvPayMoney.setText("30.00");
        screen.presenter.setAmount(30);
        Reach.tap(screen.binding.btnNowPay);
        Host.idle();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Reach.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_now_pay));
        Host.idle();
        assertEquals(false, store.orders(10001, "box").get(0).get("paid"));
        assertEquals(screen.getString(R.string.not_ininst_wxchat), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, screen.binding.btnNowPay.getVisibility());
    }
}
