package com.galravex.legendbox.main.user.home.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galravex.legendbox.Host;
import com.galravex.legendbox.R;
import com.galravex.legendbox.Reach;
import com.galravex.legendbox.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.server.StandinServer;
import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J59: the invite page shows the user's invites and rewards; the details list them. */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {
    private StandinServer server;

    @Before
    public void logIn() throws Exception {
        server = Host.startServer();
        Store store = server.store();
        Host.logIn(store, store.user(10001));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    @Test
    public void invitesAndRewardsOfTheUser() throws Exception {
        Activity invite = Robolectric.buildActivity(InviteFriendActivity.class).setup().get();
        Host.idle();
        assertEquals("2 人", ((TextView) invite.findViewById(R.id.tv_invite_people_num)).getText().toString());
        assertEquals("7 元", ((TextView) invite.findViewById(R.id.tv_total_income)).getText().toString());

        Reach.tap(invite.findViewById(R.id.tv_detail));
        Activity details = Screens.follow(MakeMoneyDetailActivity.class);
        Host.idle();
        List<String> shown = texts(details.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Friend One"));
        assertTrue(shown.toString(), shown.contains("Friend Two"));
        assertTrue(shown.toString(), shown.contains("5.00"));

        // the rewards tab, as the user picks it
        ((androidx.viewpager.widget.ViewPager) details.findViewById(R.id.viewpager)).setCurrentItem(1);
        Host.idle();
        shown = texts(details.getWindow().getDecorView(), new ArrayList<>());
        // Friend Two now in the rewards list too
        assertEquals(shown.toString(), 2, java.util.Collections.frequency(shown, "Friend Two"));
    }

    @Test
    public void theRewardsComeBackAfterARotation() throws Exception {
        Activity details = Robolectric.buildActivity(MakeMoneyDetailActivity.class).setup().recreate().get();
        ((androidx.viewpager.widget.ViewPager) details.findViewById(R.id.viewpager)).setCurrentItem(1);
        Host.idle();
        List<String> shown = texts(details.getWindow().getDecorView(), new ArrayList<>());
        assertEquals(shown.toString(), 2, java.util.Collections.frequency(shown, "Friend Two"));
    }

    @Test
    public void thePosterIsSavedToThePictures() throws Exception {
        Activity invite = Robolectric.buildActivity(InviteFriendActivity.class).setup().get();
        Host.idle();
        Reach.tap(invite.findViewById(R.id.fl_invite_friend));
        Host.idle();
        Reach.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        Host.idle();
        Reach.tap(invite.findViewById(R.id.btn_share));
        Host.idle();
        assertEquals("已保存至相册", ShadowToast.getTextOfLatestToast());
        assertTrue(invite.findViewById(R.id.btn_share).isEnabled());
    }

    private static void network(boolean on) {
        android.net.ConnectivityManager manager = org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(android.net.ConnectivityManager.class);
        org.robolectric.Shadows.shadowOf(manager).setActiveNetworkInfo(on
                ? org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                        android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED)
                : null);
    }

    @Test
    public void theNoNetworkPageShowsAgainAfterAReload() throws Exception {
        network(false);
        org.robolectric.android.controller.ActivityController<MakeMoneyDetailActivity> details =
                Robolectric.buildActivity(MakeMoneyDetailActivity.class).setup();
        Host.idle();
        View invites = details.get().getInviteFragment().requireView();
        network(true);
        Reach.tap(invites.findViewById(R.id.btn_reload));
        Host.idle();
        assertTrue(texts(invites, new ArrayList<>()).contains("Friend One"));

        // the network drops again and the user comes back to the screen
        network(false);
        details.pause().resume();
        Host.idle();
        View reload = invites.findViewById(R.id.btn_reload);
        assertTrue("the no-network page with its reload button shows again", reload != null && reload.isShown());
    }
}
