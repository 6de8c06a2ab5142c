/*
 * WeChat-pay view for the game pay screen. It shows the available recharge types, builds the pay
 * Intent, starts a payment by channel and pay type (grade or not), and restores saved state.
 */
package app.wallet.contract;

import android.content.Intent;
import android.os.Bundle;

import com.galravex.legendbox.main.wallet.bean.GameRechargeTypeData;

import java.util.List;

public interface PayActivityView extends WechatPayView {
    void onPayStart();

    void showRechargeTypes(List<GameRechargeTypeData> types);

    Intent buildPayIntent();

    void startPay(String channelId, int payType, boolean isGrade);

    void restoreState(Bundle savedInstanceState);
}
