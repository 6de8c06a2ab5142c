package app.wallet.view;

import com.galravex.legendbox.main.wallet.bean.WechatRechargeResponsBean;

import app.base.mvp.MvpView;

/**
 * View callbacks for WeChat recharge: a ready order response on success, or an error message.
 */
public interface WechatRechargeView extends MvpView {

    void onWechatOrderReady(WechatRechargeResponsBean yuan);

    void onRechargeError(String msg);
}
