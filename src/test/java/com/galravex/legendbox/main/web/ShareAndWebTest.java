package com.galravex.legendbox.main.web;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import app.ids.StringRes;
import app.js.bridge.JsBridge;
import app.qq.share.QqHelper;
import app.qqgroup.QqShare;
import app.share.WeChatShare;
import app.share.event.ShareEvent;
import com.galravex.app.GameActivity;
import com.galravex.legendbox.Host;
import com.galravex.legendbox.R;
import com.galravex.legendbox.main.integral.view.IntegralShoppingActivity;
import com.galravex.legendbox.main.task.view.DailyTaskActivity;
import com.galravex.legendbox.main.user.coupon.view.MyCouponActivity;
import com.galravex.legendbox.main.web.view.CommonWebActivity;
import com.galravex.legendbox.wxapi.WXEntryActivity;
import standin.server.StandinServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shares and their results (J14, J15) and the in-app web page with its actions (J26). */
@RunWith(RobolectricTestRunner.class)
public class ShareAndWebTest {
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

    /** Hears share results, as the invite screen does. */
    public static class ShareEvents {
        ShareEvent last;

        @Subscribe
        public void onEvent(ShareEvent event) {
            last = event;
        }
    }

    @Test
    public void sharesSayWhenWechatOrQqIsNotInstalled() {
        Activity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        WeChatShare.shareWebpage(activity, "http://x/post/1", "Post", "text", null, 1);
        assertEquals(app.getString(R.string.not_ininst_wxchat), ShadowToast.getTextOfLatestToast());
        QqShare.shareToQq(activity, "Post", "http://x/post/1", "text", null);
        assertEquals(app.getString(StringRes.qqNotInstalled), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wechatShareResultIsPosted() {
        ShareEvents events = new ShareEvents();
        EventBus.getDefault().register(events);
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        WeChatShare.sceneType = 2;
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        entry.onResp(resp);
        EventBus.getDefault().unregister(events);
        assertEquals(new ShareEvent(2, 1), events.last);
        assertTrue(entry.isFinishing());
    }

    @Test
    public void qqGroupOpensWithAKeyFromTheServer() throws Exception {
        Activity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        QqHelper.INSTANCE.openQq(activity);
        Host.idle();
        String link = shadowOf(app).getNextStartedActivity().getData().toString();
        assertTrue(link, link.startsWith("mqqopensdkapi://bizAgent/qm/qr?url="));
        assertTrue(link, link.endsWith("qg7Hn2kLx0aP") || link.endsWith("qg3Rt8vWm5sQ"));
    }

    @Test
    public void webPageLoadsAndItsActionsOpenTheirScreens() throws Exception {
        String url = server.baseUrl() + "/h5/activity";
        String page;
        try (InputStream in = new URL(url).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        for (String action : List.of("join_qq_group", "gain", "vouchers", "integral")) {
            assertTrue(page.contains("BoxAndroid.callback(\"" + action + "\""));
        }
        Activity host = Robolectric.buildActivity(GameActivity.class).setup().get();
        CommonWebActivity.start(host, url);
        Intent open = shadowOf(app).getNextStartedActivity();
        CommonWebActivity web = Robolectric.buildActivity(CommonWebActivity.class, open).setup().get();
        assertEquals(url, shadowOf((WebView) web.webView).getLastLoadedUrl());

        JsBridge bridge = new JsBridge();
        bridge.callback("gain", "{}");
        Host.idle();
        assertEquals(DailyTaskActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        bridge.callback("vouchers", "{}");
        Host.idle();
        assertEquals(MyCouponActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        bridge.callback("integral", "{}");
        Host.idle();
        assertEquals(IntegralShoppingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        bridge.callback("join_qq_group", "{\"key\":\"qg7Hn2kLx0aP\"}");
        Host.idle();
        assertTrue(shadowOf(app).getNextStartedActivity().getData().toString().endsWith("k%3Dqg7Hn2kLx0aP"));
    }
}
