package com.galravex.legendbox.main.home;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import java.util.List;
import java.util.stream.Collectors;

import com.galravex.legendbox.Host;
import com.galravex.legendbox.R;
import com.galravex.legendbox.Reach;
import com.galravex.legendbox.main.BoxMainActivity;
import com.galravex.legendbox.main.detail.view.GameDetailActivity;
import com.galravex.legendbox.main.gift.GiftCenterActivity;
import com.galravex.legendbox.main.home.view.FindServiceActivity;
import com.galravex.legendbox.main.home.view.HomeChildActivity;
import com.galravex.legendbox.main.home.view.NewGameRecommendActivity;
import com.galravex.legendbox.main.search.view.SearchActivity;
import app.home.ui.HomeExtras;
import app.network.base.CommonParams;
import standin.server.StandinServer;

import static com.galravex.legendbox.main.home.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J16: the home tab's recommend page shows what the server serves, and its entries open their screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // tall enough that every row of the lists is laid out
public class HomeRecommendTest {
    private static StandinServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Host.startServer();
    }

    @Before
    public void initParams() {
        CommonParams.init(RuntimeEnvironment.getApplication()); // as the splash screen does
    }

    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void recommendPageShowsTodaysServersHintAndMenu() throws Exception {
        Activity main = Screens.open(BoxMainActivity.class, null);
        List<String> texts = texts(main.findViewById(R.id.game_info_list));
        // today's servers by time of day: each hour over its games, the first hour in the time bar
        assertEquals(texts.toString(), List.of("Iron Harbor", "10:00", "Star Trail", "14:00", "Jade Summit", "16:00", "Cloud Atlas",
                "20:00", "Iron Harbor"), texts.stream().filter(t -> t.endsWith(":00") || Screens.GAMES.contains(t)).collect(Collectors.toList()));
        assertEquals("09:00", ((TextView) main.findViewById(R.id.tv_time)).getText().toString());
        String hint = ((TextView) main.findViewById(R.id.tv_search)).getText().toString();
        assertTrue(hint, List.of("Star Trail", "Harbor", "Jade", "Ember Keep").contains(hint));
        assertTrue(texts(main.findViewById(R.id.home_tab)).containsAll(List.of("New game", "Gift bag", "Find games", "New perks")));
    }

    @Test
    public void menuEntriesAndSearchOpenTheirScreens() throws Exception {
        Activity main = Screens.open(BoxMainActivity.class, null);
        ViewGroup menu = main.findViewById(R.id.home_tab);
        Class<?>[] screens = {NewGameRecommendActivity.class, GiftCenterActivity.class, FindServiceActivity.class, HomeChildActivity.class};
        Intent next = null;
        for (int i = 0; i < screens.length; i++) {
            Thread.sleep(1600); // the app drops a tap that comes too soon after the last one
            Reach.tap(menu.getChildAt(i));
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
        assertEquals(3, next.getIntExtra(HomeExtras.KEY_SHOW_FRAGMENT, 0)); // the ranking page
        Thread.sleep(1600);
        Reach.tap(main.findViewById(R.id.tv_search));
        assertEquals(SearchActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bannerAndPopupOpenTheirGames() throws Exception {
        Host.logIn(server.store(), server.store().user(10002));
        Activity main = Screens.open(BoxMainActivity.class, null);
        // the campaign popup (shown once to each visitor: here the newcomer's first visit) opens its game, Ember Keep
        Dialog popup = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle(); // laid out as a device draws it
        Reach.tap(popup.findViewById(R.id.iv_cover));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(104, next.getIntExtra("game_id", 0));
        // the banner in view, the first of three, opens Iron Harbor
        ViewPager banner = main.findViewById(R.id.banner);
        Thread.sleep(1600); // the app drops a tap that comes too soon after the last one
        for (int i = 0; i < banner.getChildCount(); i++) {
            if (banner.getChildAt(i).getLeft() == banner.getScrollX()) {
                Reach.tap(banner.getChildAt(i));
            }
        }
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(102, next.getIntExtra("game_id", 0));
    }

    @Test
    public void installOnADownloadedServerRowInstallsItsFile() throws Exception {
        String apk = GameDownloadTest.downloaded(server, 102);
        Activity main = Screens.open(BoxMainActivity.class, null);
        GameDownloadTest.installFromRow(main.findViewById(R.id.game_info_list), R.id.game_name, "Iron Harbor", apk);
        assertTrue(apk, new File(apk).exists()); // the file is kept
    }
}
