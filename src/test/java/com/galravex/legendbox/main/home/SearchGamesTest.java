package com.galravex.legendbox.main.home;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import com.galravex.legendbox.Host;
import com.galravex.legendbox.R;
import com.galravex.legendbox.Reach;
import com.galravex.legendbox.main.search.view.SearchActivity;
import app.network.base.CommonParams;
import standin.server.StandinServer;

import static com.galravex.legendbox.main.home.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J19: search shows hot words and the user's history, finds the games matching a word, and clears the history. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // tall enough that every row of the lists is laid out
public class SearchGamesTest {
    private StandinServer server;
    private Activity screen;

    @Before
    public void open() throws Exception {
        server = Host.startServer();
        CommonParams.init(RuntimeEnvironment.getApplication());
        Host.logIn(server.store(), server.store().user(10001));
        screen = Screens.open(SearchActivity.class, null);
    }

    @After
    public void stopServer() {
        Screens.closeAll();
        server.stop();
    }

    @Test
    public void wordFindsMatchingGamesAndJoinsTheHistory() throws Exception {
        assertEquals(List.of("Star Trail", "Harbor", "Jade", "Ember Keep"), texts(screen.findViewById(R.id.hot_search_flowlayout)));
        assertEquals(List.of("Harbor"), texts(screen.findViewById(R.id.history_search_flowlayout)));
        search("summit");
        List<String> results = texts(screen.findViewById(R.id.rv_search_result));
        assertTrue(results.toString(), results.contains("Jade Summit") && !results.contains("Star Trail"));
        assertEquals("1 results", ((TextView) screen.findViewById(R.id.tv_search_result_num)).getText().toString());
        ((EditText) screen.findViewById(R.id.et_search)).setText("");
        Host.idle();
        assertEquals(List.of("summit", "Harbor"), texts(screen.findViewById(R.id.history_search_flowlayout)));
    }

    @Test
    public void emptyWordSearchesTheHint() throws Exception {
        String hint = ((EditText) screen.findViewById(R.id.et_search)).getHint().toString();
        search("  ");
        List<String> results = texts(screen.findViewById(R.id.rv_search_result));
        assertTrue(hint + " " + results, results.stream().anyMatch(name -> name.toLowerCase().contains(hint.toLowerCase())));
    }

    @Test
    public void clearingTheHistoryEmptiesIt() throws Exception {
        Reach.tap(screen.findViewById(R.id.ll_clear_history));
        Host.idle();
        assertEquals(View.GONE, screen.findViewById(R.id.history_search_flowlayout).getVisibility());
    }

    private void search(String word) throws Exception {
        EditText field = screen.findViewById(R.id.et_search);
        field.setText(word);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Host.idle();
    }
}
