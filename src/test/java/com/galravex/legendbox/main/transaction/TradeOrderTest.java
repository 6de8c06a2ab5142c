package com.galravex.legendbox.main.transaction;

import android.app.Activity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import app.share.pay.WechatPayEvent;
import com.galravex.legendbox.Host;
import com.galravex.legendbox.main.transaction.detail.RoleDetailActivity;
import com.galravex.legendbox.main.transaction.order.view.TransactionBuyOrderDetailActivity;
import com.galravex.legendbox.main.transaction.order.view.TransactionSellOrderDetailActivity;
import com.galravex.legendbox.main.transaction.order_submit.OrderSubmitActivity;
import com.galravex.legendbox.main.user.order.UserBuyOrderActivity;
import com.galravex.legendbox.main.user.order.view.UserSaleOrderActivity;
import standin.server.StandinServer;
import standin.server.Store;

import static com.galravex.legendbox.main.transaction.TradeScreen.follow;
import static com.galravex.legendbox.main.transaction.TradeScreen.intent;
import static com.galravex.legendbox.main.transaction.TradeScreen.open;
import static com.galravex.legendbox.main.transaction.TradeScreen.smsCode;
import static com.galravex.legendbox.main.transaction.TradeScreen.tap;
import static com.galravex.legendbox.main.transaction.TradeScreen.texts;
import static com.galravex.legendbox.main.transaction.TradeScreen.toast;
import static com.galravex.legendbox.main.transaction.TradeScreen.type;
import static com.galravex.legendbox.main.transaction.TradeScreen.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buying a role and the buyer's and seller's trade orders (J74, J78). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class TradeOrderTest {
    private StandinServer server;
    private Store store;

    @Before
    public void logIn() throws Exception {
        TradeScreen.listenToConsole();
        server = Host.startServer();
        store = server.store();
        Host.logIn(store, store.user(10001));
    }

    @After
    public void stop() {
        TradeScreen.closeAll();
        server.stop();
    }

    /** Buys a listing through its detail and order screens, paying with the given pay row. */
    private OrderSubmitActivity orderScreen(int commodityId) throws Exception {
        Activity detail = open(RoleDetailActivity.class, intent(RoleDetailActivity.class).putExtra("commodity_id", commodityId));
        tap(detail, "tv_commit_buy");
        return follow(OrderSubmitActivity.class);
    }

    private List<Map<String, Object>> orders() {
        return store.orders(10001, "trade");
    }

    /**
     * J74: with no trade coin the coin row is off; paying by Alipay places the order, the Alipay
     * stand-in leaves it unpaid and the order's page opens, waiting for the payment.
     */
    @Test
    public void buyingPlacesAnUnpaidOrder() throws Exception {
        OrderSubmitActivity submit = orderScreen(501);
        String shown = texts(submit);
        assertTrue(shown, shown.contains("Lv61 Mage, full star set") && shown.contains("¥680") && shown.contains("Trade coin ¥0.00"));
        assertFalse(view(submit, "cl_coin_layout").isEnabled());
        assertEquals(android.view.View.VISIBLE, view(submit, "iv_is_coin_pay").getVisibility());

        tap(submit, "btn_pay");
        assertEquals(1, orders().size());
        assertEquals(false, orders().get(0).get("paid"));
        assertEquals(680.0, ((Number) orders().get(0).get("amount")).doubleValue(), 0);
        String order = texts(follow(TransactionBuyOrderDetailActivity.class));
        assertTrue(order, order.contains("Awaiting payment") && order.contains("Lv61 Mage, full star set"));
    }

    /**
     * Paying by trade coin (a balance the test gives) needs the SMS code: a wrong code is
     * refused; with the right one the payment goes in, and the order stays unpaid until the
     * server's status says paid.
     */
    @Test
    public void tradeCoinPayNeedsTheSmsCode() throws Exception {
        store.user(10001).set("balance", 1000);
        OrderSubmitActivity submit = orderScreen(502);
        tap(submit, "cl_coin_layout");
        tap(submit, "btn_pay");
        tap(submit, "btn_confirm");
        assertEquals(1, orders().size());

        type(submit, "editText", "000000".equals(smsCode("13800000001")) ? "111111" : "000000");
        tap(submit, "btn_pay");
        assertEquals("wrong SMS code", toast());
        type(submit, "editText", smsCode("13800000001"));
        tap(submit, "btn_pay");
        assertEquals(0L, ((Number) orders().get(0).get("pay_type")).longValue());
        assertEquals(false, orders().get(0).get("paid"));
        assertNull("an unpaid order completed", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** A WeChat result completes the purchase only once the server calls the order paid. */
    @Test
    public void wechatResultCompletesOnlyAPaidOrder() throws Exception {
        OrderSubmitActivity submit = orderScreen(502);
        tap(submit, "tv_more_pay_way");
        tap(submit, "cl_wechat_layout");
        tap(submit, "btn_pay");
        assertEquals(1, orders().size());

        WechatPayEvent paid = new WechatPayEvent();
        paid.setErrCode(0);
        EventBus.getDefault().post(paid);
        Host.idle();
        assertNull("an unpaid order completed", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        store.markPaid((String) orders().get(0).get("order_no"));
        EventBus.getDefault().post(paid);
        Host.idle();
        assertEquals("Deal done", toast());
        assertTrue(texts(follow(UserBuyOrderActivity.class)).contains("Paid"));
    }

    /** J78: a pending order's row opens the pay sheet for the order's sum, as its page does. */
    @Test
    public void ordersListRowPaysTheOrdersSum() throws Exception {
        tap(orderScreen(501), "btn_pay");
        follow(TransactionBuyOrderDetailActivity.class);
        Activity list = open(UserBuyOrderActivity.class, intent(UserBuyOrderActivity.class));
        tap(list, "tv_go_pay");
        assertTrue(texts(list), texts(list).contains("Pay ¥680.00"));
    }

    /**
     * J78: the buyer's orders list the pending one; its page pays through the pay dialog, which
     * asks for the order's price and whose Alipay stand-in and trade-coin pay leave it unpaid,
     * and cancels it; the seller sees it too.
     */
    @Test
    public void ordersListPayAndCancel() throws Exception {
        tap(orderScreen(501), "btn_pay");
        follow(TransactionBuyOrderDetailActivity.class);
        Activity list = open(UserBuyOrderActivity.class, intent(UserBuyOrderActivity.class));
        assertTrue(texts(list), texts(list).contains("Lv61 Mage, full star set") && texts(list).contains("Awaiting payment"));

        tap(list, "tv_status");
        Activity order = follow(TransactionBuyOrderDetailActivity.class);
        tap(order, "tv_now_pay");
        assertTrue(texts(order), texts(order).contains("Pay ¥680.00"));
        tap(order, "topPanel");
        tap(order, "panelButton");
        assertEquals("Payment failed", toast());
        tap(order, "rightPanel");
        tap(order, "panelButton");
        type(order, "edit_text", smsCode("13800000001"));
        tap(order, "btn_pay");
        assertEquals("your balance is too low for this order", toast());
        assertEquals(false, orders().get(0).get("paid"));

        tap(order, "iconOne");
        tap(order, "tv_cancel_order");
        tap(order, "titleText");
        assertTrue(texts(order), texts(order).contains("Order cancelled"));
        assertEquals("On sale", statusOf(501));

        Host.logIn(store, store.user(10002));
        Activity sales = open(UserSaleOrderActivity.class, intent(UserSaleOrderActivity.class));
        assertTrue(texts(sales).contains("Lv61 Mage, full star set"));
        tap(sales, "tv_status");
        assertTrue(texts(follow(TransactionSellOrderDetailActivity.class)).contains("Lv61 Mage, full star set"));
    }

    private String statusOf(int commodityId) throws Exception {
        return texts(open(RoleDetailActivity.class, intent(RoleDetailActivity.class).putExtra("commodity_id", commodityId)))
                .contains("Buy now") ? "On sale" : "not on sale";
    }
}
