package com.galravex.legendbox.main.home;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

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
import com.galravex.legendbox.main.home.view.HomeChildActivity;
import com.galravex.legendbox.main.home.view.NewGameRecommendActivity;
import app.home.ui.HomeExtras;
import app.network.base.CommonParams;
import standin.server.StandinServer;

import static com.galravex.legendbox.main.home.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J17: the new, featured and ranked game lists list the store's games. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // tall enough that every row of the lists is laid out
public class GameListsTest {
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
    public void newGamesAreGroupedByReleaseDay() throws Exception {
        Activity screen = Screens.open(NewGameRecommendActivity.class, null);
        List<String> texts = texts(screen.findViewById(R.id.game_list));
        // released today: Iron Harbor and Cloud Atlas under "Today"; Ember Keep comes out tomorrow
        int today = texts.indexOf("Today");
        int tomorrow = texts.indexOf("Tomorrow");
        assertTrue(texts.toString(), today >= 0 && today < texts.indexOf("Iron Harbor") && texts.indexOf("Cloud Atlas") < tomorrow
                && tomorrow < texts.indexOf("Ember Keep"));
    }

    @Test
    public void rankingListsByScoreThenByPlayers() throws Exception {
        Activity screen = page(3);
        ViewGroup list = screen.findViewById(R.id.rv_game_list);
        // the recommend ranking: by score (Star Trail 9.0 from its ratings, Iron Harbor 7.0)
        List<String> byScore = texts(list);
        assertTrue(byScore.toString(), byScore.indexOf("Star Trail") < byScore.indexOf("Iron Harbor"));
        Thread.sleep(600);
        Reach.tap(((ViewGroup) screen.findViewById(R.id.tab_layout)).getChildAt(2));
        Host.idle();
        // the popularity ranking: Iron Harbor 15400 players, Ember Keep 11800, Star Trail 9120
        List<String> byPlayers = texts(list);
        assertTrue(byPlayers.toString(), byPlayers.indexOf("Iron Harbor") < byPlayers.indexOf("Ember Keep")
                && byPlayers.indexOf("Ember Keep") < byPlayers.indexOf("Star Trail"));
    }

    @Test
    public void installOnADownloadedRankedGameInstallsItsFile() throws Exception {
        String apk = GameDownloadTest.downloaded(server, 102);
        Activity screen = page(3);
        GameDownloadTest.installFromRow(screen.findViewById(R.id.rv_game_list), R.id.tv_game_name, "Iron Harbor", apk);
    }

    @Test
    public void featuredListsTheFeaturedGames() throws Exception {
        List<String> texts = texts(page(2).findViewById(R.id.game_info_list));
        assertTrue(texts.toString(), texts.containsAll(List.of("Star Trail", "Iron Harbor", "Ember Keep")));
        assertTrue(texts.toString(), !texts.contains("Jade Summit"));
    }

    private static Activity page(int type) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeChildActivity.class)
                .putExtra(HomeExtras.KEY_SHOW_FRAGMENT, type);
        Activity screen = Screens.open(HomeChildActivity.class, intent);
        return screen;
    }
}
