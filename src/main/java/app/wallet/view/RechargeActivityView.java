package app.wallet.view;

import android.content.Intent;
import android.os.Bundle;

import com.galravex.legendbox.main.wallet.bean.GameRechargeTypeData;

import java.util.List;

/**
 * View contract for the game recharge activity. It extends the WeChat callbacks with game info,
 * payment types, the launch intent, balance refresh and state restore.
 */
public interface RechargeActivityView extends WechatRechargeView {

    void setGameInfo(String gameName, int value, boolean enabled);

    void setRechargeTypes(List<GameRechargeTypeData> types);

    Intent getData();

    void refreshBalance();

    void onRestoreState(Bundle savedInstanceState);
}
