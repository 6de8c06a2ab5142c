package app.download2;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import android.os.Environment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import standin.server.StandinServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The application's start readies the downloader: a file comes down from the server to disk. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTaskTest {
    private static StandinServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandinServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void fileIsDownloadedThroughTheClientTheStartBuilt() throws Exception {
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 1000, 1000);
        File target = new File(RuntimeEnvironment.getApplication().getCacheDir(), "games/version.json");
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<String> result = new AtomicReference<>();
        DownloadManager.start(3, server.baseUrl() + "/v1/homeapi/Init/versionInfo?app_version=1.0.0",
                target.getPath(), 0, new DownloadListener() {
                    @Override public void onStart(int taskId, boolean resumed, long size, String path) { }
                    @Override public void onProgress(int taskId, int progress) { }
                    @Override public void onComplete(int taskId) {
                        result.set("complete " + taskId);
                        done.countDown();
                    }
                    @Override public void onError(int taskId, String msg) { result.set("error " + msg); done.countDown(); }
                    @Override public void onPause(int taskId, String path) { }
                    @Override public void onCancel(int taskId) { }
                });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals("complete 3", result.get());
        assertTrue(new String(Files.readAllBytes(target.toPath()), StandardCharsets.UTF_8).contains("app_status"));
    }

    /** A part left on disk, and a server that ignores the range and sends the whole file: the file is that whole file. */
    @Test
    public void aWholeFileAnsweringAResumeReplacesThePartOnDisk() throws Exception {
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 1000, 1000);
        File target = new File(RuntimeEnvironment.getApplication().getCacheDir(), "games/version-part.json");
        target.getParentFile().mkdirs();
        Files.write(target.toPath(), "part of an earlier try".getBytes(StandardCharsets.UTF_8));
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<String> result = new AtomicReference<>();
        DownloadManager.start(4, server.baseUrl() + "/v1/homeapi/Init/versionInfo?app_version=1.0.0",
                target.getPath(), 0, new DownloadListener() {
                    @Override public void onStart(int taskId, boolean resumed, long size, String path) { }
                    @Override public void onProgress(int taskId, int progress) { }
                    @Override public void onComplete(int taskId) {
                        result.set("complete " + taskId);
                        done.countDown();
                    }
                    @Override public void onError(int taskId, String msg) { result.set("error " + msg); done.countDown(); }
                    @Override public void onPause(int taskId, String path) { }
                    @Override public void onCancel(int taskId) { }
                });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals("complete 4", result.get());
        String body = new String(Files.readAllBytes(target.toPath()), StandardCharsets.UTF_8);
        assertTrue(body, body.startsWith("{") && body.contains("app_status"));
    }
}
