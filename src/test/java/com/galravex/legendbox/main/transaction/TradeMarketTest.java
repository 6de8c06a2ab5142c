package com.galravex.legendbox.main.transaction;

import android.Manifest;
import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import app.home.ui.HomeExtras;
import app.sdk.bridge.GameSdkCallbacks;
import app.transaction.center.presenter.TransactionCenterPresenter;
import com.galravex.legendbox.Host;
import com.galravex.legendbox.Reach;
import com.galravex.legendbox.main.home.view.HomeChildActivity;
import com.galravex.legendbox.main.transaction.appoint.view.AppointBuyActivity;
import com.galravex.legendbox.main.transaction.center.bean.TransactionCenterBean;
import com.galravex.legendbox.main.transaction.center.view.TransactionCenterActivity;
import com.galravex.legendbox.main.transaction.detail.RoleDetailActivity;
import com.galravex.legendbox.main.transaction.order_submit.OrderSubmitActivity;
import com.galravex.legendbox.main.transaction.select_game.SelectTransactionGameActivity;
import com.galravex.legendbox.main.transaction.select_game.view.SelectTransactionServiceActivity;
import com.galravex.legendbox.main.transaction.view.TransactionRulseActivity;
import com.galravex.legendbox.main.user.collection.MyCollcetionActivity;
import com.galravex.legendbox.main.user.home.view.DickerActivity;
import standin.server.StandinServer;
import standin.server.Store;

