/*
 * Recharge presenter contract for the coin-recharge view that adds the grade list and a name
 * lookup by value.
 */
package app.wallet.contract;

import com.galravex.legendbox.main.wallet.bean.GameGradeData;

import java.util.List;

public interface GradeRechargeView extends RechargeView<CoinRechargeView> {
    List<GameGradeData> getGradeList2();

    String findGoodsName(String value);
}
