/*
 * Generic presenter contract shared by the recharge screens. T is bound to WechatPayView so that
 * every such view can show WeChat pay or open a URL. BaseRechargePresenter implements all of it
 * except getTitle and submitRecharge.
 */
package app.wallet.contract;

import app.data.entity.AccountItem;
import core.base.Presenter;

import java.util.List;

public interface RechargeView<T extends WechatPayView> extends Presenter<T> {
    String getTitle();

    int getRechargeType();

    void setRechargeType(int rechargeType);

    List<AccountItem> getGearList();

    int getAmount();

    void setAmount(int amount);

    String getChannelName();

    String getChannelId();

    void checkAccount(String id);

    void clearAccountCheck();

    void submitRecharge();

    void checkRechargeStatus();
}
