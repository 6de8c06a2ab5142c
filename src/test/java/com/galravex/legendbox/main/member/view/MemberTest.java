package com.galravex.legendbox.main.member.view;

import android.content.Intent;
import android.view.View;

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
import java.util.Map;

import app.ui.ViewExtKtKt;
import core.ConfirmDialog;
import standin.server.StandinServer;
import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J66: buying VIP places an unpaid order; only a paid checkOrderState makes the user a member. */
@RunWith(RobolectricTestRunner.class)
public class MemberTest {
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

    private static void tap(View view) throws Exception {
        Field lastClick = ViewExtKtKt.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0L);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Reach.tap(view);
    }

    /** Opens the VIP page and buys through Alipay; answers the "paid?" dialog with "paid". */
    private MemberActivity buyWithAlipay() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MemberActivity.class).putExtra("source", 1);
        MemberActivity page = Robolectric.buildActivity(MemberActivity.class, intent).setup().get();
        Host.idle();
        assertEquals(View.VISIBLE, page.findViewById(R.id.cl_not_member_content).getVisibility());
        tap(page.findViewById(R.id.tv_now_open));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Reach.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay));
        Host.idle();
        return page;
    }

    @Test
    public void anUnpaidVipOrderKeepsVipOff() throws Exception {
        MemberActivity page = buyWithAlipay();
        Map<String, Object> order = store.orders(10001, "vip").get(0);
        assertEquals(30.0, order.get("amount"));
        assertEquals(false, order.get("paid"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Reach.tap(((ConfirmDialog) ShadowDialog.getLatestDialog()).binding.btnConfirm);
        Host.idle();
        assertEquals("order not paid", ShadowToast.getTextOfLatestToast());
        assertEquals(0, tester.num("vip"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.cl_not_member_content).getVisibility());
    }

    @Test
    public void aPaidVipOrderMakesAMember() throws Exception {
        MemberActivity page = buyWithAlipay();
        store.markPaid((String) store.orders(10001, "vip").get(0).get("order_no"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Reach.tap(((ConfirmDialog) ShadowDialog.getLatestDialog()).binding.btnConfirm);
        Host.idle();
        assertEquals(1, tester.num("vip"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.cl_member_info).getVisibility());

        // a member's sign-in (the presenter's loadMemberInfo): the day's reward in points, once
        page.presenter.loadMemberInfo();
        Host.idle();
        assertEquals(5, tester.num("points"));
        page.presenter.loadMemberInfo();
        Host.idle();
        assertEquals("already signed in today", ShadowToast.getTextOfLatestToast());
        assertEquals(5, tester.num("points"));
    }

    @Test
    public void anUnknownExchangeCodeGivesNoVip() throws Exception {
        ExchangeMemberActivity exchange = Robolectric.buildActivity(ExchangeMemberActivity.class).setup().get();
        ((android.widget.EditText) exchange.findViewById(R.id.et_input_account)).setText("NOT-A-CODE");
        tap(exchange.findViewById(R.id.tv_exchange));
        Host.idle();
        assertEquals("invalid exchange code", ShadowToast.getTextOfLatestToast());
        assertEquals(0, tester.num("vip"));
    }
}
