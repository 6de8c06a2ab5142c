/*
 * Base view for payment screens: it either shows WeChat pay from an order response or opens a URL.
 */
package app.wallet.contract;

import com.galravex.legendbox.main.wallet.bean.WechatRechargeResponsBean;

import core.base.MvpView;

public interface WechatPayView extends MvpView {
    void showWechatPay(WechatRechargeResponsBean response);

    void openUrl(String url);
}
