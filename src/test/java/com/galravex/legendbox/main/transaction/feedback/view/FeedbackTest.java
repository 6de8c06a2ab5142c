package com.galravex.legendbox.main.transaction.feedback.view;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galravex.legendbox.Host;
import com.galravex.legendbox.R;
import com.galravex.legendbox.Reach;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import standin.server.StandinServer;
import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * J61: the feedback types come from the server; a sent opinion is stored; an empty one is refused.
 * (The text field takes no spaces or signs, so the opinion is written as the app's users write.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h740dp") // the start's phone: the typed opinion leaves submit on screen
public class FeedbackTest {
    private static final String OPINION = "列表里第二个游戏下载到百分之九十九就停住了重启应用以后还是一样请尽快修复";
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

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> opinions() {
        return (List<Map<String, Object>>) store.section("user").get("opinions");
    }

    private static FeedbackActivity open() throws Exception {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        Host.idle();
        return feedback;
    }

    private static void send(FeedbackActivity feedback, String text) throws Exception {
        ((TextView) feedback.findViewById(R.id.et_feedback)).setText(text);
        Thread.sleep(600);
        Reach.tap(feedback.findViewById(R.id.btn_commit));
        Host.idle();
    }

    @Test
    public void aTypedOpinionIsStored() throws Exception {
        FeedbackActivity feedback = open();
        RecyclerView types = feedback.findViewById(R.id.rv_question_type);
        assertEquals(4, types.getAdapter().getItemCount());
        TextView suggestion = types.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_category);
        assertEquals("Suggestion", suggestion.getText().toString());
        Reach.tap(suggestion);
        send(feedback, OPINION);

        assertEquals(1, opinions().size());
        assertEquals(OPINION, opinions().get(0).get("content"));
        assertEquals(2L, opinions().get(0).get("type"));
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done.isShowing());
    }

    @Test
    public void anEmptyOpinionOrNoTypeIsRefusedByTheScreen() throws Exception {
        FeedbackActivity feedback = open();
        send(feedback, OPINION);
        assertEquals(feedback.getString(R.string.select_feedback_type), ShadowToast.getTextOfLatestToast());
        RecyclerView types = feedback.findViewById(R.id.rv_question_type);
        Reach.tap(types.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_category));
        send(feedback, "");
        assertEquals(feedback.getString(R.string.input_feedback_content), ShadowToast.getTextOfLatestToast());
        assertTrue(opinions().isEmpty());
    }
}
