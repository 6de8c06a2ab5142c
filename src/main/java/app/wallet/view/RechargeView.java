package app.wallet.view;

/**
 * Recharge view that can also show or hide the amount to deposit along with the bonus balance.
 */
public interface RechargeView extends WechatRechargeView {

    void showRechargeAmount(String balanceDeposit, int giveBalance);

    void hideRechargeAmount();
}
