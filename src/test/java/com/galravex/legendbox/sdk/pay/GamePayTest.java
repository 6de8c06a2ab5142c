package com.galravex.legendbox.sdk.pay;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.webkit.WebView;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import app.common.base.share.pay.PayResultDialog;
import app.game.launch.GameLauncher;
import app.network.base.SignedRequest;
import app.share.pay.WechatPayEvent;
import com.galravex.app.MainActivity;
import com.galravex.legendbox.Host;
import com.galravex.legendbox.Reach;
import com.galravex.legendbox.Screens;
import com.galravex.legendbox.R;
import com.galravex.legendbox.sdk.pay.bean.PayBean;
import com.galravex.legendbox.wechat.pay.WechatPayWebActivity;
import com.galravex.legendbox.wxapi.WXPayEntryActivity;
import standin.server.StandinServer;
import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** In-game pay through the box (J12) and WeChat's pay result (J13). */
@RunWith(RobolectricTestRunner.class)
public class GamePayTest {
    private static StandinServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() throws Exception {
        server = Host.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void enteredGame() {
        Host.logIn(server.store(), server.store().user(10001));
        // what the EnterGame config of game 101 sets before the game can pay
        SignedRequest.Companion.setAppId("box-101");
        SignedRequest.Companion.setSha1Key("sk101-legend");
    }

    private BoxGamePayActivity payScreen() throws InterruptedException {
        Thread.sleep(600); // the pay buttons take one click per half second
        PayBean bean = new PayBean();
        bean.setGame_id("101");
        bean.setServer_id("s1");
        bean.setServer_name("Server 1");
        bean.setRole_id("r1");
        bean.setRole_name("Hero");
        bean.setTrade_no("T" + System.nanoTime());
        bean.setPrice("6");
        bean.setProps_name("60 gems");
        bean.setPayplatform2cp("2");
        return Robolectric.buildActivity(BoxGamePayActivity.class,
                new Intent(app, BoxGamePayActivity.class).putExtra("payBean", bean)).setup().get();
    }

    @Test
    public void wechatOrderIsPlacedUnpaidAndItsPageAsksForTheResult() throws Exception {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(wechat);
        BoxGamePayActivity pay = payScreen();
        int before = server.store().orders(10001, "game").size();
        assertEquals("Pay 6", ((TextView) pay.findViewById(R.id.tv_pay_money)).getText().toString());

        Reach.tap(pay.findViewById(R.id.iv_pay_wxchat));
        Host.idle();
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WechatPayWebActivity.class.getName(), web.getComponent().getClassName());
        List<Map<String, Object>> orders = server.store().orders(10001, "game");
        assertEquals(before + 1, orders.size());
        assertEquals(false, orders.get(0).get("paid"));
        String page;
        try (InputStream in = new URL(web.getStringExtra("URL")).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(page.contains("Unpaid"));
        assertTrue(page.contains("weixin://wap/pay?prepayid=" + orders.get(0).get("order_no")));

        ActivityController<WechatPayWebActivity> controller =
                Robolectric.buildActivity(WechatPayWebActivity.class, web).setup();
        assertEquals(web.getStringExtra("URL"), shadowOf((WebView) controller.get().webView).getLastLoadedUrl());
        controller.pause().resume();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PayResultDialog && dialog.isShowing());
    }

    @Test
    public void theDemoHostsOrderIsPlacedWithItsGamesSignAndEndsUnpaid() throws Exception {
        server.store().user(10001).set("id_card", "110101199001011234");
        GameLauncher.startGame(true, false, "com.standin.gmsdk", 97, null); // the box starts the host's game
        Host.idle();
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(app).clearNextStartedActivities();
        Reach.tap(host.findViewById(R.id.pay_button));
        Thread.sleep(600);
        BoxGamePayActivity pay = Screens.follow(BoxGamePayActivity.class);
        Reach.tap(pay.findViewById(R.id.iv_pay_ali));
        Host.idle();
        Map<String, Object> order = server.store().orders(10001, "game").get(0);
        assertEquals(List.of("97", "box-97", false), List.of(order.get("game_id"), order.get("appid"), order.get("paid")));
        assertEquals(app.getString(R.string.pay_defeat), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void orderWithAWrongSignIsRefused() throws Exception {
        SignedRequest.Companion.setSha1Key("not-the-key");
        BoxGamePayActivity pay = payScreen();
        int before = server.store().orders(10001, "game").size();
        Reach.tap(pay.findViewById(R.id.iv_pay_ali));
        Host.idle();
        assertEquals("sign does not match", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.store().orders(10001, "game").size());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void wechatWithoutTheAppPlacesNoOrder() throws Exception {
        BoxGamePayActivity pay = payScreen();
        int before = server.store().orders(10001, "game").size();
        Reach.tap(pay.findViewById(R.id.iv_pay_wxchat));
        assertEquals(app.getString(R.string.not_ininst_wxchat), ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.store().orders(10001, "game").size());
    }

    /** Hears the pay result, as the recharge screens do. */
    public static class PayEvents {
        WechatPayEvent last;

        @Subscribe
        public void onEvent(WechatPayEvent event) {
            last = event;
        }
    }

    @Test
    public void wechatPayResultIsPostedToItsReceivers() {
        PayEvents events = new PayEvents();
        EventBus.getDefault().register(events);
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        entry.onResp(resp);
        EventBus.getDefault().unregister(events);
        assertEquals(BaseResp.ErrCode.ERR_USER_CANCEL, events.last.getErrCode());
        assertTrue(entry.isFinishing());
    }
}
