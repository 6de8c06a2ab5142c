package com.galravex.legendbox.main.community;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import com.galravex.legendbox.Host;
import com.galravex.legendbox.R;
import com.galravex.legendbox.main.user.collection.MyCollcetionActivity;
import standin.server.StandinServer;
import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J34: my collections' post page lists the collected posts; un-collecting takes one off. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class MyCollectionTest {
    private StandinServer server;
    private Store store;

    @Before
    public void start() throws Exception {
        server = Host.startServer();
        store = server.store();
        Host.logIn(store, store.user(10001));
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void thePostPageListsCollectedPostsAndUncollectTakesOneOff() throws Exception {
        store.collect(10001, "post", 2, true);
        store.collect(10001, "post", 6, true);
        ActivityController<MyCollcetionActivity> controller = Robolectric.buildActivity(MyCollcetionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyCollcetionActivity.class)).setup();
        MyCollcetionActivity activity = controller.get();
        Host.idle();
        Screens.tap(activity.findViewById(R.id.tv_community));
        Host.idle();
        assertTrue(activity.findViewById(R.id.tv_community).isSelected());
        List<String> texts = Screens.texts(activity);
        assertTrue(texts.containsAll(List.of("Iron Harbor trade routes explained", "Fastest route to level 60")));

        View row = (View) Screens.withText(activity.getWindow().getDecorView(), "Fastest route to level 60").getParent();
        TextView collect = row.findViewById(R.id.tv_collect);
        assertEquals("Cancel collect", collect.getText().toString());
        Screens.tap(collect);
        Host.idle();
        assertFalse(store.collected(10001, "post", 2));
        assertEquals("Collect", collect.getText().toString());
        assertEquals("Click like", ((TextView) row.findViewById(R.id.tv_like)).getText().toString());

        activity = Robolectric.buildActivity(MyCollcetionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyCollcetionActivity.class)).setup().get();
        Host.idle();
        Screens.tap(activity.findViewById(R.id.tv_community));
        Host.idle();
        texts = Screens.texts(activity);
        assertFalse(texts.contains("Fastest route to level 60"));
        assertTrue(texts.contains("Iron Harbor trade routes explained"));
    }
}
