package com.galravex.legendbox.main.integral.view;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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
import java.util.List;
import java.util.Map;

import app.ui.ViewExtKtKt;
import standin.server.StandinServer;
import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J69: goods are exchanged for points, which goodsExchange deducts. */
@RunWith(RobolectricTestRunner.class)
public class PointsMallTest {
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

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> exchanges() {
        return (List<Map<String, Object>>) store.section("money").get("exchanges");
    }

    /** The mall, then the detail of its first goods (phone credit, 50 points), exchanged to a phone number. */
    private ExchangeDetailsActivity exchangeFirstGoods() throws Exception {
        IntegralShoppingActivity mall = Robolectric.buildActivity(IntegralShoppingActivity.class).setup().get();
        Host.idle();
        assertEquals(String.valueOf(tester.num("points")), ((TextView) mall.findViewById(R.id.tv_integral)).getText().toString());
        RecyclerView goods = mall.findViewById(R.id.rv_goodsList);
        assertEquals(3, goods.getAdapter().getItemCount());
        goods.measure(1080, 1920);
        goods.layout(0, 0, 1080, 1920);
        tap(goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl_shopping));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ExchangeDetailsActivity detail = Robolectric.buildActivity(ExchangeDetailsActivity.class, intent).setup().get();
        Host.idle();
        tap(detail.findViewById(R.id.btn_exchange));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Reach.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // phone credit goes to the number the contact dialog asks for
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et_phone)).setText("13800000001");
        Reach.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirmExchange));
        Host.idle();
        return detail;
    }

    @Test
    public void goodsAreExchangedForPoints() throws Exception {
        // points earned earlier through the task handlers
        tester.set("points", 60);
        exchangeFirstGoods();
        assertEquals("success", ShadowToast.getTextOfLatestToast());
        assertEquals(10, tester.num("points"));
        assertEquals(3, exchanges().size());

        IntegralDetailsActivity log = Robolectric.buildActivity(IntegralDetailsActivity.class).setup().get();
        Host.idle();
        String shown = texts(log.getWindow().getDecorView());
        assertEquals(true, shown.contains("-50"));
        // the earned and spent rows titled by how the points came and went
        assertEquals(shown, true, shown.contains("兑换\n") && shown.contains("任务奖励\n"));
    }

    @Test
    public void aSecondExchangeInADayIsRefused() throws Exception {
        // the phone credit allows one a day for each user
        tester.set("points", 120);
        exchangeFirstGoods();
        exchangeFirstGoods();
        assertEquals("over the exchange limit of these goods", ShadowToast.getTextOfLatestToast());
        assertEquals(70, tester.num("points"));
        assertEquals(3, exchanges().size());
    }

    @Test
    public void tooFewPointsAreRefused() throws Exception {
        exchangeFirstGoods();
        assertEquals("not enough points", ShadowToast.getTextOfLatestToast());
        assertEquals(0, tester.num("points"));
        assertEquals(2, exchanges().size());
    }

    /** The revenue tab of the points log, whose presenter pages the score log ten rows at a time. */
    private static app.integral.view.RevenueFragment revenueTab(IntegralDetailsActivity log) {
        for (androidx.fragment.app.Fragment fragment : log.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof app.integral.view.RevenueFragment) {
                return (app.integral.view.RevenueFragment) fragment;
            }
        }
        throw new AssertionError("no revenue tab");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void loadMoreAfterAFailedRefreshAddsTheNextPage() throws Exception {
        // 25 rows of the tester's score log: pages of 10, 10 and 5
        List<Map<String, Object>> log = (List<Map<String, Object>>) store.section("money").get("score_log");
        for (int i = 0; i < 23; i++) {
            Map<String, Object> row = new java.util.LinkedHashMap<>(log.get(1));
            row.put("id", 1000 + i);
            log.add(row);
        }
        IntegralDetailsActivity details = Robolectric.buildActivity(IntegralDetailsActivity.class).setup().get();
        Host.idle();
        app.integral.view.RevenueFragment revenue = revenueTab(details);
        List<?> rows = revenue.presenter.getRevenueList();
        assertEquals(10, rows.size());
        revenue.presenter.showNoMoreData(); // load-more: page 2
        Host.idle();
        assertEquals(20, rows.size());
        // a pull-to-refresh that finds no server
        app.network.base.HttpConstant.setHost("http://127.0.0.1:1");
        revenue.presenter.showContent();
        Host.idle();
        app.network.base.HttpConstant.setHost(server.baseUrl());
        assertEquals(20, rows.size());
        // load-more then brings page 3, not page 1 again
        revenue.presenter.showNoMoreData();
        Host.idle();
        assertEquals(25, rows.size());
    }

    @Test
    public void theRevenueTabShowsReloadAgainAfterAFailedReload() throws Exception {
        android.net.ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        shadowOf(network).setActiveNetworkInfo(null);
        org.robolectric.android.controller.ActivityController<IntegralDetailsActivity> details =
                Robolectric.buildActivity(IntegralDetailsActivity.class).setup();
        Host.idle();
        View tab = revenueTab(details.get()).getView();
        assertEquals(true, tab.findViewById(R.id.btn_reload).isShown());
        // back online, but the reload finds no server
        shadowOf(network).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        app.network.base.HttpConstant.setHost("http://127.0.0.1:1");
        tap(tab.findViewById(R.id.btn_reload));
        Host.idle();
        app.network.base.HttpConstant.setHost(server.baseUrl());
        // offline again when the screen comes back
        shadowOf(network).setActiveNetworkInfo(null);
        details.pause().resume();
        Host.idle();
        View reload = tab.findViewById(R.id.btn_reload);
        assertEquals(true, reload != null && reload.isShown());
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
