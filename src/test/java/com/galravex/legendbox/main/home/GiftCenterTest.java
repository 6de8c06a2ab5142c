package com.galravex.legendbox.main.home;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import com.galravex.legendbox.Host;
import com.galravex.legendbox.R;
import com.galravex.legendbox.Reach;
import com.galravex.legendbox.main.gift.GiftCenterActivity;
import app.network.base.CommonParams;
import standin.server.StandinServer;

import static com.galravex.legendbox.main.home.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J20: the gift centre lists the packs; each user takes a code of a pack of their own, and copies it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // tall enough that every row of the lists is laid out
public class GiftCenterTest {
    private StandinServer server;

    @Before
    public void startServer() throws Exception {
        server = Host.startServer();
        CommonParams.init(RuntimeEnvironment.getApplication()); // as the splash screen does
    }

    @After
    public void stopServer() {
        Screens.closeAll();
        server.stop();
    }

    @Test
    public void eachUserTakesTheirOwnCodeAndCopiesIt() throws Exception {
        Host.logIn(server.store(), server.store().user(10001));
        Activity screen = open();
        List<String> rows = texts(screen.findViewById(R.id.list));
        assertTrue(rows.toString(), rows.containsAll(List.of("Star Trail", "Gift code: STAR-7Q2M", "Reward: 200 gold, 5 star charts",
                "Iron Harbor", "Gift code: IRON-58TW", "Ember Keep", "Gift code: EMBR-H4RA")));
        Reach.tap(((ViewGroup) screen.findViewById(R.id.list)).getChildAt(0).findViewById(R.id.tv_copy));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("STAR-7Q2M", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(screen.getString(R.string.copy_success), ShadowToast.getTextOfLatestToast());

        // the same user sees the same code again; another user is handed the pack's next code
        assertTrue(texts(open().findViewById(R.id.list)).contains("Gift code: STAR-7Q2M"));
        Host.logIn(server.store(), server.store().user(10002));
        assertTrue(texts(open().findViewById(R.id.list)).contains("Gift code: STAR-K9DX"));
    }

    @Test
    public void playingTabListsOnlyThePacksOfGamesPlayed() throws Exception {
        Host.logIn(server.store(), server.store().user(10001));
        Activity screen = open();
        Thread.sleep(600); // the app drops a tap that comes too soon after the last one
        Reach.tap(screen.findViewById(R.id.tv_playing_gift));
        Host.idle();
        List<String> rows = texts(screen.findViewById(R.id.list));
        assertTrue(rows.toString(), rows.contains("Star Trail") && rows.contains("Iron Harbor"));
        assertFalse(rows.toString(), rows.contains("Ember Keep"));
    }

    @Test
    public void installOnADownloadedGameInstallsItsFile() throws Exception {
        String apk = GameDownloadTest.downloaded(server, 102);
        Activity screen = open();
        GameDownloadTest.installFromRow(screen.findViewById(R.id.list), R.id.game_name, "Iron Harbor", apk);
    }

    private static Activity open() throws Exception {
        Activity screen = Screens.open(GiftCenterActivity.class, null);
        return screen;
    }
}
