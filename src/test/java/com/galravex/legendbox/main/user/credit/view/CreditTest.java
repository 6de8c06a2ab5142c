package com.galravex.legendbox.main.user.credit.view;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galravex.legendbox.Host;
import com.galravex.legendbox.Reach;
import com.galravex.legendbox.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandinServer;
import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J70: the credit score's ways to earn it, its log and its rules. */
@RunWith(RobolectricTestRunner.class)
public class CreditTest {
    private StandinServer server;
    private Store store;

    @Before
    public void setUp() throws Exception {
        server = Host.startServer();
        store = server.store();
        Host.logIn(store, store.user(10001));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void scoreTasksLogAndRules() throws Exception {
        CreditPotintsActivity credit = Robolectric.buildActivity(CreditPotintsActivity.class).setup().get();
        Host.idle();
        RecyclerView tasks = credit.findViewById(R.id.task_list);
        assertEquals(6, tasks.getAdapter().getItemCount());
        tasks.measure(1080, 4000);
        tasks.layout(0, 0, 1080, 4000);
        assertTrue(texts(tasks).contains("Finish a task"));

        Reach.tap(credit.findViewById(R.id.tv_credit_points_detail));
        CreditPointsDetailActivity log = Robolectric.buildActivity(CreditPointsDetailActivity.class, nextStarted()).setup().get();
        Host.idle();
        assertEquals(2, ((RecyclerView) log.findViewById(R.id.list)).getAdapter().getItemCount());

        Reach.tap(credit.findViewById(R.id.iv_help));
        Intent rules = nextStarted();
        assertEquals(CreditPointsRuleActivity.class.getName(), rules.getComponent().getClassName());
        CreditPointsRuleActivity rule = Robolectric.buildActivity(CreditPointsRuleActivity.class, rules).setup().get();
        Host.idle();
        assertTrue(shadowOf((android.webkit.WebView) rule.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data.contains("Credit shows"));
    }
}
