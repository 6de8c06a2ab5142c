/*
 * Declares the callbacks through which account and wallet requests report back: account info and
 * list, balance and coin totals, game gears, balance recharge, WeChat recharge and recharge
 * orders. Successful results arrive in a typed ResponseBean and failures in a raw one, each kind
 * with its own failure method. The account list arrives already unwrapped as a plain list.
 */
package app.wallet.view;

import com.galravex.legendbox.main.user.accountmanager.bean.AccountCenterBean;
import com.galravex.legendbox.main.wallet.bean.BalanceAndCoinRechargeResponseBean;
import com.galravex.legendbox.main.wallet.bean.BalanceAndCoinResponseBean;
import com.galravex.legendbox.main.wallet.bean.GameGearsResponseBean;
import com.galravex.legendbox.main.wallet.bean.RechargeResponsBean;
import com.galravex.legendbox.main.wallet.bean.WechatRechargeResponsBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.List;

public interface AccountWalletCallback {
    void onAccountFailed(ResponseBean response);

    void onAccountResult(ResponseBean response);

    void onRechargeFailed(ResponseBean response);

    void onBalanceAndCoinResult(ResponseBean<BalanceAndCoinResponseBean> bean);

    void onGameGearsResult(ResponseBean<GameGearsResponseBean> bean);

    void onBalanceAndCoinRechargeResult(ResponseBean<BalanceAndCoinRechargeResponseBean> bean);

    void onWechatRechargeResult(ResponseBean<WechatRechargeResponsBean> bean);

    void onRechargeOrderResult(ResponseBean<RechargeResponsBean> bean);

    void onRechargeError(ResponseBean response);

    void onAccountListResult(List<AccountCenterBean> balanceBeans);

    void onRechargeOrderFailed(ResponseBean response);
}
