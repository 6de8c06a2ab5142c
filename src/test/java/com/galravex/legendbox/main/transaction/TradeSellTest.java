package com.galravex.legendbox.main.transaction;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.storage.UserInfoPrefs;
import com.galravex.legendbox.Host;
import com.galravex.legendbox.main.transaction.center.view.TransactionCenterActivity;
import com.galravex.legendbox.main.transaction.detail.RoleDetailActivity;
import com.galravex.legendbox.main.transaction.sell.TransactionSellActivity;
import com.galravex.legendbox.main.transaction.view.SaleGameAreaServiceActivity;
import com.galravex.legendbox.main.transaction.view.SaleGameRoleActivity;
import com.galravex.legendbox.main.transaction.view.SaleGameSelectActivity;
import com.galravex.legendbox.main.user.sell.view.MySellActivity;
import com.galravex.legendbox.main.wallet.bean.GameSelectInfo;
import com.galravex.legendbox.main.wallet.bean.RoleData;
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
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Selling coins and managing one's listings (J76, J77). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class TradeSellTest {
    private static final String PHONE = "13800000001";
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

    private String market() throws Exception {
        GameSelectInfo game = new GameSelectInfo();
        game.setGameId(101);
        return texts(open(TransactionCenterActivity.class, intent(TransactionCenterActivity.class).putExtra("gameInfo", game)));
    }

    /**
     * J76: game, server and role are picked, then coins are listed with the SMS code the server
     * sent (a wrong code is refused); the listing opens and shows in the market and in my listings.
     */
    @Test
    public void coinsAreListedWithTheSmsCode() throws Exception {
        Activity games = open(SaleGameSelectActivity.class, intent(SaleGameSelectActivity.class));
        tap(games, "tv_name#6"); // Star Trail, the last of the games by letter
        tap(follow(SaleGameAreaServiceActivity.class), "tv_service_name#1");
        tap(follow(SaleGameRoleActivity.class), "tv_role");
        Activity sell = follow(TransactionSellActivity.class);
        assertTrue(texts(sell).contains("Astra"));

        tap(sell, "tv_select_coin");
        assertTrue(texts(sell), texts(sell).contains("Gold") && texts(sell).contains("50000"));
        tap(sell, "tv_coin_name#1");
        type(sell, "edit_sell_num", "500");
        type(sell, "edit_sell_price", "20");
        tap(sell, "tv_get_code");
        type(sell, "edit_code", "000000".equals(smsCode(PHONE)) ? "111111" : "000000");
        tap(sell, "tv_submit");
        assertEquals("wrong SMS code", toast());

        type(sell, "edit_code", smsCode(PHONE));
        tap(sell, "tv_submit");
        String listing = texts(follow(RoleDetailActivity.class));
        assertTrue(listing, listing.contains("500 Gold") && listing.contains("¥20"));
        assertTrue(market().contains("500 Gold"));
        assertTrue(texts(open(MySellActivity.class, intent(MySellActivity.class))).contains("500 Gold"));
    }

    /**
     * J77: taking a listing off the shelf asks for the SMS check first, then the market drops it;
     * the price of a listing off the shelf changes; the detail's owner buttons put it back on sale.
     */
    @Test
    public void listingsChangeAfterTheSmsCheck() throws Exception {
        Activity mine = open(MySellActivity.class, intent(MySellActivity.class));
        assertTrue(texts(mine), texts(mine).contains("30 Star shard") && texts(mine).contains("Lv44 Mage, arena rank 20"));

        tap(mine, "item_sell_tv_down_shelf#2");
        tap(mine, "btn_confirm");
        type(mine, "editText", smsCode(PHONE));
        tap(mine, "btn_pay");
        assertEquals("Verified", toast());
        tap(mine, "item_sell_tv_down_shelf#2");
        tap(mine, "btn_confirm");
        assertFalse(market().contains("Lv44 Mage"));

        tap(mine, "item_sell_tv_update#1");
        type(mine, "dialog_edit_update_price", "25");
        tap(mine, "dialog_commit");
        assertTrue(texts(mine), texts(mine).contains("¥25"));

        Activity detail = open(RoleDetailActivity.class, intent(RoleDetailActivity.class).putExtra("commodity_id", 505));
        tap(detail, "btn_on_shelf");
        tap(detail, "btn_confirm");
        assertTrue(market().contains("Lv44 Mage"));
    }

    /** A count of a lone decimal point is refused as below the minimum, not a crash. */
    @Test
    public void aLoneDecimalPointCountIsRefused() throws Exception {
        RoleData role = new RoleData();
        role.setRoleId("71001");
        role.setGameId(101);
        role.setServerId(1);
        Activity sell = open(TransactionSellActivity.class, intent(TransactionSellActivity.class).putExtra("role_data", role));
        tap(sell, "tv_select_coin");
        tap(sell, "tv_coin_name#1");
        type(sell, "edit_sell_num", ".");
        type(sell, "edit_sell_price", "20");
        tap(sell, "tv_submit");
        assertEquals("The quantity is below the minimum sale", toast());
    }

    /** A trade token the server does not know is refused and the SMS check is asked for again. */
    @Test
    public void unknownTradeTokenAsksForTheSmsCheckAgain() throws Exception {
        UserInfoPrefs.setTradeToken("stale-token");
        Activity mine = open(MySellActivity.class, intent(MySellActivity.class));
        tap(mine, "item_sell_tv_down_shelf#2");
        tap(mine, "btn_confirm");
        assertTrue(texts(mine), texts(mine).contains("Verify the SMS code"));
        assertTrue(market().contains("Lv44 Mage"));
    }
}
