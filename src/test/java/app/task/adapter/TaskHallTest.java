package app.task.adapter;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galravex.legendbox.Host;
import com.galravex.legendbox.R;
import com.galravex.legendbox.Reach;
import com.galravex.legendbox.main.BoxMainActivity;
import com.galravex.legendbox.main.user.credit.view.CreditPotintsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Map;

import app.task.detail.dialog.TaskAwardDialog;
import app.task.detail.dialog.TaskDrawDialog;
import app.ui.ViewExtKtKt;
import core.ConfirmDialog;
import standin.server.StandinServer;
import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J71: the task hall tab; claiming a bonus and drawing a task change points, credit and task state in the store. */
@RunWith(RobolectricTestRunner.class)
public class TaskHallTest {
    private StandinServer server;
    private Store store;
    private Store.User tester;

    @Before
    public void setUp() throws Exception {
        server = Host.startServer();
        store = server.store();
        tester = store.user(10001);
        Host.logIn(store, tester);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A tap on a view whose listener the app throttles (real time, one static last click). */
    private static void tap(View view) throws Exception {
        Field lastClick = ViewExtKtKt.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0L);
        view.performClick();
    }

    /** The main screen on its task tab. */
    private RecyclerView openTaskTab() throws Exception {
        BoxMainActivity main = Robolectric.buildActivity(BoxMainActivity.class).setup().get();
        Host.idle();
        // the tab bar's task tab
        main.binding.tabLayout.binding.eighthRow.performClick();
        Host.idle();
        TaskHomeFragment tab = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TaskHomeFragment) {
                tab = (TaskHomeFragment) fragment;
            }
        }
        RecyclerView list = tab.getView().findViewById(R.id.rv_list);
        layOut(list);
        // each game's tasks open under its header's arrow
        for (int group = 0; group < 2; group++) {
            header(list, group).getBinding().arrow.performClick();
            Host.idle();
            layOut(list);
        }
        return list;
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
    }

    private static GameTaskAdapter.GameHeaderHolder header(RecyclerView list, int index) {
        int seen = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (holder instanceof GameTaskAdapter.GameHeaderHolder && seen++ == index) {
                return (GameTaskAdapter.GameHeaderHolder) holder;
            }
        }
        return null;
    }

    /** The task row whose text names the task's server and bonus, in list order. */
    private static GameTaskAdapter.TaskItemHolder row(RecyclerView list, int index) {
        int seen = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (holder instanceof GameTaskAdapter.TaskItemHolder && seen++ == index) {
                return (GameTaskAdapter.TaskItemHolder) holder;
            }
        }
        return null;
    }

    private static Map<String, Object> userTask(Store store, int uid, int taskId) {
        @SuppressWarnings("unchecked")
        java.util.List<Map<String, Object>> rows = (java.util.List<Map<String, Object>>) store.section("money").get("user_tasks");
        for (Map<String, Object> row : rows) {
            if (((Number) row.get("uid")).intValue() == uid && ((Number) row.get("taskid")).intValue() == taskId) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void claimABonusThenDrawATask() throws Exception {
        RecyclerView list = openTaskTab();
        // two games, four tasks: 1 can be drawn, 2 is finished, 3 is running, 4 is taken
        assertEquals(2 + 4, list.getAdapter().getItemCount());
        GameTaskAdapter.TaskItemHolder first = row(list, 0);
        // the row's shown state: 3 can be drawn
        assertEquals("3", first.itemView.getTag().toString());
        assertEquals("4", row(list, 1).itemView.getTag().toString());

        // drawing needs credit: the user has none yet
        tap(first.getBinding().btnComfirm);
        Host.idle();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).binding.btnConfirm.performClick();
        Host.idle();
        ConfirmDialog refused = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals("not enough credit to draw a task", refused.binding.tvTitle.getText().toString());
        assertNull(userTask(store, 10001, 1));
        // its one button leads to the credit page (J70)
        assertEquals(View.GONE, refused.binding.btnConfirm.getVisibility());
        refused.binding.btnCancel.performClick();
        assertEquals(CreditPotintsActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // the finished task's bonus: points, a coupon and credit
        tap(row(list, 1).getBinding().container);
        Host.idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof TaskAwardDialog);
        assertEquals(50, tester.num("points"));
        assertEquals(10, tester.num("credit"));
        assertEquals(3L, ((Number) userTask(store, 10001, 2).get("task_state")).longValue());

        // now the draw goes through and costs the credit
        tap(row(list, 0).getBinding().btnComfirm);
        Host.idle();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).binding.btnConfirm.performClick();
        Host.idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof TaskDrawDialog);
        assertEquals(0L, ((Number) userTask(store, 10001, 1).get("task_state")).longValue());
        assertEquals(0, tester.num("credit"));

        // the drawn task's detail reads the user's progress: none of its 30 minutes yet
        Field lastClick = ViewExtKtKt.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0L);
        Reach.tap(((TaskDrawDialog) ShadowDialog.getLatestDialog()).mBinding.tvSeeTask);
        Host.idle();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("(0/30)"));
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof android.widget.TextView) {
            out.append(((android.widget.TextView) view).getText()).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    @Test
    public void aTaskWhoseCopiesAreAllTakenIsRefused() throws Exception {
        tester.set("credit", 20);
        RecyclerView list = openTaskTab();
        GameTaskAdapter.TaskItemHolder last = row(list, 3);
        // task 4 has one copy, which the newcomer holds
        assertEquals("5", last.itemView.getTag().toString());
        Dialog before = ShadowDialog.getLatestDialog();
        tap(last.getBinding().btnComfirm);
        Host.idle();
        ConfirmDialog shown = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertTrue(shown != before);
        assertEquals(list.getContext().getString(R.string.task_is_loot_all), shown.binding.tvTitle.getText().toString());
        assertNull(userTask(store, 10001, 4));
        assertEquals(20, tester.num("credit"));
    }
}
