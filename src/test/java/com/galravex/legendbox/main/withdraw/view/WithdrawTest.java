package com.galravex.legendbox.main.withdraw.view;

import android.app.Dialog;
import android.content.Intent;

import com.galravex.legendbox.Host;
import com.galravex.legendbox.R;
import com.galravex.legendbox.Reach;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import app.storage.LoginPrefs;
import app.ui.ViewExtKtKt;
import app.ui.dialog.withdraw.WithdrawDealCoinAdapter;
import app.ui.dialog.withdraw.WithdrawSuccessDialog2;
import standin.server.StandinServer;
import standin.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J65: income is withdrawn only as far as the server's Extract/Apply allows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h740dp") // the start's phone, with its text sizes: the withdraw button fits under the form
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WithdrawTest {
    private StandinServer server;
    private Store store;
    private Store.User tester;

    @Before
    public void setUp() throws Exception {
        server = Host.startServer();
        store = server.store();
        tester = store.user(10001);
        Host.logIn(store, tester);
        LoginPrefs.setCheckProtocol(true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void tap(android.view.View view) throws Exception {
        Field lastClick = ViewExtKtKt.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0L);
        Reach.tap(view);
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> applications() {
        return (List<Map<String, Object>>) store.section("money").get("extracts");
    }

    /** The income screen, then the Alipay withdraw screen its button opens. */
    private DealCoinWithdrawActivity openWithdraw(MyIncomeActivity income) throws Exception {
        Reach.tap(income.mBinding.btnWithdrawCoin);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        DealCoinWithdrawActivity withdraw = Robolectric.buildActivity(DealCoinWithdrawActivity.class, intent).setup().get();
        Host.idle();
        return withdraw;
    }

    @Test
    public void incomeIsWithdrawnAndListed() throws Exception {
        MyIncomeActivity income = Robolectric.buildActivity(MyIncomeActivity.class).setup().get();
        Host.idle();
        assertEquals("0.00", income.mBinding.tvCanWithdrawNum.getText().toString());

        tester.set("income", 50);
        income = Robolectric.buildActivity(MyIncomeActivity.class).setup().get();
        Host.idle();
        assertEquals("50.00", income.mBinding.tvCanWithdrawNum.getText().toString());

        DealCoinWithdrawActivity withdraw = openWithdraw(income);
        withdraw.binding.etWithdrawMoney.setText("20");
        withdraw.binding.etAccount.setText("tester@alipay.example");
        tap(withdraw.binding.btnWithdraw);
        Host.idle(); // the dialog's window is laid out
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.findViewById(R.id.btn_withdraw));
        Host.idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof WithdrawSuccessDialog2);
        assertEquals(30, tester.num("income"));

        DealCoinWithdrawRecordActivity records = Robolectric.buildActivity(DealCoinWithdrawRecordActivity.class).setup().get();
        Host.idle();
        assertEquals(3, records.mBinding.rlBillList.getAdapter().getItemCount());
    }

    @Test
    public void anApplicationBeyondTheIncomeIsRefusedByTheServer() throws Exception {
        MyIncomeActivity income = Robolectric.buildActivity(MyIncomeActivity.class).setup().get();
        Host.idle();
        DealCoinWithdrawActivity withdraw = openWithdraw(income);
        withdraw.binding.etWithdrawMoney.setText("20");
        withdraw.binding.etAccount.setText("tester@alipay.example");
        // past the screen's own check, straight to Extract/Apply
        withdraw.submitWithdraw();
        Host.idle();
        assertEquals("not enough income", ShadowToast.getTextOfLatestToast());
        assertEquals(0, tester.num("income"));
        assertEquals(2, applications().size());
    }

    /** The records list a revoked application as revoked; its row opens the Alipay withdrawal's detail. */
    @Test
    public void recordsListARevokedOneAsRevoked() throws Exception {
        DealCoinWithdrawRecordActivity records = Robolectric.buildActivity(DealCoinWithdrawRecordActivity.class).setup().get();
        Host.idle();
        WithdrawDealCoinAdapter.WithdrawViewHolder revoked = (WithdrawDealCoinAdapter.WithdrawViewHolder)
                records.mBinding.rlBillList.findViewHolderForAdapterPosition(1);
        assertEquals(records.getString(R.string.withdraw_back), revoked.getViewBinding().status.getText().toString());
        Reach.tap(revoked.getViewBinding().container);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        DealCoinWithdrawDetailActivity detail = Robolectric.buildActivity(DealCoinWithdrawDetailActivity.class, intent).setup().get();
        assertEquals("提现到支付宝", ((android.widget.TextView) detail.findViewById(R.id.tv_name)).getText().toString());
    }
}
