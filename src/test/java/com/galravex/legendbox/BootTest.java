package com.galravex.legendbox;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.galravex.app.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.AppContext;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The manifest's application boots: BoxApplication.onCreate runs every initialiser and completes. */
@RunWith(RobolectricTestRunner.class)
public class BootTest {
    @Test
    public void applicationBootsThroughEveryInitialiser() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        assertSame(app, BoxApplication.getInstance());
        assertSame(app, AppContext.get());
        assertTrue(Fresco.hasBeenInitialized());
    }
}
