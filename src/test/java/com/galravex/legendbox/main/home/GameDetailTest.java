package com.galravex.legendbox.main.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import com.galravex.legendbox.Host;
import com.galravex.legendbox.R;
import com.galravex.legendbox.Reach;
import com.galravex.legendbox.main.detail.view.GameDetailActivity;
import com.galravex.legendbox.main.transaction.center.view.TransactionCenterActivity;
import com.galravex.legendbox.main.wallet.view.GameRechargeActivity;
import app.data.db.DatabaseHolder;
import app.network.base.CommonParams;
import standin.server.StandinServer;

import static com.galravex.legendbox.main.home.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J21: a game's detail shows its info, servers, tasks, gift codes and the same maker's games; trade and recharge open their screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // tall enough that the header and the tab pages are laid out
public class GameDetailTest {
    private StandinServer server;

    @Before
    public void startServer() throws Exception {
        server = Host.startServer();
        CommonParams.init(RuntimeEnvironment.getApplication()); // as the splash screen does
        DatabaseHolder.getDatabase().downloadDao().deleteAll(); // a fresh install: no game rows yet
        Host.logIn(server.store(), server.store().user(10001));
    }

    @After
    public void stopServer() {
        Screens.closeAll();
        server.stop();
    }

    @Test
    public void detailShowsInfoServersGiftCodeAndMakersGames() throws Exception {
        Activity detail = open(server, 101);
        assertEquals("Star Trail", ((TextView) detail.findViewById(R.id.tv_game_name)).getText().toString());
        assertEquals("9.0", ((TextView) detail.findViewById(R.id.tv_score)).getText().toString());
        assertEquals("Size 1.0 MB", ((TextView) detail.findViewById(R.id.tv_game_size)).getText().toString());
        // the servers opening today: S2 Noon at 10:00 (S3 Dusk opens tomorrow)
        assertEquals("S2 Noon", ((TextView) detail.findViewById(R.id.tv_service1)).getText().toString());
        assertEquals("Today 10:00", ((TextView) detail.findViewById(R.id.tv_open_service_time1)).getText().toString());
        assertNotEquals(View.VISIBLE, detail.findViewById(R.id.tv_service2).getVisibility());
        // the info tab: the pack with the user's own code; the recommend tab: the maker's other game
        List<String> info = texts(detail.findViewById(R.id.rv_gift_list));
        assertTrue(info.toString(), info.contains("Code: STAR-7Q2M"));
        List<String> more = texts(detail.findViewById(R.id.viewpager));
        assertTrue(more.toString(), more.contains("Iron Harbor"));
        // the tasks tab: the game's tasks in the task hall, with their server
        assertTrue(more.toString(), more.contains("Play on S1 Dawn"));
    }

    @Test
    public void tradeAndRechargeOpenTheirScreens() throws Exception {
        Activity detail = open(server, 101);
        Reach.tap(detail.findViewById(R.id.tv_transaction));
        Intent trade = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TransactionCenterActivity.class.getName(), trade.getComponent().getClassName());
        // an app game takes no recharge in the box; the box's own game (Frost Crown) does
        Reach.tap(detail.findViewById(R.id.tv_recharge));
        assertEquals(detail.getString(R.string.game_detail_not_open_pay), ShadowToast.getTextOfLatestToast());
        Activity boxGame = open(server, 106);
        Reach.tap(boxGame.findViewById(R.id.tv_recharge));
        Intent recharge = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GameRechargeActivity.class.getName(), recharge.getComponent().getClassName());
        assertEquals(106, recharge.getIntExtra("game_id", 0));
    }

    /** Opens a game's detail; its replies wait until it is up (Screens.open). */
    static Activity open(StandinServer server, int gameId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameDetailActivity.class).putExtra("game_id", gameId);
        return Screens.open(GameDetailActivity.class, intent, server.store());
    }
}
