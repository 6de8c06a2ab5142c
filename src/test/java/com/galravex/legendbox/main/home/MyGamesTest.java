package com.galravex.legendbox.main.home;

import android.app.Dialog;
import android.os.Looper;
import android.content.Intent;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.util.List;

import com.galravex.legendbox.Host;
import com.galravex.legendbox.R;
import com.galravex.legendbox.Reach;
import com.galravex.legendbox.main.InstallPermissionDialogActivity;
import com.galravex.legendbox.main.BoxMainActivity;
import com.galravex.legendbox.main.user.accountmanager.AccountCenterActivity;
import app.data.db.DatabaseHolder;
import app.network.base.CommonParams;
import standin.server.StandinServer;

import static com.galravex.legendbox.main.home.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J23: the my-games tab lists what the user played; removing a game drops it on the server too; the header opens the accounts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // tall enough that every row of the list is laid out
public class MyGamesTest {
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
    public void playedGamesListAndARemovedOneStaysGone() throws Exception {
        BoxMainActivity main = myGamesTab();
        ViewGroup list = main.tabFragment.binding.recyclerView;
        assertEquals(List.of("Star Trail", "Iron Harbor"), games(list));
        assertEquals("tester", ((TextView) main.findViewById(R.id.tv_account_name)).getText().toString());

        Reach.tap(main.findViewById(R.id.uninstall_button));
        Host.idle();
        Reach.tap(list.getChildAt(0)); // select Star Trail
        Reach.tap(main.findViewById(R.id.delete_button));
        Dialog confirm = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle(); // laid out as a device draws it
        Reach.tap(confirm.findViewById(R.id.btn_confirm));
        Host.idle();
        assertEquals(List.of("Iron Harbor"), games(list));
        // the server dropped it too (delLatelyGame): a new visit lists only Iron Harbor
        assertEquals(List.of("Iron Harbor"), games(myGamesTab().tabFragment.binding.recyclerView));
    }

    @Test
    public void getOnARowDownloadsThatRowsGame() throws Exception {
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 100_000, 100_000);
        BoxMainActivity main = myGamesTab();
        ViewGroup list = main.tabFragment.binding.recyclerView;
        assertEquals(List.of("Star Trail", "Iron Harbor"), games(list));
        GameDownloadTest.download(list.getChildAt(1).findViewById(R.id.btn_game));
        // Iron Harbor came down and its row reads Install; Star Trail's still reads Get
        assertEquals(3, DatabaseHolder.getDatabase().downloadTaskDao().findTask(102).getStatus());
        assertEquals(0, DatabaseHolder.getDatabase().downloadTaskDao().findTask(101).getStatus());
        assertEquals(List.of("Star Trail", "Get", "Iron Harbor", "Install"),
                texts(list).stream().filter(t -> Screens.GAMES.contains(t) || t.equals("Get") || t.equals("Install")).toList());
        // Install on that row installs the file that came down (first the permission to install)
        Reach.tap(list.getChildAt(1).findViewById(R.id.btn_game));
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(InstallPermissionDialogActivity.class.getName(), install.getComponent().getClassName());
        assertEquals(DatabaseHolder.getDatabase().downloadTaskDao().findTask(102).getLocalPath(), install.getStringExtra("install_path"));
    }

    @Test
    public void theProgressSheetShowsTheRowItOpensFor() throws Exception {
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 100_000, 100_000);
        BoxMainActivity main = myGamesTab();
        ViewGroup list = main.tabFragment.binding.recyclerView;
        synchronized (server.store()) { // the server holds both files back: both rows stay downloading
            for (int row = 0; row < 2; row++) {
                Thread.sleep(1100); // the app drops a tap that comes too soon after the last one
                Reach.tap(list.getChildAt(row).findViewById(R.id.btn_game));
                for (Dialog prompt = ShadowDialog.getLatestDialog(); prompt != null && prompt.isShowing(); prompt = ShadowDialog.getLatestDialog()) {
                    shadowOf(Looper.getMainLooper()).idle(); // laid out as a device draws it
                    Reach.tap(prompt.findViewById(R.id.btn_confirm));
                }
                shadowOf(Looper.getMainLooper()).idle();
            }
            for (int row = 0; row < 2; row++) {
                Reach.tap(list.getChildAt(row).findViewById(R.id.iv_more));
                Dialog sheet = ShadowDialog.getLatestDialog();
                assertEquals(Screens.GAMES.get(row), ((TextView) sheet.findViewById(R.id.tv_game_name)).getText().toString());
                sheet.dismiss();
            }
        }
        Host.idle(); // both downloads end before the next test
    }

    @Test
    public void headerOpensTheAccounts() throws Exception {
        BoxMainActivity main = myGamesTab();
        Thread.sleep(600); // the app drops a tap that comes too soon after the last one
        Reach.tap(main.findViewById(R.id.account_layout));
        assertEquals(AccountCenterActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    private static BoxMainActivity myGamesTab() throws Exception {
        BoxMainActivity main = Screens.open(BoxMainActivity.class, null);
        Reach.tap(main.findViewById(R.id.secondRow));
        Host.idle();
        return main;
    }

    private static List<String> games(ViewGroup list) {
        List<String> names = texts(list);
        names.retainAll(Screens.GAMES);
        return names;
    }
}
