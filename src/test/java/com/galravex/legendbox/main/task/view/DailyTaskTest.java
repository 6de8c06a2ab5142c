package com.galravex.legendbox.main.task.view;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galravex.legendbox.Host;
import com.galravex.legendbox.Reach;
import com.galravex.legendbox.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import app.ui.ViewExtKtKt;
import standin.server.StandinServer;
import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J67: the red-envelope task groups of the user and what the user received. */
@RunWith(RobolectricTestRunner.class)
public class DailyTaskTest {
    private StandinServer server;
    private Store store;

    @Before
    public void setUp() throws Exception {
        server = Host.startServer();
        store = server.store();
        Host.logIn(store, store.user(10001));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void redEnvelopeTasksAndTheirDetail() throws Exception {
        DailyTaskActivity daily = Robolectric.buildActivity(DailyTaskActivity.class).setup().get();
        Host.idle();
        // two groups of two tasks each, all expanded
        RecyclerView tasks = daily.findViewById(R.id.rv_dailyTask);
        assertEquals(2 + 4, tasks.getAdapter().getItemCount());
        assertEquals("1.50", ((TextView) daily.findViewById(R.id.tv_collection_count)).getText().toString());

        Field lastClick = ViewExtKtKt.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0L);
        Reach.tap(daily.findViewById(R.id.tv_detail));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TaskDetailedActivity.class.getName(), next.getComponent().getClassName());
        TaskDetailedActivity detail = Robolectric.buildActivity(TaskDetailedActivity.class, next).setup().get();
        Host.idle();
        RecyclerView received = detail.findViewById(R.id.spring_festival_list);
        assertEquals(2, received.getAdapter().getItemCount());
    }
}
