/*
 * Presenter contract for a game recharge screen. On top of the wallet contract it covers grade
 * choice, game and role details, both balances, the payment type and the order details.
 */
package app.wallet.view;

import com.galravex.legendbox.main.wallet.bean.GameGradeData;

import java.util.List;

public interface GameRechargeView extends WalletBaseView<RechargeActivityView> {
    List<GameGradeData> getGameGrades();

    String getGameGradeName(String grade);

    void selectGrade(int selectedIndex, String gradeName);

    String getGameName();

    String getGameIcon();

    String getRoleName();

    int getGradeIndex();

    long getBalance();

    long getCoinBalance();

    void setRechargeType(int rechargeTypeWechat);

    void setOrderInfo(int type, String productName, String price, String extra);
}
