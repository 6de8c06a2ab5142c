package com.galravex.legendbox.main.user.home.model;

import android.os.Looper;

import com.galravex.legendbox.main.user.home.bean.MyFansinfoBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import app.network.base.CommonParams;
import app.network.base.HttpConstant;
import app.user.contract.FansCallback;
import standin.server.StandinServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** A fans page request leaves the model and the user's fans come back to the callback. */
@RunWith(RobolectricTestRunner.class)
public class MyFansModelTest {
    private static StandinServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandinServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void fansPageIsRequestedAndAnswered() throws Exception {
        HttpConstant.setHost(server.baseUrl());
        CommonParams.init(RuntimeEnvironment.getApplication());
        AtomicReference<ResponseBean> answer = new AtomicReference<>();
        MyFansModel model = new MyFansModel();
        model.setFansCallback(new FansCallback() {
            @Override
            public void onFansLoaded(ResponseBean<MyFansinfoBean> bean) {
                answer.set(bean);
            }

            @Override
            public void onFansError(ResponseBean bean) {
                answer.set(bean);
            }
        });
        server.store().follow(10002, 10001, true);
        model.loadFans(1, "10001");
        long end = System.currentTimeMillis() + 10_000;
        while (answer.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("the request never left the model", answer.get());
        assertEquals(200, answer.get().getCode());
        MyFansinfoBean fans = (MyFansinfoBean) answer.get().getData();
        assertEquals(1, fans.getFansList().size());
        assertEquals("newcomer", fans.getFansList().get(0).getNickname());
        // the one fan is not followed back, and no page follows
        assertEquals("0", fans.getFansList().get(0).getStatus());
        assertEquals(0, fans.getPage());
    }
}
