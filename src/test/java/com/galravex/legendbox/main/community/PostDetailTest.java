package com.galravex.legendbox.main.community;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import java.util.Map;

import com.galravex.legendbox.Host;
import com.galravex.legendbox.R;
import com.galravex.legendbox.main.community.bean.GameInfoData;
import com.galravex.legendbox.main.community.richtext.view.RichTextView;
import com.galravex.legendbox.main.community.view.PostDetailActivity;
import com.galravex.legendbox.main.user.credit.view.CreditPotintsActivity;
import standin.server.StandinServer;
import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J30: a post with its comments and their replies; a comment or a reply posted is listed and
 * reaches the other user; the user deletes an own comment; commenting needs credit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1500dp")
public class PostDetailTest {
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

    private PostDetailActivity open(int postId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PostDetailActivity.class);
        intent.putExtra("post_id", postId);
        PostDetailActivity activity = Robolectric.buildActivity(PostDetailActivity.class, intent).setup().get();
        Host.idle();
        return activity;
    }

    private static void publish(PostDetailActivity activity, String text) throws Exception {
        ((EditText) Screens.find(activity, R.id.et_content)).setText(text);
        Screens.tap(Screens.find(activity, R.id.tv_publish));
        Host.idle();
    }

    @Test
    public void showsThePostItsCommentsAndMoreReplies() throws Exception {
        PostDetailActivity activity = open(2);
        List<String> texts = Screens.texts(activity);
        assertTrue(texts.containsAll(List.of("newcomer", "Fastest route to level 60",
                "Clear the harbour quests first, then farm the east ridge.", "5",
                "Does this still work after the patch?", "Added the map of the ridge above.")));
        // the two latest of the first comment's three replies, then the fold row
        String shown = String.join("\n", texts);
        assertTrue(shown.contains("newcomer：Take potions for the boss at the end."));
        assertTrue(shown.contains("tester回复newcomer：Thanks, trying it tonight."));
        assertFalse(shown.contains("Yes, the ridge was not changed."));

        Screens.tapText(activity.getWindow().getDecorView(), "Show more replies (1)");
        Host.idle();
        assertTrue(String.join("\n", Screens.texts(activity)).contains("newcomer：Yes, the ridge was not changed."));
    }

    @Test
    public void aCommentPostedIsListedAndTheOwnCommentIsDeleted() throws Exception {
        PostDetailActivity activity = open(2);
        Screens.tap(activity.findViewById(R.id.tv_publish_comment));
        publish(activity, "Cleared it in an hour");
        assertTrue(Screens.texts(activity).contains("Cleared it in an hour"));
        assertEquals("6", ((TextView) activity.findViewById(R.id.tv_comment_num)).getText().toString());
        Map<String, Object> reply = store.messages(10002, "reply").get(0);
        assertEquals("Cleared it in an hour", reply.get("reply_content"));

        // reopened, the comment comes from the server; the author deletes it
        activity = open(2);
        Screens.tapText(activity.getWindow().getDecorView(), "Cleared it in an hour");
        Screens.tap(Screens.find(activity, R.id.tv_delete));
        Host.idle();
        assertFalse(Screens.texts(activity).contains("Cleared it in an hour"));
        assertFalse(store.section("community").get("comments").toString().contains("Cleared it in an hour"));
    }

    @Test
    public void aReplyToAnotherUsersCommentIsListedUnderIt() throws Exception {
        PostDetailActivity activity = open(2);
        Screens.tapText(activity.getWindow().getDecorView(), "Added the map of the ridge above.");
        publish(activity, "Which ridge exactly?");
        assertTrue(String.join("\n", Screens.texts(activity)).contains("tester：Which ridge exactly?"));
        assertEquals("Added the map of the ridge above.", store.messages(10002, "reply").get(0).get("comment_content"));
    }

    @Test
    public void commentingWithTooLittleCreditOffersTheCreditScreen() throws Exception {
        store.section("community").put("comment_credit", 30);
        PostDetailActivity activity = open(2);
        Screens.tap(activity.findViewById(R.id.tv_publish_comment));
        Screens.tap(Screens.find(activity, R.id.btn_confirm));
        assertEquals(CreditPotintsActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aDeletedPostSaysSo() throws Exception {
        open(999);
        assertEquals("the post was deleted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void likeAndCollectOnThePostChangeTheStore() throws Exception {
        PostDetailActivity activity = open(2);
        View bar = activity.findViewById(R.id.cl_bottom);
        Screens.tap(bar.findViewById(R.id.tv_like));
        Screens.tap(bar.findViewById(R.id.tv_collect));
        Host.idle();
        assertTrue(store.collected(10001, "post", 2));
        assertEquals(1, store.messages(10002, "like").size());
        View follow = activity.findViewById(R.id.tv_follow);
        assertNotNull(follow);
        assertEquals("Add follow", ((TextView) follow).getText().toString());
        Screens.tap(follow);
        Host.idle();
        assertEquals("Following", ((TextView) follow).getText().toString());
        assertTrue(store.follows(10001, 10002));
    }

    @Test
    public void aGameCardShowsTheTagOrVersionItHasAndNoNull() throws Exception {
        RichTextView view = new RichTextView(open(2));
        view.setSaveGameInfoList(new java.util.ArrayList<>(List.of(
                new GameInfoData(101, null, "Star Trail", 0, 0, "Strategy", 0, null),
                new GameInfoData(102, null, "Iron Harbor", 0, 0, null, 0, null))));
        view.setRichText("<p><game gameId=\"101\"/></p><p><game gameId=\"102\"/></p>");
        List<String> texts = Screens.texts(view);
        assertTrue(texts.toString(), texts.contains("Strategy"));
        assertFalse(texts.toString(), texts.toString().contains("null"));
    }
}
