package com.galravex.legendbox.main.task.view;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.galravex.legendbox.Host;
import com.galravex.legendbox.R;
import com.galravex.legendbox.Reach;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.network.base.HttpConstant;
import app.task.contract.MyTaskPresenter;
import app.task.contract.TaskSearchPresenter;
import standin.server.StandinServer;
import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J71: my drawn tasks by state, and the task search by game name. */
@RunWith(RobolectricTestRunner.class)
public class MyTaskAndSearchTest {
    private StandinServer server;

    @Before
    public void setUp() throws Exception {
        server = Host.startServer();
        Store store = server.store();
        Host.logIn(store, store.user(10001));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void myTasksByStateAndSearchByName() throws Exception {
        // a Star Trail task drawn now runs; the Iron Harbor one drawn in 2025 is past its 48 hours
        List<Map<String, Object>> drawn = (List<Map<String, Object>>) server.store().section("money").get("user_tasks");
        Map<String, Object> now = new HashMap<>(Map.of("uid", 10001, "taskid", 1, "task_state", 0, "finish_time", 0));
        now.put("draw_time", System.currentTimeMillis() / 1000);
        drawn.add(now);
        MyTaskActivity mine = Robolectric.buildActivity(MyTaskActivity.class).setup().get();
        Host.idle();
        MyTaskPresenter presenter = mine.presenter;
        assertEquals(1, presenter.getGameDataList().size());
        assertEquals("Star Trail", presenter.getGameDataList().get(0).getGameName());
        assertEquals(1, presenter.getGameDataList().get(0).getTaskList().size());
        presenter.selectTab(1);
        Host.idle();
        assertEquals("Star Trail", presenter.getGameDataList().get(0).getGameName());
        presenter.selectTab(2);
        Host.idle();
        assertEquals(1, presenter.getGameDataList().size());
        assertEquals("Iron Harbor", presenter.getGameDataList().get(0).getGameName());

        TaskSearchActivity search = Robolectric.buildActivity(TaskSearchActivity.class).setup().get();
        EditText field = search.findViewById(R.id.et_search);
        field.setText("harbor");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Host.idle();
        TaskSearchPresenter found = search.presenter;
        assertEquals(1, found.getGameList().size());
        assertEquals("Iron Harbor", found.getGameList().get(0).getGameName());
    }

    @Test
    public void retryOnceOnlineSearchesAgain() throws Exception {
        // offline when the search opens and while "harbor" is typed, so that search fails
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        HttpConstant.setHost("http://127.0.0.1:1");
        TaskSearchActivity search = Robolectric.buildActivity(TaskSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("harbor");
        Host.idle();
        shadowOf(manager).setActiveNetworkInfo(online);
        HttpConstant.setHost(server.baseUrl());
        // the no-network page is the last child, drawn over the empty page that also has a btn_reload
        android.view.ViewGroup page = (android.view.ViewGroup) ((android.view.ViewGroup) search.findViewById(android.R.id.content)).getChildAt(0);
        Reach.tap(page.getChildAt(page.getChildCount() - 1).findViewById(R.id.btn_reload));
        Host.idle();
        assertEquals(1, search.presenter.getGameList().size());
    }
}
