/*
 * Callbacks for recharge requests. Every method here also appears in AccountWalletCallback with
 * the same signature, so one class can implement both. Results come wrapped in a typed
 * ResponseBean, and failures and errors as a raw one.
 */
package app.wallet.view;

import com.galravex.legendbox.main.wallet.bean.GameGearsResponseBean;
import com.galravex.legendbox.main.wallet.bean.RechargeResponsBean;
import com.galravex.legendbox.main.wallet.bean.WechatRechargeResponsBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public interface RechargeCallback {
    void onAccountFailed(ResponseBean response);

    void onRechargeFailed(ResponseBean response);

    void onGameGearsResult(ResponseBean<GameGearsResponseBean> bean);

    void onWechatRechargeResult(ResponseBean<WechatRechargeResponsBean> bean);

    void onRechargeError(ResponseBean response);

    void onRechargeOrderResult(ResponseBean<RechargeResponsBean> bean);
}
