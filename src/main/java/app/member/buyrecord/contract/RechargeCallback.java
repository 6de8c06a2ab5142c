/*
 * Receives results of recharge-page loads: the account list, the balance-and-coin response and the
 * game gears response, plus separate hooks for an empty result and an error, each given the raw
 * ResponseBean.
 */
package app.member.buyrecord.contract;

import com.galravex.legendbox.main.user.accountmanager.bean.AccountCenterBean;
import com.galravex.legendbox.main.wallet.bean.BalanceAndCoinResponseBean;
import com.galravex.legendbox.main.wallet.bean.GameGearsResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.List;

/**
 * description： 支付回调接口
 */
public interface RechargeCallback {
    void onEmpty(ResponseBean responseBean);

    void onError(ResponseBean responseBean);

    void onAccountsLoaded(List<AccountCenterBean> infos);

    void onBalanceLoaded(ResponseBean<BalanceAndCoinResponseBean> balanceList);

    void onGearsLoaded(ResponseBean<GameGearsResponseBean> gearsRes);
}
