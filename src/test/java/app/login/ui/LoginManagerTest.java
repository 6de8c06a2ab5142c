package app.login.ui;

import com.galravex.legendbox.Host;
import com.galravex.legendbox.Screens;
import com.galravex.legendbox.main.login.view.PasswordLoginActivity;
import com.galravex.legendbox.network.bean.ResponseBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import app.net.base.SignedRequest;
import app.network.base.BaseRequest;
import app.network.base.HttpConstant;
import app.prefs.LoginUserPrefs;
import app.user.api.CheckLogoffRequest;
import standin.server.StandinServer;
import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J42: the login session the app keeps, and what ends it. */
@RunWith(RobolectricTestRunner.class)
public class LoginManagerTest {
    private StandinServer server;

    @Before
    public void startServer() throws Exception {
        server = Host.startServer();
        LoginManager.getInstance().logout();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theGateOpensLoginAndTheSessionReachesRequestsUntilLogout() throws Exception {
        AtomicBoolean heard = new AtomicBoolean();
        LoginManager.getInstance().requestLogin(new LoginManager.LoginCallback() {
            @Override
            public void onLoginSuccess() {
                heard.set(true);
            }

            @Override
            public void onLoginFailed() {
            }
        });
        Screens.started(PasswordLoginActivity.class);

        Store.User tester = server.store().user(10001);
        Host.logIn(server.store(), tester);
        assertTrue("the gate's caller hears the login", heard.get());
        assertTrue(LoginManager.getInstance().isLoggedIn());
        assertEquals(10001, LoginUserPrefs.getUid());
        assertEquals("tester", LoginUserPrefs.getAccount());

        // a request that needs the user is answered for this user
        AtomicReference<ResponseBean> reply = new AtomicReference<>();
        new CheckLogoffRequest().setCallback(new BaseRequest.Callback2<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean data) {
                reply.set(data);
            }

            @Override
            public void onError(ResponseBean bean) {
                reply.set(bean);
            }
        }).postWithoutParams();
        Host.idle();
        assertEquals(200, reply.get().getCode());

        // logout (UserInfo/logout) as the settings screen asks for it
        String token = tester.token;
        AtomicBoolean loggedOut = new AtomicBoolean();
        app.common.core.module.login.LoginManager.getInstance().logout(
                new app.common.core.module.login.LoginManager.LogoutCallback() {
                    @Override
                    public void onSuccess() {
                        loggedOut.set(true);
                    }

                    @Override
                    public void onFailure(ResponseBean<?> data) {
                    }
                });
        Host.idle();
        assertTrue(loggedOut.get());
        assertFalse(LoginManager.getInstance().isLoggedIn());
        assertEquals("", LoginUserPrefs.getToken());
        assertNull("the server dropped the token", server.store().userByToken(token));
    }

    @Test
    public void aNotLoggedInReplyToASignedRequestEndsTheSession() throws Exception {
        Store.User tester = server.store().user(10001);
        Host.logIn(server.store(), tester);
        server.store().logOut(tester); // the token ran out on the server

        new SignedRequest<ResponseBean>() {
            @Override
            public String getBaseUrl() {
                return HttpConstant.userUrl;
            }

            @Override
            public String getPath() {
                return "/v1/UserInfo/checkLogoff";
            }
        }.postWithoutParams();
        Host.idle();
        assertFalse(LoginManager.getInstance().isLoggedIn());
        assertEquals("", LoginUserPrefs.getToken());
    }
}
