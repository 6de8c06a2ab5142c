/*
 * Receives the recharge data loads as separate calls for balance, game gears and the account list.
 * Failures arrive through onError, which GameRechargePresenter shows as a toast, or through
 * onSilentError, which it ignores.
 */
package app.coupon.contract;

import com.galravex.legendbox.main.user.accountmanager.bean.AccountCenterBean;
import com.galravex.legendbox.main.wallet.bean.BalanceAndCoinResponseBean;
import com.galravex.legendbox.main.wallet.bean.GameGearsResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.List;

/**
 * 充值数据回调
 */
public interface RechargeDataCallback {
    void onBalanceLoaded(ResponseBean<BalanceAndCoinResponseBean> bean);
    void onGameGearsLoaded(ResponseBean<GameGearsResponseBean> bean);
    void onAccountListLoaded(List<AccountCenterBean> accounts);
    void onError(ResponseBean bean);
    void onSilentError(ResponseBean bean);
}
