package com.galravex.legendbox.main.wallet.view;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.pay.ui.BalanceDetailAdapter;
import com.galravex.legendbox.Host;
import com.galravex.legendbox.Reach;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandinServer;
import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J62: the wallet shows the store's balance and coins; the bill lists the user's money log of this month. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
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

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The texts of the visible text views under the view, one a line. */
    private static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    @Test
    public void walletBillAndOrderDetail() throws Exception {
        store.user(10001).set("coins", 250);
        // the seed's recharge row made now; its game recharge row stays in January 2026
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> logs = (List<Map<String, Object>>) store.section("money").get("logs");
        logs.get(1).put("pay_time", System.currentTimeMillis() / 1000);
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        Host.idle();
        assertEquals("0", wallet.viewBinding.accountBalanceText.getText().toString());
        assertEquals("250", wallet.viewBinding.coinBalanceText.getText().toString());

        Reach.tap(wallet.viewBinding.billLayout);
        Intent billIntent = nextStarted();
        assertEquals(BillActivity.class.getName(), billIntent.getComponent().getClassName());
        BillActivity bill = Robolectric.buildActivity(BillActivity.class, billIntent).setup().get();
        Host.idle();
        RecyclerView list = bill.binding.rlBillList;
        // "This month": the first page shows this month's rows only
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(bill.binding.tvIncomeMoney.getText().toString().startsWith("6"));
        assertTrue(bill.binding.tvDisburseMoney.getText().toString().startsWith("0"));

        // a category of the filter keeps only its rows
        bill.presenter.queryBill(1, "", "");
        Host.idle();
        assertEquals(1, list.getAdapter().getItemCount());

        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        Reach.tap(((BalanceDetailAdapter.BalanceViewHolder) list.findViewHolderForAdapterPosition(0)).container);
        Intent detailIntent = nextStarted();
        assertEquals(BoxCoinOrderDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        BoxCoinOrderDetailActivity detail = Robolectric.buildActivity(BoxCoinOrderDetailActivity.class, detailIntent).setup().get();
        Host.idle();
        String shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("tester"));
        assertTrue(shown, shown.contains("余额充值6元"));
        assertTrue(shown, shown.contains("支付宝"));
    }

    /** A sale-income row of the deal-coin bill opens its detail: the sale's values beside their labels. */
    @Test
    public void saleIncomeRowOpensItsDetail() throws Exception {
        // the sales of January 2026, by the date filter
        BillActivity bill = januaryBill(b -> b.binding.tvDealCoin);
        RecyclerView list = bill.binding.rlBillList;
        assertEquals(2, list.getAdapter().getItemCount());
        Reach.tap(((BalanceDetailAdapter.BalanceViewHolder) list.findViewHolderForAdapterPosition(1)).container);
        Intent detailIntent = nextStarted();
        assertEquals(DealCoinOrderDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        DealCoinOrderDetailActivity detail = Robolectric.buildActivity(DealCoinOrderDetailActivity.class, detailIntent).setup().get();
        Host.idle();
        String shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("出售角色 Old Scout"));
        assertTrue(shown, shown.contains("Server\nS1 Dawn"));
        assertTrue(shown, shown.contains("Service charge\n0.60"));
    }

    /** The coin bill's next page comes from the coin log and follows the rows already shown. */
    @Test
    public void theCoinBillLoadsItsNextPage() throws Exception {
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> logs = (List<Map<String, Object>>) store.section("money").get("logs");
        // 22 coin rows in January 2026: the seed's two and 20 more task rewards
        for (int i = 0; i < 20; i++) {
            Map<String, Object> reward = new LinkedHashMap<>(logs.get(3));
            reward.put("id", "R" + i);
            logs.add(reward);
        }
        BillActivity bill = januaryBill(b -> b.binding.tvCoin);
        RecyclerView list = bill.binding.rlBillList;
        assertEquals(20, list.getAdapter().getItemCount());
        // the load-more at the list's end
        bill.presenter.hideRefresh();
        Host.idle();
        assertEquals(22, list.getAdapter().getItemCount());
    }

    /** The bill on the tab that {@code tab} names, filtered to January 2026. */
    private static BillActivity januaryBill(java.util.function.Function<BillActivity, View> tab) throws Exception {
        BillActivity bill = Robolectric.buildActivity(BillActivity.class).setup().get();
        Host.idle();
        Reach.tap(tab.apply(bill));
        Host.idle();
        bill.presenter.setFilter(2026, 1);
        Host.idle();
        return bill;
    }
}
