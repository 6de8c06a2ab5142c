package com.galravex.legendbox.main.transaction;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

import com.galravex.legendbox.Host;
import com.galravex.legendbox.main.transaction.order_submit.BargainOrderSubmitActivity;
import com.galravex.legendbox.main.user.home.view.DickerActivity;
import com.galravex.legendbox.main.user.home.view.DickerDetailActivity;
import standin.server.StandinServer;
import standin.server.Store;

import static com.galravex.legendbox.main.transaction.TradeScreen.follow;
import static com.galravex.legendbox.main.transaction.TradeScreen.intent;
import static com.galravex.legendbox.main.transaction.TradeScreen.open;
import static com.galravex.legendbox.main.transaction.TradeScreen.tap;
import static com.galravex.legendbox.main.transaction.TradeScreen.texts;
import static com.galravex.legendbox.main.transaction.TradeScreen.toast;
import static com.galravex.legendbox.main.transaction.TradeScreen.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Bargaining: a bid with its deposit, the bidder's bids and the seller's answer (J75). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class TradeBargainTest {
    private StandinServer server;
    private Store store;

    @Before
    public void logIn() throws Exception {
        server = Host.startServer();
        store = server.store();
        Host.logIn(store, store.user(10001));
    }

    @After
    public void stop() {
        TradeScreen.closeAll();
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> bids() {
        return (List<Map<String, Object>>) store.section("trade").get("bargains");
    }

    private Activity bidScreen() throws Exception {
        return open(DickerActivity.class, intent(DickerActivity.class).putExtra("commodityId", 502)
                .putExtra("now_price", "240").putExtra("serverId", 2).putExtra("serverName", "S2 Ember"));
    }

    /** J75: a bid holding its deposit shows in the bidder's bids and in the seller's offers. */
    @Test
    public void bidWithDepositShowsToBidderAndSeller() throws Exception {
        store.user(10001).set("balance", 50);
        Activity bid = bidScreen();
        assertTrue(texts(bid), texts(bid).contains("¥240") && texts(bid).contains("Deposit 1000"));
        type(bid, "et_price", "100");
        tap(bid, "tv_commit_buy");
        assertEquals("Bid sent", toast());
        assertTrue(bid.isFinishing());
        assertEquals(40.0, ((Number) store.user(10001).get("balance")).doubleValue(), 0);

        String mine = texts(open(DickerDetailActivity.class, intent(DickerDetailActivity.class)));
        assertTrue(mine, mine.contains("Lv38 Warrior, guild officer") && mine.contains("Waiting for the seller")
                && mine.contains("¥100"));

        Host.logIn(store, store.user(10002));
        Activity offers = open(DickerDetailActivity.class, intent(DickerDetailActivity.class));
        tap(offers, "tv_buyer_dicker");
        assertTrue(texts(offers), texts(offers).contains("tester") && texts(offers).contains("Agree"));
    }

    /** The seller refuses the bid on the first of two listings: that bid goes, the other stays. */
    @Test
    public void refusedBidLeavesItsOwnListing() throws Exception {
        store.user(10001).set("balance", 50);
        Activity bid = bidScreen();
        type(bid, "et_price", "100");
        tap(bid, "tv_commit_buy");
        bid = open(DickerActivity.class, intent(DickerActivity.class).putExtra("commodityId", 501)
                .putExtra("now_price", "680").putExtra("serverId", 1).putExtra("serverName", "S1 Dawn"));
        type(bid, "et_price", "300");
        tap(bid, "tv_commit_buy");

        Host.logIn(store, store.user(10002));
        Activity offers = open(DickerDetailActivity.class, intent(DickerDetailActivity.class));
        tap(offers, "tv_buyer_dicker");
        // the listings in order: 501 with the bid of 300, then 502 with the bid of 100
        tap(offers, "tv_refuse#1");
        tap(offers, "btn_confirm");
        assertEquals(4L, ((Number) bids().get(1).get("status")).longValue());
        assertTrue(texts(offers), !texts(offers).contains("¥300") && texts(offers).contains("¥100"));
    }

    /** Without the deposit in the balance the bid asks for a deposit payment and is not placed. */
    @Test
    public void bidWithoutDepositAsksForItFirst() throws Exception {
        Activity bid = bidScreen();
        type(bid, "et_price", "100");
        tap(bid, "tv_commit_buy");
        assertTrue(texts(bid), texts(bid).contains("10.00"));
        assertTrue(bids().isEmpty());
        tap(bid, "iv_close");
        tap(bid, "btn_confirm");
        assertTrue("continue paying keeps the deposit payment", texts(bid).contains("10.00"));
        tap(bid, "iv_close");
        tap(bid, "btn_cancel");
        assertFalse("giving up closes it", texts(bid).contains("10.00"));
    }

    /** Once the seller agrees, paying the rest places the order at the bid price. */
    @Test
    public void agreedBidIsBoughtAtItsPrice() throws Exception {
        store.user(10001).set("balance", 50);
        Activity bid = bidScreen();
        type(bid, "et_price", "100");
        tap(bid, "tv_commit_buy");

        Host.logIn(store, store.user(10002));
        Activity offers = open(DickerDetailActivity.class, intent(DickerDetailActivity.class));
        tap(offers, "tv_buyer_dicker");
        tap(offers, "tv_agree");
        tap(offers, "btn_confirm");
        assertEquals(1L, ((Number) bids().get(0).get("status")).longValue());

        Host.logIn(store, store.user(10001));
        Activity mine = open(DickerDetailActivity.class, intent(DickerDetailActivity.class));
        assertTrue(texts(mine), texts(mine).contains("Agreed: pay the rest"));
        tap(mine, "tv_pay");
        tap(follow(BargainOrderSubmitActivity.class), "btn_pay");
        List<Map<String, Object>> orders = store.orders(10001, "trade");
        assertEquals(1, orders.size());
        assertEquals(100.0, ((Number) orders.get(0).get("amount")).doubleValue(), 0);
        assertEquals(false, orders.get(0).get("paid"));
    }
}
