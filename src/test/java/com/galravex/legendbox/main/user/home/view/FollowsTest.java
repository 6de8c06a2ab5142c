package com.galravex.legendbox.main.user.home.view;

import android.content.Intent;
import android.widget.TextView;

import com.galravex.legendbox.Host;
import com.galravex.legendbox.R;
import com.galravex.legendbox.Reach;
import com.galravex.legendbox.Screens;
import com.galravex.legendbox.main.detail.view.GameDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.bargain.ui.FansAdapter;
import app.bargain.ui.FollowsAdapter;
import app.bargain.ui.OtherUserCommentFragment;
import app.bargain.ui.OtherUserReplyAdapter;
import app.bargain.ui.OtherUserReplyFragment;
import standin.server.StandinServer;
import standin.server.Store;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J56: fans and follows come from the store; a follow and an unfollow change both users' counts. */
@RunWith(RobolectricTestRunner.class)
public class FollowsTest {
    private StandinServer server;
    private Store store;

    @Before
    public void logIn() throws Exception {
        server = Host.startServer();
        store = server.store();
        Host.logIn(store, store.user(10001));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aFanFollowedBackThenUnfollowed() throws Exception {
        store.follow(10002, 10001, true);
        MyFansActivity fans = Robolectric.buildActivity(MyFansActivity.class).setup().get();
        Host.idle();
        FansAdapter.FansViewHolder fan = (FansAdapter.FansViewHolder) fans.binding.fansList.findViewHolderForAdapterPosition(0);
        assertEquals("newcomer", fan.nickname.getText().toString());
        assertEquals(fans.getString(R.string.toattention), fan.followButton.getText().toString());

        Reach.tap(fan.followButton);
        Host.idle();
        assertTrue(store.follows(10001, 10002));
        assertEquals(1, store.followList(10002, false).size());
        assertEquals("follow", store.messages(10002, "follow").get(0).get("kind"));
        // the screen reloads at once, beside the follow request; a pull to refresh shows the follow
        fans.presenter.showEmptyState();
        Host.idle();
        fan = (FansAdapter.FansViewHolder) fans.binding.fansList.findViewHolderForAdapterPosition(0);
        assertEquals(fans.getString(R.string.already_attention), fan.followButton.getText().toString());

        MyAttentionActivity follows = Robolectric.buildActivity(MyAttentionActivity.class).setup().get();
        Host.idle();
        FollowsAdapter.FollowsViewHolder followed = (FollowsAdapter.FollowsViewHolder) follows.binding.followList.findViewHolderForAdapterPosition(0);
        assertEquals("newcomer", followed.nickname.getText().toString());
        Reach.tap(followed.followButton);
        Host.idle();
        Reach.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_unfllow));
        Host.idle();
        assertFalse(store.follows(10001, 10002));
        assertEquals(0, store.followList(10002, false).size());
        // the two anchors tester follows (the live part's seed) stay listed, as the user centre counts them
        assertEquals(2, follows.binding.followList.getAdapter().getItemCount());
    }

    @Test
    public void anotherUsersPageShowsTheUserTheGamesPlayedAndTheComments() throws Exception {
        OtherUserActivity other = Robolectric.buildActivity(OtherUserActivity.class,
                new Intent().putExtra("uid", 10002)).setup().get();
        Host.idle();
        assertEquals("newcomer", other.binding.tvNickname.getText().toString());
        // newcomer's played games, latest first, with the day each was played
        assertEquals("Iron Harbor", ((TextView) other.findViewById(R.id.tv_game_name)).getText().toString());
        assertEquals("Played 2025-12-01", ((TextView) other.findViewById(R.id.tv_game_time)).getText().toString());
        assertEquals("Later waves feel too long.",
                ((TextView) other.findViewById(R.id.content)).getText().toString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anotherUsersCommentsLoadTheirNextPage() throws Exception {
        List<Map<String, Object>> comments = (List<Map<String, Object>>) store.section("home").get("comments");
        for (int i = 0; i < 9; i++) {
            Map<String, Object> comment = new LinkedHashMap<>(comments.get(0));
            comment.put("id", 100 + i);
            comments.add(comment);
        }
        OtherUserActivity other = Robolectric.buildActivity(OtherUserActivity.class,
                new Intent().putExtra("uid", 10002)).setup().get();
        Host.idle();
        other.binding.viewPager.setCurrentItem(2);
        Host.idle();
        OtherUserCommentFragment shown = (OtherUserCommentFragment) other.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OtherUserCommentFragment).findFirst().get();
        assertEquals(10, shown.adapter.getItemCount());
        shown.presenter.loadMoreComments();
        Host.idle();
        assertEquals(12, shown.adapter.getItemCount());
    }

    @Test
    public void anotherUsersPageComesBackAfterARotation() throws Exception {
        OtherUserActivity other = Robolectric.buildActivity(OtherUserActivity.class,
                new Intent().putExtra("uid", 10002)).setup().recreate().get();
        Host.idle();
        assertEquals("Iron Harbor", ((TextView) other.findViewById(R.id.tv_game_name)).getText().toString());
    }

    @Test
    public void anotherUsersReplyRowOpensTheGameOfThePostsCommunity() throws Exception {
        // newcomer replied under tester's post in the Star Trail community, as the community part writes it
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("post_id", 4);
        reply.put("comment_id", 9);
        reply.put("comment_content", "Looking for a guild");
        reply.put("reply_content", "Come to server 3");
        store.addMessage(10001, "reply", 10002, reply);
        OtherUserActivity other = Robolectric.buildActivity(OtherUserActivity.class,
                new Intent().putExtra("uid", 10002)).setup().get();
        Host.idle();
        other.binding.viewPager.setCurrentItem(1);
        Host.idle();
        OtherUserReplyFragment replies = (OtherUserReplyFragment) other.getSupportFragmentManager().getFragments().get(1);
        Reach.tap(((OtherUserReplyAdapter.OtherUserReplyViewHolder) replies.binding.messageList
                .findViewHolderForAdapterPosition(0)).container);
        GameDetailActivity detail = Screens.follow(GameDetailActivity.class);
        Host.idle();
        assertEquals("Star Trail", ((TextView) detail.findViewById(R.id.tv_game_name)).getText().toString());
        assertEquals(2, detail.binding.viewpager.getCurrentItem());
    }
}
