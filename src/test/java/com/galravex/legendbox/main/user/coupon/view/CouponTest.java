package com.galravex.legendbox.main.user.coupon.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galravex.legendbox.Host;
import com.galravex.legendbox.R;
import com.galravex.legendbox.Reach;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import app.coupon.adapter.CouponAdapter2;
import app.coupon.presenter.GameRechargePresenter;
import app.ids.ViewIds;
import app.ui.ViewExtKtKt;
import app.ui.ViewUtilsKt;
import app.user.coupon.ui.CouponListFragment;
import standin.server.StandinServer;
import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J68: the universal coupon recharges a game role within its limits. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {
    private StandinServer server;
    private Store store;

    @Before
    public void setUp() throws Exception {
        server = Host.startServer();
        store = server.store();
        Host.logIn(store, store.user(10001));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A tap on a view whose listener the app throttles (real time, a static last click). */
    private static void tap(View view) throws Exception {
        for (Class<?> throttle : new Class<?>[]{ViewExtKtKt.class, ViewUtilsKt.class}) {
            Field lastClick = throttle.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            lastClick.setLong(null, 0L);
        }
        Reach.tap(view);
    }

    /** My coupons, then the recharge screen of the first game the coupon recharges, with a role chosen. */
    private UniversalCouponGameRechargeActivity openRecharge() throws Exception {
        MyCouponActivity coupons = Robolectric.buildActivity(MyCouponActivity.class).setup().get();
        Host.idle();
        assertEquals("20.00", ((TextView) coupons.findViewById(R.id.tv_recharge_ticket_money)).getText().toString());
        RecyclerView games = coupons.findViewById(R.id.recyclerview);
        assertEquals(2, games.getAdapter().getItemCount());
        tap(((CouponAdapter2.CouponViewHolder) games.findViewHolderForAdapterPosition(0)).getBinding().tvRecharge);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(10, intent.getIntExtra("day_recharge_upper_limit", 0));
        UniversalCouponGameRechargeActivity recharge = Robolectric.buildActivity(UniversalCouponGameRechargeActivity.class, intent).setup().get();
        Host.idle();
        // the server and role pickers (as in J64) hand back the chosen role
        tap(recharge.binding.selectAreaLayout);
        Host.idle();
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent role = new Intent().putExtra("area_service_id", 1).putExtra("area_service", "S1 Dawn")
                .putExtra("area_service_role_id", "r-1001").putExtra("area_service_role", "Ash Archer");
        shadowOf(recharge).receiveResult(picker, Activity.RESULT_OK, role);
        return recharge;
    }

    @Test
    public void theCouponRechargesARoleAndItsBalanceGoesDown() throws Exception {
        UniversalCouponGameRechargeActivity recharge = openRecharge();
        ((GameRechargePresenter) recharge.presenter).setPayAmount(6, "元宝");
        tap(recharge.binding.payButton);
        Host.idle();
        assertEquals(recharge.getString(R.string.recharge_success), ShadowToast.getTextOfLatestToast());
        assertTrue(recharge.isFinishing());
        assertEquals("14.00", shadowOf(recharge).getResultIntent().getStringExtra("coupon_balance"));
    }

    @Test
    public void theAccountListOffersEverySubAccount() throws Exception {
        // the password login keeps the account in the local list, as the recharge accounts start with it
        app.login.ui.LoginRecordStore.saveAccount(10001, "tester", "", "tester");
        UniversalCouponGameRechargeActivity recharge = openRecharge();
        tap(recharge.binding.accountIcon);
        Host.idle();
        RecyclerView accounts = recharge.popupWindow.getContentView().findViewById(R.id.rv_login_account_list);
        StringBuilder shown = new StringBuilder();
        for (int row = 0; row < accounts.getAdapter().getItemCount(); row++) {
            shown.append(((TextView) accounts.findViewHolderForAdapterPosition(row).itemView
                    .findViewById(R.id.tv_login_account)).getText()).append(' ');
        }
        // tester's two sub-accounts, the first one too
        assertTrue(shown.toString(), shown.indexOf("tester_1 ") >= 0 && shown.indexOf("tester_2 ") >= 0);
    }

    /** My coupons opened on the game coupon tab. */
    private CouponListFragment gameCouponTab() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCouponActivity.class).putExtra("scene", 2);
        MyCouponActivity coupons = Robolectric.buildActivity(MyCouponActivity.class, intent).setup().get();
        Host.idle();
        CouponListFragment tab = null;
        for (Fragment fragment : coupons.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CouponListFragment) {
                tab = (CouponListFragment) fragment;
            }
        }
        return tab;
    }

    @Test
    public void theGameCouponListShowsBothCoupons() throws Exception {
        RecyclerView list = gameCouponTab().getView().findViewById(ViewIds.list);
        String[] prices = {"¥6", "¥10"};
        for (int row = 0; row < 2; row++) {
            TextView price = list.findViewHolderForAdapterPosition(row).itemView.findViewById(ViewIds.textCardPriceText);
            assertNull(Reach.why(price));
            assertEquals(prices[row], price.getText().toString());
        }
    }

    @Test
    public void gameCouponsAndTheirHistory() throws Exception {
        CouponListFragment tab = gameCouponTab();
        // the two usable game coupons; the used one is history
        assertEquals(2, tab.presenter.getCouponChildren().size());
        tap(tab.getView().findViewById(ViewIds.headerView));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CouponHistoryActivity history = Robolectric.buildActivity(CouponHistoryActivity.class, next).setup().get();
        Host.idle();
        assertEquals(1, history.presenter.getCouponChildren().size());
    }

    @Test
    public void aRechargeOverTheGamesDailyLimitIsRefused() throws Exception {
        UniversalCouponGameRechargeActivity recharge = openRecharge();
        ((GameRechargePresenter) recharge.presenter).setPayAmount(12, "元宝");
        tap(recharge.binding.payButton);
        Host.idle();
        assertEquals("over today's limit for this game", ShadowToast.getTextOfLatestToast());
        assertTrue(!recharge.isFinishing());
    }

    @Test
    public void theNoNetworkPageComesBackAfterAFailedReload() throws Exception {
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        org.robolectric.android.controller.ActivityController<MyCouponActivity> controller =
                Robolectric.buildActivity(MyCouponActivity.class).setup();
        Host.idle();
        app.coupon.ui.CouponFragment tab = null;
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof app.coupon.ui.CouponFragment) {
                tab = (app.coupon.ui.CouponFragment) fragment;
            }
        }
        // back online, Reload, but that load fails; offline again when the screen comes back
        shadowOf(manager).setActiveNetworkInfo(online);
        app.network.base.HttpConstant.setHost("http://127.0.0.1:1");
        Reach.tap(tab.getView().findViewById(R.id.btn_reload));
        Host.idle();
        shadowOf(manager).setActiveNetworkInfo(null);
        controller.pause().resume();
        Host.idle();
        View reload = tab.getView().findViewById(R.id.btn_reload);
        assertTrue("the no-network page is gone", reload != null);
        assertNull(Reach.why(reload));
        shadowOf(manager).setActiveNetworkInfo(online);
    }
}
