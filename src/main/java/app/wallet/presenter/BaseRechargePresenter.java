/*
 * Shared state and flow for the recharge presenters. The constructor loads the stored accounts as
 * gears, wires a BaseRechargeModel to rechargeCallback, and ties both the model and a retry
 * cleanup to the owner's lifecycle. checkAccount caches the result in accountCheckData and hands
 * it to the subclass's onAccountChecked. Once a subclass has stored orderId and payment finishes,
 * checkRechargeStatus asks the model for the order status. A failed status check is retried
 * through the handler until the retry limit. A successful one resets the counter and passes
 * orderId to the view's openUrl.
 */
package app.wallet.presenter;

import app.AppGlobal;
import app.data.dao.LoginAccountDaoImpl;
import app.data.db.DatabaseHolder;
import app.data.entity.AccountItem;
import app.util.ToastUtil;
import app.wallet.contract.RechargeView;
import app.wallet.contract.WechatPayView;

import android.os.Handler;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.galravex.legendbox.R;
import com.galravex.legendbox.main.wallet.bean.AccountCheckData;
import com.galravex.legendbox.main.wallet.bean.AccountCheckRequestBean;
import com.galravex.legendbox.main.wallet.bean.AccountCheckResponseBean;
import com.galravex.legendbox.main.wallet.bean.RechargeStatusCheckBean;
import com.galravex.legendbox.main.wallet.model.BaseRechargeModel;
import com.galravex.legendbox.network.bean.ResponseBean;

import core.base.BasePresenter;
import pay.PayHelper;

import java.util.List;

public abstract class BaseRechargePresenter<T extends WechatPayView> extends BasePresenter<T> implements RechargeView<T> {
    /**
     * Set by subclasses when an order is created. While it is null or empty, checkRechargeStatus
     * sends nothing.
     */
    public String orderId;
    public List<AccountItem> gearList;
    /**
     * Defaults to 1. In BalanceRechargePresenter, 1 means a web recharge and 2 a WeChat order.
     */
    public int rechargeType;
    /**
     * Cached result of the account check. checkAccount reuses it, and clearAccountCheck drops it
     * so the next check goes to the network.
     */
    public AccountCheckData accountCheckData;
    public String channelName;
    public String channelId;
    public int amount;
    /**
     * Counts the failed status checks in the current round and is reset on success or when the
     * limit is reached.
     */
    public int retryCount = 0;

    public final BaseRechargeModel.Listener rechargeCallback = new BaseRechargeModel.Listener() {

        @Override
        public void onRequestFailed(ResponseBean responseBean) {
            ToastUtil.showToast(responseBean.getMsg());
        }

        @Override
        public void onAccountChecked(ResponseBean<AccountCheckResponseBean> response) {
            // Stored before the hook is called, so the subclass can read accountCheckData inside
            // onAccountChecked.
            accountCheckData = response.getData().getAccountCheckData();
            BaseRechargePresenter.this.onAccountChecked(response.getData().getAccountCheckData());
        }

        @Override
        public void onPaySucceeded() {
            retryCount = 0;
            getView().openUrl(orderId);
        }

        @Override
        public void onPayFailed() {
            // The order status is polled up to four times, one second apart.
            retryCount += 1;
            if (retryCount >= 4) {
                retryCount = 0;
                ToastUtil.showToast(AppGlobal.getContext().getResources().getString(R.string.pay_defeat));
            } else {
                handler.postDelayed(retryRunnable, 1000L);
            }
        }
    };


    /**
     * Receives the result from PayHelper. A success starts the status check, while a failure only
     * shows a toast and starts no polling.
     */
    public final PayHelper.PayCallback downloadCallback = new PayHelper.PayCallback() {
        @Override
        public void onPaySuccess() {
            checkRechargeStatus();
        }

        @Override
        public void onPayFail() {
            ToastUtil.showToast(AppGlobal.getContext().getResources().getString(R.string.pay_defeat));
        }
    };

    /**
     * Created with no Looper argument, so it uses the looper of the thread that builds the
     * presenter, and the retries run there.
     */
    public final Handler handler;

    public final Runnable retryRunnable = new Runnable() {
        @Override
        public void run() {
            checkRechargeStatus();
        }
    };

    public final BaseRechargeModel rechargeModel;

    public BaseRechargePresenter(LifecycleOwner owner) {
        rechargeModel = new BaseRechargeModel();
        // The model observes the owner's lifecycle, and the observer added below removes a pending
        // retry on ON_DESTROY so that no status check runs after the owner is gone.
        owner.getLifecycle().addObserver(rechargeModel);
        rechargeModel.setListener(rechargeCallback);
        // The stored login accounts are read once, on the constructing thread. Later changes to
        // the accounts are not seen by this presenter.
        gearList = new LoginAccountDaoImpl(DatabaseHolder.getDatabase()).getAll();
        rechargeType = 1;
        handler = new Handler();
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    handler.removeCallbacks(retryRunnable);
                }
            }
        });
    }

    @Override
    public void setAmount(int amount) {
        this.amount = amount;
    }

    @Override
    public String getChannelName() {
        return channelName;
    }

    @Override
    public int getRechargeType() {
        return rechargeType;
    }

    @Override
    public int getAmount() {
        return amount;
    }

    @Override
    public String getChannelId() {
        return channelId;
    }

    @Override
    public List<AccountItem> getGearList() {
        return gearList;
    }

    @Override
    public void checkAccount(String id) {
        // When a result is cached, id is ignored and the cached data is handed straight to the
        // hook. Call clearAccountCheck first when a different account must be checked.
        if (accountCheckData == null) {
            AccountCheckRequestBean bean = new AccountCheckRequestBean();
            bean.setAccount(id);
            rechargeModel.checkAccount(bean);
        } else {
            onAccountChecked(accountCheckData);
        }
    }

    public abstract void onAccountChecked(AccountCheckData data);

    public void openWebPay(String url) {

        // A new PayHelper is created for each payment and started on the current activity, with
        // downloadCallback receiving its result.
        PayHelper payHelper = new PayHelper();
        payHelper.setPayCallback(downloadCallback);
        payHelper.pay(AppGlobal.getCurrentActivity(), url);
    }

    @Override
    public void setRechargeType(int rechargeType) {
        this.rechargeType = rechargeType;
    }

    @Override
    public void clearAccountCheck() {
        accountCheckData = null;
    }

    @Override
    public void checkRechargeStatus() {
        if (!TextUtils.isEmpty(orderId)) {
            RechargeStatusCheckBean bean = new RechargeStatusCheckBean();
            bean.setRechargeOrder(orderId);
            rechargeModel.checkRechargeStatus(bean);
        }
    }
}
