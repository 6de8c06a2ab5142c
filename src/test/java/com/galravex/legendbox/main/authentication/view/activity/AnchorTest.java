package com.galravex.legendbox.main.authentication.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.galravex.legendbox.Host;
import com.galravex.legendbox.R;
import com.galravex.legendbox.Reach;
import com.galravex.legendbox.main.authentication.view.EditTextAuthenticationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.bargain.ui.MainUserFragment;
import standin.server.StandinServer;
import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J58: an anchor application is answered by the server; the user centre's anchor entry then
 * opens the refusal page (which offers to apply again) or the success page.
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorTest {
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

    private static AnchorActivity anchorScreen() throws Exception {
        AnchorActivity anchor = Robolectric.buildActivity(AnchorActivity.class, new Intent()
                .putExtra("type", "1").putExtra("authId", 1).putExtra("title", "Game anchor")).setup().get();
        Host.idle();
        return anchor;
    }

    /** Answers the two questions of the game anchor type and submits. */
    private static void apply(String platform, String fans) throws Exception {
        AnchorActivity anchor = anchorScreen();
        LinearLayout conditions = anchor.findViewById(R.id.ll_info);
        ((EditTextAuthenticationView) conditions.getChildAt(2)).getEditText().setText(platform);
        ((EditTextAuthenticationView) conditions.getChildAt(3)).getEditText().setText(fans);
        assertTrue(anchor.findViewById(R.id.btn_live).isEnabled());
        Thread.sleep(1600);
        Reach.tap(anchor.findViewById(R.id.btn_live));
        Host.idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The user centre's anchor entry: which screen it opens. */
    private static String openAnchorEntry() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MainUserFragment centre = new MainUserFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, centre).commitNow();
        Host.idle();
        Thread.sleep(600);
        centre.binding.recyclerView.scrollToPosition(8);
        Host.idle();
        Reach.tap(centre.binding.recyclerView.findViewHolderForAdapterPosition(8).itemView);
        Host.idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    private void giveRealName() {
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("name", "Zhang San");
        card.put("idcard", "11010519491231002X");
        store.user(10001).set("id_card", card);
    }

    @Test
    public void refusedThenPassedApplications() throws Exception {
        giveRealName();

        apply("Huya", "500");
        assertEquals(MessageAuthenticationErrorActivity.class.getName(), openAnchorEntry());
        MessageAuthenticationErrorActivity refused = Robolectric.buildActivity(MessageAuthenticationErrorActivity.class).setup().get();
        Host.idle();
        assertEquals("Fans on your channel must be at least 1000",
                ((TextView) refused.findViewById(R.id.tv_errorReason)).getText().toString());

        apply("Huya", "1500");
        assertEquals(MessageAuthenticationSuccessActivity.class.getName(), openAnchorEntry());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MainUserFragment centre = new MainUserFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, centre).commitNow();
        Host.idle();
        assertEquals(View.VISIBLE, centre.binding.authName.getVisibility());
        assertEquals("Game anchor", centre.binding.authName.getText().toString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aTypeWithoutQuestionsCanBeSentOnceTheConditionsHold() throws Exception {
        giveRealName();
        ((List<Map<String, Object>>) store.section("user").get("auth_types")).get(0).put("custom", new ArrayList<>());

        assertTrue(anchorScreen().findViewById(R.id.btn_live).isEnabled());
    }

    @Test
    public void anEmptyAnswerKeepsTheApplicationFromBeingSent() throws Exception {
        giveRealName();

        AnchorActivity anchor = anchorScreen();
        LinearLayout conditions = anchor.findViewById(R.id.ll_info);
        ((EditTextAuthenticationView) conditions.getChildAt(3)).getEditText().setText("1500");
        assertFalse(anchor.findViewById(R.id.btn_live).isEnabled());
    }

    @Test
    public void withoutARealNameTheApplicationCannotBeSent() throws Exception {
        AnchorActivity anchor = anchorScreen();
        LinearLayout conditions = anchor.findViewById(R.id.ll_info);
        ((EditTextAuthenticationView) conditions.getChildAt(2)).getEditText().setText("Huya");
        ((EditTextAuthenticationView) conditions.getChildAt(3)).getEditText().setText("1500");
        assertFalse(anchor.findViewById(R.id.btn_live).isEnabled());
    }
}
