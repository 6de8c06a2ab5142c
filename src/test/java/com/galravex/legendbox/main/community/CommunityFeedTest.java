package com.galravex.legendbox.main.community;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import app.cache.model.GameInfo;
import app.community.adapter.PostListFragment;
import app.core.AppDatabaseProvider;
import app.network.base.CommonParams;
import com.galravex.legendbox.Host;
import com.galravex.legendbox.R;
import com.galravex.legendbox.main.community.bean.CommunityPostData;
import com.galravex.legendbox.main.community.richtext.PostUploadService;
import com.galravex.legendbox.main.community.view.CommunityActivity;
import com.galravex.legendbox.main.community.view.PostEditActivity;
import com.galravex.legendbox.main.login.view.PasswordLoginActivity;
import com.galravex.legendbox.main.user.credit.view.CreditPotintsActivity;
import standin.server.StandinServer;
import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J29: a community's category bar and feed; like, collect and follow change the store and what the
 * feed shows; the author edits or deletes a post; the post button asks for login and credit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class CommunityFeedTest {
    private StandinServer server;
    private Store store;

    @Before
    public void start() throws Exception {
        server = Host.startServer();
        store = server.store();
        CommonParams.init(RuntimeEnvironment.getApplication());
        Host.bindServices(PostUploadService.class);
    }

    @After
    public void stop() {
        server.stop();
    }

    private CommunityActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityActivity.class);
        intent.putExtra("community_id", 1);
        intent.putExtra("community_name", "Star Trail");
        CommunityActivity activity = Robolectric.buildActivity(CommunityActivity.class, intent).setup().get();
        Host.idle();
        return activity;
    }

    /** The feed row showing this post title. */
    private static View row(CommunityActivity activity, String title) {
        TextView shown = Screens.withText(activity.findViewById(R.id.viewpager), title);
        assertNotNull(title + " is not shown", shown);
        return (View) shown.getParent();
    }

    @Test
    public void feedShowsTheCategoryAndALikeCountsInTheStore() throws Exception {
        Host.logIn(store, store.user(10001));
        CommunityActivity activity = open();
        assertTrue(Screens.texts(activity).containsAll(List.of("Star Trail", "Guides", "Chat", "News")));
        List<String> texts = Screens.texts(activity.getSupportFragmentManager().getFragments().get(0).getView());
        assertTrue(texts.containsAll(List.of("Read first: how the Star Trail guides are kept",
                "Which pet should a healer take", "Fastest route to level 60")));
        assertFalse(texts.contains("Looking for a guild on server 3"));

        TextView like = row(activity, "Fastest route to level 60").findViewById(R.id.tv_like);
        assertEquals("Click like", like.getText().toString());
        Screens.tap(like);
        Host.idle();
        assertEquals("1", ((TextView) row(activity, "Fastest route to level 60").findViewById(R.id.tv_like)).getText().toString());
        List<Map<String, Object>> likes = store.messages(10002, "like");
        assertEquals(1, likes.size());
        assertEquals(10001, likes.get(0).get("from_uid"));
    }

    @Test
    public void collectAndFollowFromTheMoreMenuReachTheStore() throws Exception {
        Host.logIn(store, store.user(10001));
        CommunityActivity activity = open();
        Screens.tap(row(activity, "Fastest route to level 60").findViewById(R.id.iv_more));
        assertTrue(Screens.dialogTexts().containsAll(List.of("Follow", "Collect")));
        Screens.tap(Screens.find(activity, R.id.tv_collect));
        Host.idle();
        assertTrue(store.collected(10001, "post", 2));

        Screens.tap(row(activity, "Fastest route to level 60").findViewById(R.id.iv_more));
        assertTrue(Screens.dialogTexts().contains("Collected"));
        Screens.tap(Screens.find(activity, R.id.tv_follow));
        Host.idle();
        assertTrue(store.follows(10001, 10002));
        assertEquals(1, store.messages(10002, "follow").size());
        Screens.tap(row(activity, "Fastest route to level 60").findViewById(R.id.iv_more));
        assertTrue(Screens.dialogTexts().contains("Following"));
    }

    @Test
    public void theAuthorDeletesOwnPostAndOpensItForEditing() throws Exception {
        Host.logIn(store, store.user(10001));
        CommunityActivity activity = open();
        Screens.tap(row(activity, "Which pet should a healer take").findViewById(R.id.iv_more));
        assertTrue(Screens.dialogTexts().containsAll(List.of("Edit", "Delete")));
        Screens.tap(Screens.find(activity, R.id.tv_modify));
        Intent edit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PostEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("Which pet should a healer take", edit.getStringExtra("post_title"));
        assertTrue(edit.getBooleanExtra("is_modify", false));

        Screens.tap(row(activity, "Which pet should a healer take").findViewById(R.id.iv_more));
        Screens.tap(Screens.find(activity, R.id.tv_delete));
        Screens.tap(Screens.find(activity, R.id.btn_confirm));
        Host.idle();
        assertNull(Screens.withText(activity.findViewById(R.id.viewpager), "Which pet should a healer take"));
        assertFalse(store.section("community").get("posts").toString().contains("Which pet should a healer take"));
    }

    @Test
    public void afterTheAuthorDeletesAPostALikeBelowItLikesThatPost() throws Exception {
        Host.logIn(store, store.user(10001));
        CommunityActivity activity = open();
        Screens.tap(row(activity, "Which pet should a healer take").findViewById(R.id.iv_more));
        Screens.tap(Screens.find(activity, R.id.tv_delete));
        Screens.tap(Screens.find(activity, R.id.btn_confirm));
        Host.idle();
        // the rows below moved up without being bound again
        Screens.tap(row(activity, "Fastest route to level 60").findViewById(R.id.tv_like));
        Host.idle();
        assertEquals("1", ((TextView) row(activity, "Fastest route to level 60").findViewById(R.id.tv_like)).getText().toString());
        assertEquals(1, store.messages(10002, "like").size());
    }

    /** The row index of the post with this title in the feed's presenter. */
    private static int indexOf(PostListFragment feed, String title) {
        List<CommunityPostData> shown = feed.presenter.getCommunityPosts();
        for (int i = 0; i < shown.size(); i++) {
            if (title.equals(shown.get(i).getTitle())) {
                return i;
            }
        }
        throw new AssertionError(title + " is not in the feed");
    }

    @Test
    public void answersComingAfterAnEarlierDeletionLandOnThePostsTheyWereSentFor() throws Exception {
        Host.logIn(store, store.user(10001));
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> posts = (List<Map<String, Object>>) store.section("community").get("posts");
        posts.add(new java.util.HashMap<>(Map.of("id", 600, "community_id", 1, "cate_id", 11, "uid", 10001, "status", 1,
                "top", false, "time", 1796100000, "title", "Healer gear at level 40", "rich_content", "<p>Gear</p>")));
        CommunityActivity activity = open();
        PostListFragment feed = (PostListFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // what confirming two deletions and a like below them asks of the feed's presenter, each
        // sent before the app takes in the answer to the one before; the answers come in turn
        feed.presenter.onTabSelected(indexOf(feed, "Healer gear at level 40"));
        Thread.sleep(300);
        feed.presenter.onTabSelected(indexOf(feed, "Which pet should a healer take"));
        Thread.sleep(300);
        feed.presenter.onPostCollected(indexOf(feed, "Fastest route to level 60"));
        Host.idle();
        View pager = activity.findViewById(R.id.viewpager);
        assertNull(Screens.withText(pager, "Healer gear at level 40"));
        assertNull(Screens.withText(pager, "Which pet should a healer take"));
        assertEquals("1", ((TextView) row(activity, "Fastest route to level 60").findViewById(R.id.tv_like)).getText().toString());
        assertEquals(1, store.messages(10002, "like").size());
    }

    @Test
    public void postingAsksALoggedOutUserToLogInAndKeepsTheDownloadRecords() throws Exception {
        app.login.ui.LoginManager.getInstance().logout();
        GameInfo game = new GameInfo();
        game.setSortIndex(7);
        game.setName("Seven");
        AppDatabaseProvider.getDatabase().getDownloadDao().insert(game);
        CommunityActivity activity = open();
        Screens.tap(activity.findViewById(R.id.iv_post_suspend));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PasswordLoginActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(AppDatabaseProvider.getDatabase().getDownloadDao().findById(7));
    }

    @Test
    public void postingWithTooLittleCreditOffersTheCreditScreen() throws Exception {
        Host.logIn(store, store.user(10001));
        store.section("community").put("publish_credit", 60);
        CommunityActivity activity = open();
        Screens.tap(activity.findViewById(R.id.iv_post_suspend));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Screens.tap(Screens.find(activity, R.id.btn_confirm));
        assertEquals(CreditPotintsActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void postingWithEnoughCreditOpensTheEditorForThisCommunity() throws Exception {
        Host.logIn(store, store.user(10001));
        CommunityActivity activity = open();
        Screens.tap(activity.findViewById(R.id.iv_post_suspend));
        Intent edit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PostEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(1, edit.getIntExtra("community_id", 0));
    }

    @Test
    public void theFeedLoadsTheNextPage() throws Exception {
        Host.logIn(store, store.user(10001));
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> posts = (List<Map<String, Object>>) store.section("community").get("posts");
        for (int i = 1; i <= 12; i++) {
            posts.add(new java.util.HashMap<>(Map.of("id", 500 + i, "community_id", 1, "cate_id", 11, "uid", 10002, "status", 1,
                    "top", false, "time", 1796100000 + i, "title", "Guide number " + i,
                    "rich_content", "<p>Part " + i + "</p>")));
        }
        CommunityActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.viewpager).findViewById(R.id.rv_post_list);
        assertEquals(10, list.getAdapter().getItemCount());
        // what pulling up at the list's end asks of the feed's presenter
        ((PostListFragment) activity.getSupportFragmentManager().getFragments().get(0)).presenter.loadMorePosts();
        Host.idle();
        assertEquals(14, list.getAdapter().getItemCount());
    }
}
