package com.galravex.legendbox.main.community;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import com.galravex.legendbox.Host;
import com.galravex.legendbox.R;
import com.galravex.legendbox.main.BoxMainActivity;
import com.galravex.legendbox.main.community.richtext.PostUploadService;
import com.galravex.legendbox.main.community.view.CommunityActivity;
import app.home.adapter2.CommunityFragment;
import standin.server.StandinServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J28: the community tab lists every community and, once one was opened, the recent ones. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class CommunityListTest {
    private StandinServer server;

    @Before
    public void start() throws Exception {
        server = Host.startServer();
        Host.logIn(server.store(), server.store().user(10001));
        Host.bindServices(PostUploadService.class);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void communityTabListsCommunitiesThenTheOneOpened() throws Exception {
        ActivityController<BoxMainActivity> main = Robolectric.buildActivity(BoxMainActivity.class).setup();
        Host.idle();
        Screens.tap(main.get().findViewById(R.id.firstRow));
        Host.idle();
        View list = main.get().findViewById(R.id.community_info_list);
        assertEquals(java.util.List.of("Star Trail", "5帖子", "Iron Harbor", "2帖子"), Screens.texts(list));
        assertEquals(View.GONE, main.get().findViewById(R.id.recent_browse).getVisibility());

        Screens.tap((View) Screens.withText(list, "Iron Harbor").getParent());
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommunityActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(2, opened.getIntExtra("community_id", 0));
        Robolectric.buildActivity(CommunityActivity.class, opened).setup();
        Host.idle();

        main.pause().resume();
        Host.idle();
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.recent_browse).getVisibility());
        assertTrue(Screens.texts(main.get().findViewById(R.id.recent_browse_list)).contains("Iron Harbor"));
    }

    @Test
    public void offlinePageShowsAgainWhenTheNetworkDropsAfterAReload() throws Exception {
        ActivityController<BoxMainActivity> main = Robolectric.buildActivity(BoxMainActivity.class).setup();
        Host.idle();
        Screens.tap(main.get().findViewById(R.id.firstRow));
        Host.idle();
        CommunityFragment community = null;
        for (Fragment fragment : main.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CommunityFragment) {
                community = (CommunityFragment) fragment;
            }
        }
        online(false);
        main.pause().resume();
        Host.idle();
        assertTrue(community.emptyView.isShown());

        online(true);
        Screens.tap(community.emptyView.findViewById(R.id.btn_reload));
        Host.idle();
        assertEquals(View.VISIBLE, community.binding.refreshLayout.getVisibility());

        // offline again: the reload page comes back instead of a blank tab
        online(false);
        main.pause().resume();
        Host.idle();
        assertTrue(community.emptyView.isShown());
        assertEquals(View.GONE, community.binding.refreshLayout.getVisibility());
    }

    private static void online(boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(!connected ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }
}
