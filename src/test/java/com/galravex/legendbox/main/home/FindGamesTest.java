package com.galravex.legendbox.main.home;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import com.galravex.legendbox.Host;
import com.galravex.legendbox.R;
import com.galravex.legendbox.Reach;
import com.galravex.legendbox.main.home.view.FindServiceActivity;
import com.galravex.legendbox.main.home.view.FindServiceResultActivity;
import com.galravex.legendbox.main.home.view.GameFiltersAtcivity;
import app.home.ui.HomeExtras;
import app.network.base.CommonParams;
import standin.server.StandinServer;

import static com.galravex.legendbox.main.home.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J18: find games by tag, and by the version and tag chosen in the filter. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // tall enough that every row of the lists is laid out
public class FindGamesTest {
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
    public void tagGroupsListTheirGames() throws Exception {
        Activity screen = Screens.open(FindServiceActivity.class, null);
        List<String> texts = texts(screen.findViewById(R.id.find_game_list));
        // Role-playing: Star Trail, Jade Summit, Cloud Atlas; then Strategy: Iron Harbor ...
        assertEquals(texts.toString(), List.of("Role-playing", "More", "Star Trail", "Jade Summit", "Cloud Atlas", "Strategy"),
                texts.subList(0, 6));
    }

    @Test
    public void filterByVersionAndTagShowsTheMatchingGames() throws Exception {
        Activity find = Screens.open(FindServiceActivity.class, null);
        Reach.tap(find.findViewById(R.id.more_icon));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity filter = Screens.open(GameFiltersAtcivity.class, next);
        // the filters come from getAllVersionAndTagList
        assertEquals(List.of("Classic", "Legend", "Fantasy"), texts(filter.findViewById(R.id.rv_version_list)));
        assertEquals(List.of("Role-playing", "Strategy", "Online"), texts(filter.findViewById(R.id.rv_label_list)));
        Reach.tap(((ViewGroup) filter.findViewById(R.id.rv_version_list)).getChildAt(1).findViewById(R.id.label_text));
        Reach.tap(((ViewGroup) filter.findViewById(R.id.rv_label_list)).getChildAt(1).findViewById(R.id.label_text));
        Thread.sleep(1600); // the app drops a tap that comes too soon after the last one
        Reach.tap(filter.findViewById(R.id.btn_comfirm));
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FindServiceResultActivity.class.getName(), next.getComponent().getClassName());
        Activity result = Screens.open(FindServiceResultActivity.class, next);
        // Legend and Strategy: Iron Harbor only (Ember Keep is a Fantasy game)
        List<String> games = texts(result.findViewById(R.id.game_info_list));
        assertTrue(games.toString(), games.contains("Iron Harbor"));
        assertFalse(games.toString(), games.contains("Ember Keep") || games.contains("Star Trail"));
        assertEquals("1 games", ((TextView) result.findViewById(R.id.game_num)).getText().toString());
    }

    @Test
    public void filterOpenedWithAVersionAndTagSendsThem() throws Exception {
        HomeExtras.MODE_SINGLE = 2; // as the find-games screen sets it
        Intent open = new Intent().putExtra(HomeExtras.KEY_VERSION_ID, 2).putExtra(HomeExtras.KEY_LABEL_ID, 2);
        Activity filter = Screens.open(GameFiltersAtcivity.class, open);
        Reach.tap(filter.findViewById(R.id.btn_comfirm));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(List.of(2), next.getIntegerArrayListExtra(HomeExtras.KEY_VERSION_ID));
        assertEquals(List.of(2), next.getIntegerArrayListExtra(HomeExtras.KEY_LABEL_ID));
        assertEquals("Legend", next.getStringExtra(HomeExtras.KEY_VERSION_NAME));
        assertEquals("Strategy", next.getStringExtra(HomeExtras.KEY_LABEL_NAME));
    }
}
