/*
 * Presenter contract for the in-game recharge page, over CouponRechargeView. The view reads game
 * name, cover, grades and the server and role selection from it, and pushes back the amount,
 * server info and chosen type.
 */
package app.coupon.contract;

import app.wallet.contract.RechargeView;
import com.galravex.legendbox.main.wallet.bean.GameGradeData;

import java.util.List;

/** 游戏内赠福利充值接口 */
public interface GameRechargeView extends RechargeView<CouponRechargeView> {
    int getServerId();
    String getRoleId();
    void setPayAmount(int payAmount, String payChannel);
    void setServerInfo(int serverId, String serverName, String roleId, String roleName);
    String getGradeValueByName(String amount);
    void selectRechargeType(int position);
    List<GameGradeData> getGradeList();
    String getGameCoverUrl();
    String getGameName();
}
