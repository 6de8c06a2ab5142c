package com.galravex.legendbox.main.message.view;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galravex.legendbox.Host;
import com.galravex.legendbox.R;
import com.galravex.legendbox.Reach;
import com.galravex.legendbox.main.certification.CertificationSupplementActivity;
import com.galravex.legendbox.main.setting.view.NotificationSettingActivity;
import com.galravex.legendbox.main.withdraw.view.MyIncomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

import app.ui.ViewUtilsKt;
import standin.server.StandinServer;
import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J57: likes, replies and followers other users made show up with their counts; a notice's link
 * opens its screen; one message or all of a sort are deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    /** The seed's category of trade notices; its latest notice is the income one. */
    private static final int TRADE_NOTICES = 2;
    private StandinServer server;
    private Store store;

    @Before
    public void logIn() throws Exception {
        server = Host.startServer();
        store = server.store();
        Host.logIn(store, store.user(10001));
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        // the app's one tap guard: the next test starts a fresh clock, where this test's last tap
        // time would drop its taps
        Field last = ViewUtilsKt.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void whatOtherUsersDidShowsUpAndIsDeleted() throws Exception {
        Map<String, Object> like = new LinkedHashMap<>();
        like.put("type", 1);
        like.put("post_id", 7);
        like.put("post_title", "My build");
        like.put("post_content", "Knight, level 60");
        like.put("content", "liked your post");
        store.addMessage(10001, "like", 10002, like);
        Map<String, Object> reply = new LinkedHashMap<>(like);
        reply.put("type", 2);
        reply.put("comment_id", 9);
        reply.put("comment_content", "Nice");
        reply.put("reply_content", "Thanks");
        reply.put("my_name", "tester");
        store.addMessage(10001, "reply", 10002, reply);
        // and newcomer follows tester in the seed

        MessageActivity hub = Robolectric.buildActivity(MessageActivity.class).setup().get();
        Host.idle();
        assertEquals("1", text(hub, R.id.subtitleValue));
        assertEquals("1", text(hub, R.id.titleValue));
        assertEquals("1", text(hub, R.id.descriptionValue));

        MessageLikeActivity likes = Robolectric.buildActivity(MessageLikeActivity.class).setup().get();
        Host.idle();
        assertEquals("newcomer", text(likes, R.id.levelText));
        assertEquals("My build", text(likes, R.id.scoreText));
        // a plain reply (as the community part writes it) shows as it is under the replier's name
        MessageReplyActivity replies = Robolectric.buildActivity(MessageReplyActivity.class).setup().get();
        Host.idle();
        View row = ((RecyclerView) replies.findViewById(R.id.list_recycler)).getChildAt(0);
        assertEquals("tester：Thanks", ((TextView) row.findViewById(R.id.titleText)).getText().toString());

        likes.presenter.deleteItem(0);
        Host.idle();
        assertEquals(0, store.messages(10001, "like").size());
        assertEquals(0, ((RecyclerView) likes.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /** Comment notices switched off hide the reply count only; the follow count stays. */
    @Test
    public void theCommentSwitchHidesOnlyTheReplyCount() throws Exception {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("type", 2);
        reply.put("reply_content", "Thanks");
        store.addMessage(10001, "reply", 10002, reply);
        NotificationSettingActivity settings = Robolectric.buildActivity(NotificationSettingActivity.class).setup().get();
        ((CompoundButton) settings.findViewById(R.id.cb_comment_switch)).setChecked(false);

        MessageActivity hub = Robolectric.buildActivity(MessageActivity.class).setup().get();
        Host.idle();
        assertEquals("1", text(hub, R.id.titleValue));
        assertEquals(View.GONE, hub.findViewById(R.id.descriptionValue).getVisibility());
    }

    @Test
    public void comingBackAfterAPageMoreListsTheFirstPageAgain() throws Exception {
        for (int i = 0; i < 11; i++) {
            Map<String, Object> like = new LinkedHashMap<>();
            like.put("type", 1);
            like.put("post_id", 7);
            like.put("post_title", "Post " + i);
            like.put("post_content", "Knight, level 60");
            like.put("content", "liked your post");
            store.addMessage(10001, "like", 10002, like);
        }
        ActivityController<MessageLikeActivity> screen = Robolectric.buildActivity(MessageLikeActivity.class).setup();
        Host.idle();
        RecyclerView list = screen.get().findViewById(R.id.recyclerView);
        screen.get().presenter.loadMore();
        Host.idle();
        assertEquals(11, list.getAdapter().getItemCount());

        screen.pause().resume();
        Host.idle();
        // the newest ten again, not the second page's one like alone
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void theIncomeNoticeOpensIncomeOnceTheCardPicturesAreIn() throws Exception {
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("name", "Zhang San");
        card.put("idcard", "11010519491231002X");
        store.user(10001).set("id_card", card);
        assertEquals(CertificationSupplementActivity.class.getName(), openIncomeNotice());

        card.put("front", "/idcard/front.png");
        card.put("back", "/idcard/back.png");
        assertEquals(MyIncomeActivity.class.getName(), openIncomeNotice());
    }

    /** Opens the trade notices, taps the latest (the income notice) and answers what it opened. */
    private String openIncomeNotice() throws Exception {
        MessageDetailActivity notices = Robolectric.buildActivity(MessageDetailActivity.class,
                new Intent().putExtra("cateId", TRADE_NOTICES).putExtra("title", "Trade notices")).setup().get();
        Host.idle();
        RecyclerView list = notices.findViewById(R.id.recycler_view);
        Reach.tap(list.findViewHolderForAdapterPosition(0).itemView);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void deleteAllsCancelKeepsTheRepliesAndClearDeletesThem() throws Exception {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("type", 2);
        reply.put("post_id", 7);
        reply.put("comment_id", 9);
        reply.put("reply_content", "Thanks");
        store.addMessage(10001, "reply", 10002, reply);
        MessageReplyActivity replies = Robolectric.buildActivity(MessageReplyActivity.class).setup().get();
        Host.idle();

        Thread.sleep(600);
        Reach.tap(replies.findViewById(R.id.list_title_text));
        Host.idle();
        TextView cancel = ShadowDialog.getLatestDialog().findViewById(R.id.titleText);
        assertEquals("Cancel", cancel.getText().toString());
        Reach.tap(cancel);
        Host.idle();
        assertEquals(1, store.messages(10001, "reply").size());
        assertEquals(1, ((RecyclerView) replies.findViewById(R.id.list_recycler)).getAdapter().getItemCount());

        Thread.sleep(600);
        Reach.tap(replies.findViewById(R.id.list_title_text));
        Host.idle();
        TextView clear = ShadowDialog.getLatestDialog().findViewById(R.id.subtitleText);
        assertEquals("Clear", clear.getText().toString());
        Reach.tap(clear);
        Host.idle();
        assertEquals(0, store.messages(10001, "reply").size());
        assertEquals(replies.getString(R.string.reply_empty_hint), text(replies, R.id.tv_hint));
    }

    @Test
    public void deleteAllEmptiesTheSort() throws Exception {
        MessageDetailActivity notices = Robolectric.buildActivity(MessageDetailActivity.class,
                new Intent().putExtra("cateId", TRADE_NOTICES).putExtra("title", "Trade notices")).setup().get();
        Host.idle();
        assertEquals(2, ((RecyclerView) notices.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        Thread.sleep(600);
        Reach.tap(notices.findViewById(R.id.tv_all_delete));
        Host.idle();
        TextView delete = ShadowDialog.getLatestDialog().findViewById(R.id.subtitleText);
        assertEquals("Delete", delete.getText().toString());
        Reach.tap(delete);
        Host.idle();

        assertEquals(View.GONE, notices.findViewById(R.id.refresh_layout).getVisibility());
        assertEquals(notices.getString(R.string.message_detail_empty), text(notices, R.id.tv_hint));
        for (Map<String, Object> notice : store.messages(10001, "notice")) {
            assertTrue(((Number) notice.get("cate_id")).intValue() != TRADE_NOTICES);
        }
    }
}
