package app.member.buyrecord.contract;

import app.wallet.view.WalletBaseView;

import com.galravex.legendbox.main.wallet.bean.GameGradeData;

import java.util.List;

public interface RechargePresenter extends WalletBaseView<RechargeView2> {
    // 设置支付金额
    void setPayAmount(int amount, String payType);

    // 获取游戏名称
    String getGameName();

    // 获取游戏封面
    String getGameCover();

    // 设置服务器和角色信息
    void setServerAndRole(int serverId, String serverName, String roleId, String roleName);

    // 获取服务器 id
    int getServerId();

    // 获取服务器 角色 id
    String getRoleId();

    /**
     * Re-selecting the current position does not update the view.
     */
    void selectRechargeType(int position);

    /**
     * 根据账号名称获取图标
     *
     * @param accountName 充值账号
     * @return 图标
     */
    String findAccountByName(String accountName);

    /**
     * Returns the live list. When more grades are shown, it ends with a blank placeholder entry.
     */
    List<GameGradeData> getGradeList2();

}
