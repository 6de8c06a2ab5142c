package com.galravex.legendbox.main.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import com.galravex.legendbox.Host;
import com.galravex.legendbox.R;
import com.galravex.legendbox.Reach;
import com.galravex.legendbox.main.detail.bean.GameDetailLoadmoreInfo;
import com.galravex.legendbox.main.detail.view.GameCommentActivity;
import com.galravex.legendbox.main.detail.view.GameDetailActivity;
import com.galravex.legendbox.view.CustomRatingBar2;
import app.data.db.DatabaseHolder;
import app.detail.title.adapter.LoadMoreDelegate;
import app.network.base.CommonParams;
import standin.server.StandinServer;

import static com.galravex.legendbox.main.home.GameDetailTest.open;
import static com.galravex.legendbox.main.home.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J22: IsCanComment decides; a posted rating and comment lists on the comments tab and moves the score. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // tall enough that the header and the tab pages are laid out
public class GameCommentTest {
    private StandinServer server;

    @Before
    public void startServer() throws Exception {
        server = Host.startServer();
        CommonParams.init(RuntimeEnvironment.getApplication()); // as the splash screen does
        DatabaseHolder.getDatabase().downloadDao().deleteAll(); // a fresh install: no game rows yet
        Host.logIn(server.store(), server.store().user(10001));
    }

    @After
    public void stopServer() {
        Screens.closeAll();
        server.stop();
    }

    @Test
    public void postedRatingListsOnTheCommentsTabWithTheNewScore() throws Exception {
        // the tester played Iron Harbor (rated 4 and 3 by others: 7.0) and has not commented on it
        Activity detail = commentsTab(102);
        assertEquals("7.0", ((TextView) detail.findViewById(R.id.tv_score)).getText().toString());
        Reach.tap(detail.findViewById(R.id.container));
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GameCommentActivity.class.getName(), page.getComponent().getClassName());
        Activity comment = Screens.open(GameCommentActivity.class, page);
        assertEquals("Iron Harbor", ((TextView) comment.findViewById(R.id.tv_game_name)).getText().toString());
        ((CustomRatingBar2) comment.findViewById(R.id.ratingbar)).setSelectedNumber(5);
        ((EditText) comment.findViewById(R.id.et_comment_input)).setText("The cannons feel great after the update.");
        Reach.tap(comment.findViewById(R.id.btn_send));
        Host.idle();
        assertEquals(comment.getString(R.string.game_comment_send_success), ShadowToast.getTextOfLatestToast());
        assertTrue(comment.isFinishing());

        Activity again = commentsTab(102);
        List<String> tab = texts(commentList(again));
        assertTrue(tab.toString(), tab.contains("The cannons feel great after the update.") && tab.contains("Tense waves, nice cannons."));
        assertEquals("8.0", ((TextView) again.findViewById(R.id.tv_score)).getText().toString());
    }

    @Test
    public void aGameNotPlayedCannotBeCommentedOn() throws Exception {
        // Jade Summit: no play of the tester's on record, so no "comment" row, only the other comments
        Activity detail = commentsTab(103);
        List<String> tab = texts(commentList(detail));
        assertFalse(tab.toString(), tab.contains(detail.getString(R.string.comment)));
        assertTrue(tab.toString(), tab.contains(detail.getString(R.string.my_comment_title)));
    }

    @Test
    public void theRepliesFooterExpandsHiddenRepliesAndFoldsShownOnes() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        LoadMoreDelegate delegate = new LoadMoreDelegate(context);
        List<String> calls = new ArrayList<>();
        delegate.setToggleListener(new LoadMoreDelegate.ReplyToggleListener() {
            @Override
            public void onExpand(int index) {
                calls.add("expand");
            }

            @Override
            public void onCollapse(int index) {
                calls.add("fold");
            }
        });
        GameDetailLoadmoreInfo info = new GameDetailLoadmoreInfo();
        info.setReplyAmount(10);
        info.setCurShowReplyAmount(3); // the footer offers the 7 hidden replies
        LoadMoreDelegate.LoadMoreViewHolder holder = delegate.onCreateViewHolder(context, new FrameLayout(context));
        delegate.onBindViewHolder(holder, info);
        Thread.sleep(1100); // the footer takes one tap a second
        holder.rootView.performClick();
        info.setCurShowReplyAmount(10); // all shown: the footer offers to fold them
        Thread.sleep(1100);
        holder.rootView.performClick();
        assertEquals("[expand, fold]", calls.toString());
    }

    private static View commentList(Activity detail) {
        return ((GameDetailActivity) detail).commentFragment.binding.rvCommentList;
    }

    private Activity commentsTab(int gameId) throws Exception {
        Activity detail = open(server, gameId);
        ((ViewPager) detail.findViewById(R.id.viewpager)).setCurrentItem(2);
        Host.idle();
        return detail;
    }
}
