/*
 * Presenter contract for the recharge screen, adding game grade data and grade name lookup to the
 * shared wallet contract.
 */
package app.wallet.view;

import com.galravex.legendbox.main.wallet.bean.GameGradeData;

import java.util.List;

public interface GameGradeView extends WalletBaseView<RechargeView> {
    List<GameGradeData> getGameGrades();

    String getGameGradeName(String grade);

}
