package app.live.list;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galravex.legendbox.Host;
import com.galravex.legendbox.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandinServer;
import standin.server.Store;

import static org.junit.Assert.assertEquals;

/** J39: the in-room game recharge picks its role from the roles the server has for the chosen server. */
@RunWith(RobolectricTestRunner.class)
public class RoomRechargeTest {
    private StandinServer server;

    @Before
    public void setUp() throws Exception {
        server = Host.startServer();
        Store store = server.store();
        Host.logIn(store, store.user(10001));
        // the profile the user centre stores once it has loaded: the account the pickers send
        app.storage.UserPrefs.saveUserProfile("", "tester", "tester", "", "", 0, "", "13800000001",
                0, "", 0, "", 0, 10001, 0, "", "", "", 0, "");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theRolePickerListsTheRolesOnThatServer() throws Exception {
        Activity room = Robolectric.buildActivity(Activity.class).setup().get();
        RoleSelectDialog roles = new RoleSelectDialog(room, 0);
        roles.show();
        // Star Trail, server S1 Dawn, as the server picker hands them on
        roles.setArea(101, 1, "S1 Dawn");
        Host.idle();
        RecyclerView list = roles.findViewById(R.id.rv_role_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Ash Archer", ((TextView) list.getChildAt(0).findViewById(R.id.tv_role)).getText().toString());
    }

    @Test
    public void balanceDetailShowsTheBalanceAndItsDate() throws Exception {
        Activity room = Robolectric.buildActivity(Activity.class).setup().get();
        app.live.ui.BalanceDialog balance = new app.live.ui.BalanceDialog(room, 0);
        balance.show();
        Host.idle();
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()),
                ((TextView) balance.findViewById(R.id.footerTitleText)).getText().toString());
    }

    @Test
    public void boxCoinRechargeTakesTheFirstGradeShownChecked() throws Exception {
        Activity room = Robolectric.buildActivity(Activity.class).setup().get();
        RechargeDialog3 recharge = new RechargeDialog3(room);
        int[] chosen = {0};
        recharge.setClickListener(amount -> chosen[0] = amount);
        recharge.show();
        Host.idle();
        // the first grade (6) shows checked and on the button; the user taps it at once
        com.galravex.legendbox.Reach.tap(recharge.findViewById(R.id.btn_now_recharge));
        assertEquals(6, chosen[0]);
    }
}
