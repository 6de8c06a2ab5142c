package com.galravex.legendbox.main.ad;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.storage.AdPrefs;
import com.galravex.legendbox.Host;
import com.galravex.legendbox.R;
import com.galravex.legendbox.SplashActivity;
import com.galravex.legendbox.main.BoxMainActivity;
import com.galravex.legendbox.main.web.view.CommonWebActivity;
import com.galravex.legendbox.Reach;
import standin.server.StandinServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launch advert (J03): cached at one start, shown at the next with its countdown, tapped. */
@RunWith(RobolectricTestRunner.class)
public class LaunchAdvertTest {
    private static StandinServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() throws Exception {
        server = Host.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private String next() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void advertCachedAtOneStartShowsAtTheNextAndOpensItsPage() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Host.idle();
        assertEquals(BoxMainActivity.class.getName(), next());
        Robolectric.buildActivity(BoxMainActivity.class).setup();
        for (int i = 0; i < 10 && !AdPrefs.isImageDownloadFinished(); i++) {
            Host.idle();
        }
        assertTrue(AdPrefs.isImageDownloadFinished());
        shadowOf(app).clearNextStartedActivities();

        Robolectric.buildActivity(SplashActivity.class).setup();
        Host.idle();
        assertEquals(AdvertisementActivity.class.getName(), next());
        AdvertisementActivity ad = Robolectric.buildActivity(AdvertisementActivity.class).setup().get();
        TextView skip = ad.findViewById(R.id.tv_splash_skip_time);
        assertEquals("Skip 5", skip.getText().toString());
        Host.idle();
        assertEquals("Skip 2", skip.getText().toString());
        assertTrue(ad.binding.ivAdvertisement.getDrawable() != null);

        Reach.tap(ad.binding.ivAdvertisement);
        // the main screen, then the advert's page above it (the latest started comes first)
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.baseUrl() + "/h5/activity", page.getStringExtra("url"));
        assertEquals(BoxMainActivity.class.getName(), next());
        assertTrue(ad.isFinishing());
    }

    @Test
    public void aVideoAdvertWhoseFileNameHasNoDotIsCached() throws Exception {
        java.util.Map<String, Object> seeded = server.store().advert();
        java.util.Map<String, Object> video = new java.util.LinkedHashMap<>(seeded);
        video.put("type", 2);
        video.put("url", "/static/advert/launch-video");
        server.store().setAdvert(video);
        try {
            Robolectric.buildActivity(BoxMainActivity.class).setup();
            Host.idle();
            assertEquals(server.baseUrl() + "/static/advert/launch-video", AdPrefs.getUrl());
            assertEquals(2, AdPrefs.getType());
        } finally {
            server.store().setAdvert(seeded);
        }
    }
}
