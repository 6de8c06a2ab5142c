package com.galravex.legendbox.main.home;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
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

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import com.galravex.legendbox.Host;
import com.galravex.legendbox.R;
import com.galravex.legendbox.Reach;
import com.galravex.legendbox.main.InstallPermissionDialogActivity;
import app.data.db.DatabaseHolder;
import app.data.entity.DownloadTask;
import app.download.DownloadStatus;
import app.download.GameDownloader;
import app.network.base.CommonParams;
import standin.server.StandinServer;

import static com.galravex.legendbox.main.home.GameDetailTest.open;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J24: a game's APK comes down from the server through GameDownloader, recorded in game_download; a part file resumes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class GameDownloadTest {
    private StandinServer server;

    @Before
    public void startServer() throws Exception {
        server = Host.startServer();
        CommonParams.init(RuntimeEnvironment.getApplication()); // as the splash screen does
        DatabaseHolder.getDatabase().downloadDao().deleteAll(); // a fresh install: no game rows yet
        Host.logIn(server.store(), server.store().user(10001));
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 100_000, 100_000);
    }

    @After
    public void stopServer() {
        Screens.closeAll();
        server.stop();
    }

    @Test
    public void getButtonDownloadsTheApkAndTheRowRecordsIt() throws Exception {
        Activity detail = open(server, 101);
        download(detail);
        byte[] apk = server.store().file("/static/apk/startrail.apk");
        DownloadTask row = DatabaseHolder.getDatabase().downloadTaskDao().findTask(101);
        assertEquals(100, row.getProgress());
        assertArrayEquals(apk, Files.readAllBytes(new File(row.getLocalPath()).toPath()));
        // done: the button turns to installing and the install starts (here first the permission to install)
        assertEquals(detail.getString(R.string.installing), ((TextView) detail.findViewById(R.id.tv_bottom_btn_status)).getText().toString());
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(InstallPermissionDialogActivity.class.getName(), install.getComponent().getClassName());
    }

    @Test
    public void aPartFileResumesWhereItStopped() throws Exception {
        byte[] apk = server.store().file("/static/apk/ironharbor.apk");
        File part = new File(GameDownloader.buildLocalPath(server.baseUrl() + "/static/apk/ironharbor.apk"));
        Files.write(part.toPath(), Arrays.copyOf(apk, 300_000));
        Activity detail = open(server, 102);
        download(detail);
        // the rest came by Range from byte 300000 and was written after the part
        assertArrayEquals(apk, Files.readAllBytes(part.toPath()));
        assertEquals(100, DatabaseHolder.getDatabase().downloadTaskDao().findTask(102).getProgress());
    }

    @Test
    public void aFinishedDownloadReadsInstallWhenItsRecordIsReadBack() throws Exception {
        download(open(server, 102));
        // a list's copy of the row, drawn as downloading, redrawn after the download left the
        // queue and before the list heard of its end
        DownloadTask shown = DatabaseHolder.getDatabase().downloadTaskDao().findTask(102);
        shown.setStatus(1);
        assertEquals(3, DownloadStatus.resolveTaskStatus(shown));
        // the record read back (my games, or the app started again) still reads Install
        assertEquals(3, DownloadStatus.resolveTaskStatus(DatabaseHolder.getDatabase().downloadTaskDao().findTask(102)));
    }

    /** Taps get, accepts the mobile-network and storage prompts, and waits for the download. */
    private static void download(Activity detail) throws Exception {
        download(detail.findViewById(R.id.btn_install));
    }

    static void download(View get) throws Exception {
        Reach.tap(get);
        for (int i = 0; i < 3; i++) {
            Dialog prompt = ShadowDialog.getLatestDialog();
            if (prompt != null && prompt.isShowing()) {
                shadowOf(Looper.getMainLooper()).idle(); // laid out as a device draws it
                Reach.tap(prompt.findViewById(R.id.btn_confirm));
            }
            Host.idle();
        }
    }

    /** Game gameId, downloaded by user 10001 from its detail page on a fresh install; the path of its file. */
    static String downloaded(StandinServer server, int gameId) throws Exception {
        DatabaseHolder.getDatabase().downloadDao().deleteAll(); // a fresh install: no game rows yet
        Host.logIn(server.store(), server.store().user(10001));
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 100_000, 100_000);
        download(open(server, gameId).findViewById(R.id.btn_install));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the detail's own install, started when the download ended
        }
        return DatabaseHolder.getDatabase().downloadTaskDao().findTask(gameId).getLocalPath();
    }

    /** Taps Install on the row of list named game (in its nameId text); the file at apk is installed. */
    static void installFromRow(ViewGroup list, int nameId, String game, String apk) throws Exception {
        View row = null;
        for (int i = 0; i < list.getChildCount() && row == null; i++) {
            TextView name = list.getChildAt(i).findViewById(nameId);
            row = name != null && name.getText().toString().equals(game) ? list.getChildAt(i) : null;
        }
        TextView button = row.findViewById(R.id.btn_game);
        assertEquals(list.getContext().getString(R.string.install), button.getText().toString());
        Thread.sleep(1600); // the app drops a tap that comes too soon after the last one
        Reach.tap(button);
        // the file that came down is installed (first the permission to install)
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(InstallPermissionDialogActivity.class.getName(), install.getComponent().getClassName());
        assertEquals(apk, install.getStringExtra("install_path"));
    }
}
