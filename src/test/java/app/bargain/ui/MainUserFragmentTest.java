package app.bargain.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galravex.legendbox.Host;
import com.galravex.legendbox.Reach;
import com.galravex.legendbox.main.authentication.view.activity.AuthenticationTypeActivity;
import com.galravex.legendbox.main.certification.IdentityCertificationActivity;
import com.galravex.legendbox.main.community.view.MyPostActivity;
import com.galravex.legendbox.main.login.view.PasswordLoginActivity;
import com.galravex.legendbox.main.message.view.MessageActivity;
import com.galravex.legendbox.main.setting.view.SettingActivity;
import com.galravex.legendbox.main.user.collection.MyCollcetionActivity;
import com.galravex.legendbox.main.user.coupon.view.MyCouponActivity;
import com.galravex.legendbox.main.user.home.view.MyAttentionActivity;
import com.galravex.legendbox.main.user.home.view.MyFansActivity;
import com.galravex.legendbox.main.user.info.view.ModifyInfoActivity;
import com.galravex.legendbox.main.user.order.UserBuyOrderActivity;
import com.galravex.legendbox.main.user.sell.view.MySellActivity;
import com.galravex.legendbox.main.wallet.view.WalletActivity;
import com.galravex.legendbox.main.withdraw.view.MyIncomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import app.login.ui.LoginManager;
import standin.server.StandinServer;
import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** J53: the user tab shows the logged-in user's profile and counts, and each row opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class MainUserFragmentTest {
    private StandinServer server;

    @Before
    public void startServer() throws Exception {
        server = Host.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private MainUserFragment showUserTab() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MainUserFragment fragment = new MainUserFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Host.idle();
        return fragment;
    }

    /** Taps the view as a user would (the app ignores taps closer than half a second). */
    private static Class<?> tap(View view) throws Exception {
        Thread.sleep(600);
        Reach.tap(view);
        Host.idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing opened", next);
        return Class.forName(next.getComponent().getClassName());
    }

    @Test
    public void showsProfileAndCountsAndOpensEachRow() throws Exception {
        Store store = server.store();
        store.follow(10002, 10001, true);
        Host.logIn(store, store.user(10001));
        MainUserFragment fragment = showUserTab();

        assertEquals("tester", fragment.binding.nickname.getText().toString());
        assertEquals("Account: tester", fragment.binding.account.getText().toString());
        assertEquals("1\nFans", fragment.binding.fansNum.getText().toString());
        // the seed's two followed anchors
        assertEquals("2\nFollowing", fragment.binding.followNum.getText().toString());
        assertEquals(View.GONE, fragment.binding.btnLogin.getVisibility());

        List<Class<?>> rows = Arrays.asList(WalletActivity.class, MyIncomeActivity.class, UserBuyOrderActivity.class,
                MySellActivity.class, MyCouponActivity.class, MyPostActivity.class, MyCollcetionActivity.class,
                IdentityCertificationActivity.class, AuthenticationTypeActivity.class);
        RecyclerView grid = fragment.binding.recyclerView;
        for (int i = 0; i < rows.size(); i++) {
            assertEquals(rows.get(i), tap(grid.findViewHolderForAdapterPosition(i).itemView));
        }
        assertEquals(MyAttentionActivity.class, tap(fragment.binding.followNum));
        assertEquals(MyFansActivity.class, tap(fragment.binding.fansNum));
        assertEquals(MyCollcetionActivity.class, tap(fragment.binding.collectNum));
        assertEquals(WalletActivity.class, tap(fragment.binding.coinNum));
        assertEquals(MessageActivity.class, tap(fragment.binding.message));
        assertEquals(SettingActivity.class, tap(fragment.binding.setting));
        assertEquals(ModifyInfoActivity.class, tap(fragment.binding.userInfo));
    }

    @Test
    public void theAnchorEntryOpensWhenTheServiceProfileSyncAnswersFirst() throws Exception {
        Store store = server.store();
        Host.logIn(store, store.user(10001));
        MainUserFragment fragment = showUserTab();
        // the sync that a first profile starts; its answer arrives before the anchor entry's status
        fragment.presenter.loadUserInfo();
        assertEquals(AuthenticationTypeActivity.class, tap(fragment.binding.recyclerView.findViewHolderForAdapterPosition(8).itemView));
    }

    @Test
    public void loggedOutOffersLogin() throws Exception {
        LoginManager.getInstance().logout();
        MainUserFragment fragment = showUserTab();

        assertEquals(View.VISIBLE, fragment.binding.btnLogin.getVisibility());
        assertEquals("Not logged in", fragment.binding.nickname.getText().toString());
        assertEquals(PasswordLoginActivity.class, tap(fragment.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView));
        assertEquals(PasswordLoginActivity.class, tap(fragment.binding.btnLogin));
    }
}
