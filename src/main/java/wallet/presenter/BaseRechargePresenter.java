/*
 * Drives a recharge screen. It verifies the account through BaseRechargeModel, opens a payment
 * URL, then polls the order status until the model reports success or the retry limit is reached.
 * The account result is cached in accountData, so setServerName sends a check only once until
 * refreshData clears it. Subclasses supply onAccountChecked and set orderId when an order is
 * created. showLoading is the entry point for each status check and does nothing while orderId is
 * empty.
 */
package wallet.presenter;

import android.os.Handler;
import android.text.TextUtils;

import com.galravex.legendbox.main.wallet.bean.AccountCheckData;
import com.galravex.legendbox.main.wallet.bean.AccountCheckRequestBean;
import com.galravex.legendbox.main.wallet.bean.AccountCheckResponseBean;
import com.galravex.legendbox.main.wallet.bean.RechargeStatusCheckBean;
import com.galravex.legendbox.main.wallet.model.BaseRechargeModel;
import com.galravex.legendbox.network.bean.ResponseBean;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.AppContext;
import app.ids.StringRes;
import app.base.mvp.BasePresenter;
import app.core.AppDatabaseProvider;
import app.cache.model.AppRecord;
import app.pay.alipay.AlipayHelper;
import app.util.ToastUtils;
import app.wallet.view.WalletBaseView;
import app.wallet.view.WechatRechargeView;

import java.util.List;

public abstract class BaseRechargePresenter<T extends WechatRechargeView> extends BasePresenter<T>
        implements WalletBaseView<T> {
    public final BaseRechargeModel rechargeModel;
    /**
     * Cached account check result; null means it has not been checked yet or was cleared by
     * refreshData.
     */
    public AccountCheckData accountData;
    /**
     * Loaded from the local database in the constructor and not reloaded afterwards.
     */
    public List<AppRecord> payChannels;
    public String appId;
    public String appKey;

    public int amount;
    public int rechargeType;
    public String orderId;
    /**
     * Counts consecutive failed status checks for the current order and is reset to 0 on success
     * or at the limit. Trace: failures 1, 2 and 3 each schedule another check and the 4th shows
     * the timeout message, so at most three rechecks follow the first one.
     */
    public int retryCount = 0;
    public final BaseRechargeModel.Listener accountCheckCallback = new BaseRechargeModel.Listener() {
        @Override
        public void onRequestFailed(ResponseBean bean) {
            ToastUtils.showCenterMessage(bean.getMsg());
        }

        @Override
        public void onAccountChecked(ResponseBean<AccountCheckResponseBean> bean) {
            // Assumes a non-null data payload. The result is cached before the subclass hook runs,
            // so later setServerName calls reuse it.
            accountData = bean.getData().getAccountCheckData();
            BaseRechargePresenter.this.onAccountChecked(bean.getData().getAccountCheckData());
        }


        @Override
        public void onPayFailed() {
            // check the order again every second, giving up after four attempts
            retryCount++;
            if (retryCount >= 4) {
                retryCount = 0;
                ToastUtils.showCenterMessage(AppContext.getInstance().getResources().getString(StringRes.recharge_timeout));

            } else {
                handler.postDelayed(statusCheckTask, 1000);
            }
        }

        @Override
        public void onPaySucceeded() {
            retryCount = 0;
            getView().onRechargeError(orderId);
        }
    };
    public abstract void onAccountChecked(AccountCheckData accountCheckData);
    public final AlipayHelper.PayListener payCallback = new AlipayHelper.PayListener() {
        @Override
        public void onPaySuccess() {
            // The payment returned success, so the order status is confirmed with the server,
            // which may start the retry loop in onPayFailed.
            showLoading();
        }

        @Override
        public void onPayFailure() {
            ToastUtils.showCenterMessage(AppContext.getInstance().getResources().getString(StringRes.recharge_timeout));
        }

    };
    public final Handler handler;
    /**
     * Posted by onPayFailed to run the status check again through showLoading.
     */
    public final Runnable statusCheckTask = new Runnable() {
        @Override
        public void run() {
            showLoading();
        }
    };

    public BaseRechargePresenter(LifecycleOwner lifecycle) {
        rechargeModel = new BaseRechargeModel();
        lifecycle.getLifecycle().addObserver(rechargeModel);
        rechargeModel.setListener(accountCheckCallback);
        // The database query runs synchronously on the calling thread.
        payChannels = AppDatabaseProvider.getDatabase().appRecordDao().getAllRecords();
        rechargeType = 1;
        // Handler() binds to the constructing thread's Looper, so the presenter must be built on a
        // thread that has one.
        this.handler = new Handler();
        // Drops any pending status check when the owner is destroyed, so no check or toast runs
        // after that.
        lifecycle.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    handler.removeCallbacks(statusCheckTask);
                }
            }
        });
    }

    @Override
    public String getCurrentUserId() {
        return appId;
    }

    public void openPayUrl(String url) {
        // A new helper is created for each payment, with payCallback as its listener.
        AlipayHelper app = new AlipayHelper();
        app.setListener(payCallback);
        app.pay(AppContext.getCurrentActivity(), url);
    }

    @Override
    public void setServerName(String name) {
        // Only the first call, or the first after refreshData, sends a check for the given name.
        // Later calls replay the cached data to the subclass synchronously.
        if (accountData == null) {
            AccountCheckRequestBean accountCheckRequestBean = new AccountCheckRequestBean();
            accountCheckRequestBean.setAccount(name);
            rechargeModel.checkAccount(accountCheckRequestBean);
        } else {
            onAccountChecked(accountData);
        }

    }

    @Override
    public List<AppRecord> getGameList() {
        return payChannels;
    }

    @Override
    public int getPageIndex() {
        return rechargeType;
    }

    @Override
    public void setPageIndex(int index) {
        // The paging-named accessors carry recharge state: setPageIndex and getPageSize hold the
        // amount, and getPageIndex and setSelectedIndex hold rechargeType.
        amount = index;
    }

    @Override
    public int getPageSize() {
        return amount;
    }

    @Override
    public void setSelectedIndex(int index) {
        rechargeType = index;
    }

    @Override
    public String getSelectedServerId() {
        return appKey;
    }

    @Override
    public void refreshData() {
        accountData = null;
    }

    @Override
    public void showLoading() {
        // A null or empty orderId means no order exists yet, so no check is sent.
        if (!TextUtils.isEmpty(orderId)) {
            RechargeStatusCheckBean rechargeStatusCheckBean = new RechargeStatusCheckBean();
            rechargeStatusCheckBean.setRechargeOrder(orderId);
            rechargeModel.checkRechargeStatus(rechargeStatusCheckBean);
        }

    }
}