import static com.galravex.legendbox.main.transaction.TradeScreen.follow;
import static com.galravex.legendbox.main.transaction.TradeScreen.intent;
import static com.galravex.legendbox.main.transaction.TradeScreen.longPress;
import static com.galravex.legendbox.main.transaction.TradeScreen.open;
import static com.galravex.legendbox.main.transaction.TradeScreen.tap;
import static com.galravex.legendbox.main.transaction.TradeScreen.texts;
import static com.galravex.legendbox.main.transaction.TradeScreen.toast;
import static com.galravex.legendbox.main.transaction.TradeScreen.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The market: games, listings, a role's detail and the listings reserved for the user (J72, J73, J79). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class TradeMarketTest {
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

    /** J72: the trading page lists the games; a game lists its listings on sale, then one server's. */
    @Test
    public void marketListsTheGamesListingsOfAGameAndOfAServer() throws Exception {
        Activity page = open(HomeChildActivity.class,
                intent(HomeChildActivity.class).putExtra(HomeExtras.KEY_SHOW_FRAGMENT, 4));
        assertTrue(texts(page).contains("Star Trail | Played"));
        assertTrue(texts(page).contains("Iron Harbor"));
        tap(page, "tv_transaction_rules");
        Activity rules = follow(TransactionRulseActivity.class);
        assertTrue(shadowOf((WebView) view(rules, "webview")).getLastLoadDataWithBaseURL().data.contains("Trading rules"));

        tap(page, "tv_game_name");
        Activity center = follow(TransactionCenterActivity.class);
        String market = texts(center);
        assertTrue(market, market.contains("Lv61 Mage, full star set") && market.contains("Lv38 Warrior, guild officer")
                && market.contains("10000 Gold") && market.contains("4 on sale"));
        assertFalse("another game's listing", market.contains("Lv52 Captain"));
        assertFalse("a listing reserved for one buyer", market.contains("Lv29 Warrior for Astra"));

        tap(center, "tv_server_name");
        Activity servers = follow(SelectTransactionServiceActivity.class);
        tap(servers, "tv_service_name#2");
        String server2 = texts(follow(TransactionCenterActivity.class));
        assertTrue(server2, server2.contains("S2 Ember") && server2.contains("Lv38 Warrior, guild officer"));
        assertFalse(server2.contains("Lv61 Mage"));
    }

    /** The market pages by the size the screen asks for. */
    @Test
    public void marketPagesBySize() throws Exception {
        TransactionCenterPresenter presenter = center().presenter;

        presenter.requestList(1, 2, -1, -1, "", "");
        Host.idle();
        java.util.List<Integer> first = ids(presenter);
        presenter.requestList(2, 2, -1, -1, "", "");
        Host.idle();
        java.util.List<Integer> second = ids(presenter);
        assertEquals(2, first.size());
        assertEquals(2, second.size());
        assertTrue(java.util.Collections.disjoint(first, second));
    }

    /** The role type filter shows its types on screen; a chosen type lists only its listings. */
    @Test
    public void roleFilterShowsItsTypesAndListsOnlyTheChosenOne() throws Exception {
        TransactionCenterActivity center = center();
        tap(center, "tv_filter_role");
        assertNull(Reach.why(view(center, "tv_category#2")));
        assertEquals("Mage", ((TextView) view(center, "tv_category#2")).getText().toString());
        tap(center, "tv_category#2");
        tap(center, "btn_confirm");
        assertEquals(java.util.Arrays.asList(505, 501), ids(center.presenter));
    }

    /** The price sort asks ascending, then a second tap descending. */
    @Test
    public void aSecondTapOnPriceReversesTheOrder() throws Exception {
        TransactionCenterActivity center = center();
        tap(center, "tv_filter_price");
        assertEquals(java.util.Arrays.asList(503, 502, 505, 501), ids(center.presenter));
        tap(center, "tv_filter_price");
        assertEquals(java.util.Arrays.asList(501, 505, 502, 503), ids(center.presenter));
    }

    /** The game picker's filter keeps the games of the chosen version. */
    @Test
    public void pickerFilterKeepsTheChosenVersionsGames() throws Exception {
        Activity picker = open(SelectTransactionGameActivity.class, intent(SelectTransactionGameActivity.class));
        tap(picker, "iv_more");
        assertEquals("Legend", ((TextView) view(picker, "label_text#2")).getText().toString());
        tap(picker, "label_text#2");
        tap(picker, "btn_comfirm");
        String games = texts(picker);
        assertTrue(games, games.contains("Iron Harbor") && games.contains("Frost Crown"));
        assertFalse(games, games.contains("Star Trail"));
    }

    private static TransactionCenterActivity center() throws Exception {
        com.galravex.legendbox.main.wallet.bean.GameSelectInfo game = new com.galravex.legendbox.main.wallet.bean.GameSelectInfo();
        game.setGameId(101);
        return open(TransactionCenterActivity.class, intent(TransactionCenterActivity.class).putExtra("gameInfo", game));
    }

    private static java.util.List<Integer> ids(TransactionCenterPresenter presenter) {
        java.util.List<Integer> ids = new java.util.ArrayList<>();
        for (TransactionCenterBean.TransactionChildBean child : presenter.getChildList()) {
            ids.add(child.getId());
        }
        return ids;
    }

    /**
     * J73: a role's detail; collecting it puts it in the user's collections; the trial login
     * hands the game a demo account; buy and bargain open their screens.
     */
    @Test
    public void roleDetailCollectsTriesBuysAndBargains() throws Exception {
        Activity detail = open(RoleDetailActivity.class,
                intent(RoleDetailActivity.class).putExtra("commodity_id", 501).putExtra("server_id", 1));
        String shown = texts(detail);
        assertTrue(shown, shown.contains("Lv61 Mage, full star set") && shown.contains("¥680")
                && shown.contains("newcomer") && shown.contains("Buy now"));

        tap(detail, "iv_collect");
        assertEquals("Collected", toast());
        assertTrue(store.collected(10001, "role", 501));
        assertTrue(texts(open(MyCollcetionActivity.class, intent(MyCollcetionActivity.class)))
                .contains("Lv61 Mage, full star set"));
        tap(detail, "iv_collect");
        assertFalse(store.collected(10001, "role", 501));

        String[] started = new String[2];
        GameSdkCallbacks.INSTANCE.setStartGameCallback((env, cacheName, uid, token) -> {
            started[0] = cacheName;
            started[1] = token;
        });
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(detail, "tv_role_game");
        Host.idle();
        assertEquals("demo-81003", started[0]);
        assertTrue(started[1].startsWith("demo-"));

        tap(detail, "tv_commit_buy");
        assertTrue(texts(follow(OrderSubmitActivity.class)).contains("Lv61 Mage, full star set"));
        tap(detail, "tv_dicker");
        assertEquals(501, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                .getIntExtra("commodityId", 0));
    }

    /** Bargaining on a listing whose detail failed to load opens nothing and does not crash. */
    @Test
    public void bargainOnAListingThatDidNotLoadOpensNothing() throws Exception {
        Activity detail = open(RoleDetailActivity.class, intent(RoleDetailActivity.class).putExtra("commodity_id", 999));
        tap(detail, "tv_dicker");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** A detail left in hero mode reloads in main-role mode, so its switch turns to the heroes again. */
    @Test
    public void roleDetailComesBackInMainRoleMode() throws Exception {
        ActivityController<RoleDetailActivity> screen = Robolectric.buildActivity(RoleDetailActivity.class,
                intent(RoleDetailActivity.class).putExtra("commodity_id", 501)).setup();
        Host.idle();
        tap(screen.get(), "cl_role_switch");
        assertTrue(texts(screen.get()).contains("Heroes"));
        screen.pause().resume();
        Host.idle();
        tap(screen.get(), "cl_role_switch");
        assertTrue(texts(screen.get()), texts(screen.get()).contains("Heroes"));
        screen.pause().stop().destroy();
    }

    /** The role switch draws its filled background (white by default) behind its label. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void roleSwitchDrawsItsBackground() throws Exception {
        android.view.View button = view(open(RoleDetailActivity.class,
                intent(RoleDetailActivity.class).putExtra("commodity_id", 501)), "btn_role_switch");
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(button.getWidth(), button.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888);
        button.draw(new android.graphics.Canvas(drawn));
        assertEquals(android.graphics.Color.WHITE, drawn.getPixel(2, button.getHeight() / 2));
    }

    /** J79: the listings reserved for the user; one opens its detail, one turned down goes to the market. */
    @Test
    public void reservedListingsOpenAndCanBeTurnedDown() throws Exception {
        Activity reserved = open(AppointBuyActivity.class, intent(AppointBuyActivity.class));
        String shown = texts(reserved);
        assertTrue(shown, shown.contains("1000 Iron coin") && shown.contains("Lv29 Warrior for Astra"));

        tap(reserved, "tv_transcation_name#2");
        assertTrue(texts(follow(RoleDetailActivity.class)).contains("Lv29 Warrior for Astra"));

        longPress(reserved, "tv_transcation_name#2");
        tap(reserved, "btn_confirm");
        assertFalse(texts(reserved).contains("Lv29 Warrior for Astra"));
        assertTrue(texts(center()).contains("Lv29 Warrior for Astra"));
    }
}
