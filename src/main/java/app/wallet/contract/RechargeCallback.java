/*
 * Callback contract from a recharge model to its presenter, covering the gears load, creation of a
 * WeChat order or a web recharge order, and their errors. The errors arrive as raw ResponseBeans.
 * BalanceRechargePresenter's implementation toasts the message for setup, load and pay errors
 * alike.
 */
package app.wallet.contract;

import com.galravex.legendbox.main.wallet.bean.GameGearsResponseBean;
import com.galravex.legendbox.main.wallet.bean.RechargeResponsBean;
import com.galravex.legendbox.main.wallet.bean.WechatRechargeResponsBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public interface RechargeCallback {
    void onSetupError(ResponseBean responseBean);

    void onLoadError(ResponseBean responseBean);

    void onGearsLoaded(ResponseBean<GameGearsResponseBean> response);

    void onWechatOrderLoaded(ResponseBean<WechatRechargeResponsBean> response);

    void onRechargeOrderLoaded(ResponseBean<RechargeResponsBean> response);

    void onPayError(ResponseBean responseBean);
}
