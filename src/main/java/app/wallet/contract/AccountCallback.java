/*
 * Callback contract through which the account, recharge-gear, order, balance and coin-recharge
 * results reach the caller. Each kind of result has a success method carrying a typed
 * ResponseBean, and most have an error method that takes the raw ResponseBean. onRechargeLoaded is
 * the one success method without a matching error method here, and onOrderError serves orders.
 */
package app.wallet.contract;

import com.galravex.legendbox.main.user.accountmanager.bean.AccountCenterBean;
import com.galravex.legendbox.main.wallet.bean.BalanceAndCoinRechargeResponseBean;
import com.galravex.legendbox.main.wallet.bean.BalanceAndCoinResponseBean;
import com.galravex.legendbox.main.wallet.bean.GameGearsResponseBean;
import com.galravex.legendbox.main.wallet.bean.RechargeResponsBean;
import com.galravex.legendbox.main.wallet.bean.WechatRechargeResponsBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.List;

public interface AccountCallback {
    void onAccountError(ResponseBean err);

    void showAccounts(List<AccountCenterBean> centerBeanList);

    void onAccountLoadError(ResponseBean err);

    void onGearsLoaded(ResponseBean<GameGearsResponseBean> response);

    void onWechatOrderLoaded(ResponseBean<WechatRechargeResponsBean> response);

    void onOrderError(ResponseBean err);

    void onBalanceLoaded(ResponseBean<BalanceAndCoinResponseBean> response);

    void onBalanceError(ResponseBean err);

    void onCoinRechargeLoaded(ResponseBean<BalanceAndCoinRechargeResponseBean> response);

    void onCoinRechargeError(ResponseBean err);

    void onRechargeLoaded(ResponseBean<RechargeResponsBean> response);
}
