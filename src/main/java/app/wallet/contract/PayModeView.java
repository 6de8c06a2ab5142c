/*
 * Recharge presenter contract for the pay-mode screen, bound to a PayActivityView. It adds the
 * recharge mode, grade list, order details and timing, and setters for status, the selected amount
 * and grade, and the server and role of the order.
 */
package app.wallet.contract;

import com.galravex.legendbox.main.wallet.bean.GameGradeData;

import java.util.List;

public interface PayModeView extends RechargeView<PayActivityView> {
    int getRechargeMode();

    List<GameGradeData> getGradeList3();

    String getOrderInfo();

    String getOrderNo();

    long getStartTime();

    long getEndTime();

    String getOrderTime();

    String findGoodsName(String value);

    void setStatus(int typeIndex);

    void setSelection(int amount, String gradeId);

    void setOrderDetails(int serverId, String serverName, String roleId, String roleName);
}
