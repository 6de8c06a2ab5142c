/*
 * WeChat-pay view that can also show the coin price and rate, and be told a recharge succeeded.
 */
package app.wallet.contract;

public interface CoinRechargeView extends WechatPayView {
    void showCoinPrice(String coin, int rate);

    void onRechargeSuccess();
}
