package app.network.base;

import android.os.Looper;

import com.galravex.legendbox.network.bean.ResponseBean;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import com.galravex.legendbox.main.init.bean.AtPlayGameBean;
import app.home.request.AtPlayGameRequest;
import app.home.request.LastPlayGameRequest;
import standin.server.StandinServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Requests go to the stand-in server and come back parsed, on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class RequestTest {
    private static StandinServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandinServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void pointAtServer() {
        HttpConstant.setHost(server.baseUrl());
        CommonParams.init(RuntimeEnvironment.getApplication());
        CommonParams.clearToken();
    }

    /** Sends the request and waits for its one callback; returns what it got. */
    private static Object send(BaseRequest<?> request, Map<String, Object> params) throws Exception {
        AtomicReference<Object> out = new AtomicReference<>();
        AtomicReference<Thread> thread = new AtomicReference<>();
        request.setCallback(new BaseRequest.Callback2<Object>() {
            @Override
            public void onSuccess(Object data) {
                thread.set(Thread.currentThread());
                out.set(data);
            }

            @Override
            public void onError(ResponseBean bean) {
                thread.set(Thread.currentThread());
                out.set(bean);
            }
        });
        request.execute(params);
        long end = System.currentTimeMillis() + 10_000;
        while (out.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no callback", out.get());
        assertSame(Looper.getMainLooper().getThread(), thread.get());
        return out.get();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void tokenHeaderReachesServerAndBeanIsParsed() throws Exception {
        CommonParams.updateParams(Collections.singletonMap(UrlConfig.TOKEN_KEY, "standin-token-10001"));
        ResponseBean<AtPlayGameBean> bean =
                (ResponseBean<AtPlayGameBean>) send(new LastPlayGameRequest(), new HashMap<>());
        assertEquals(200, bean.getCode());
        assertEquals("101", bean.getData().getGame_id());
    }

    @Test
    public void errorCodeReachesOnError() throws Exception {
        ResponseBean<?> bean = (ResponseBean<?>) send(new LastPlayGameRequest(), new HashMap<>());
        assertEquals(StandinServer.NOT_LOGGED_IN, bean.getCode());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void apiRequestSideParsesTheSameWay() throws Exception {
        CommonParams.updateParams(Collections.singletonMap(UrlConfig.TOKEN_KEY, "standin-token-10001"));
        Object data = send(new AtPlayGameRequest(), new HashMap<>());
        assertTrue(data instanceof ResponseBean);
        assertEquals("101", ((ResponseBean<AtPlayGameBean>) data).getData().getGame_id());
    }
}
