package com.galravex.legendbox.main.community;

import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.network.base.CommonParams;
import com.galravex.legendbox.Host;
import com.galravex.legendbox.R;
import com.galravex.legendbox.main.community.bean.MyPostData;
import com.galravex.legendbox.main.community.view.MyPostActivity;
import standin.server.StandinServer;
import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J33: my posts lists what the user wrote; a post deleted there leaves the list and the store. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class MyPostTest {
    private StandinServer server;
    private Store store;

    @Before
    public void start() throws Exception {
        server = Host.startServer();
        store = server.store();
    }

    @After
    public void stop() {
        server.stop();
    }

    private MyPostActivity open() throws Exception {
        MyPostActivity activity = Robolectric.buildActivity(MyPostActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyPostActivity.class)).setup().get();
        Host.idle();
        return activity;
    }

    @Test
    public void listsTheUsersPostsAndDeletesOne() throws Exception {
        Host.logIn(store, store.user(10001));
        MyPostActivity activity = open();
        List<String> texts = Screens.texts(activity);
        assertTrue(texts.containsAll(List.of("Best ship for a new captain", "Looking for a guild on server 3",
                "Which pet should a healer take")));
        assertFalse(texts.contains("Fastest route to level 60"));

        View row = (View) Screens.withText(activity.getWindow().getDecorView(), "Looking for a guild on server 3").getParent();
        Screens.tap(row.findViewById(R.id.iv_more));
        Screens.tap(Screens.find(activity, R.id.tv_delete));
        Screens.tap(Screens.find(activity, R.id.btn_confirm));
        Host.idle();
        assertFalse(Screens.texts(activity).contains("Looking for a guild on server 3"));
        assertFalse(store.section("community").get("posts").toString().contains("Looking for a guild on server 3"));
    }

    @Test
    public void twoDeletionsAnsweredInTurnRemoveTheTwoPostsDeleted() throws Exception {
        Host.logIn(store, store.user(10001));
        MyPostActivity activity = open();
        // what confirming two deletions asks of the presenter, the second sent before the app takes
        // in the answer to the first; the answers come in turn
        activity.presenter.onMyPostTabSelected(indexOf(activity, "Best ship for a new captain"));
        Thread.sleep(300);
        activity.presenter.onMyPostTabSelected(indexOf(activity, "Looking for a guild on server 3"));
        Thread.sleep(300);
        Host.idle();
        List<String> texts = Screens.texts(activity);
        assertFalse(texts.contains("Best ship for a new captain"));
        assertFalse(texts.contains("Looking for a guild on server 3"));
        assertTrue(texts.contains("Which pet should a healer take"));
    }

    /** The row index of the post with this title in the presenter's list. */
    private static int indexOf(MyPostActivity activity, String title) {
        List<MyPostData> shown = activity.presenter.getMyPosts();
        for (int i = 0; i < shown.size(); i++) {
            if (title.equals(shown.get(i).getTitle())) {
                return i;
            }
        }
        throw new AssertionError(title + " is not listed");
    }

    @Test
    public void withoutALoginTheServerAsksForOne() throws Exception {
        app.login.ui.LoginManager.getInstance().logout();
        CommonParams.init(RuntimeEnvironment.getApplication());
        open();
        assertEquals("please log in", ShadowToast.getTextOfLatestToast());
    }
}
