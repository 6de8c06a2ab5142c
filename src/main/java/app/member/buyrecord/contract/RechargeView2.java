/*
 * Adds to WechatRechargeView what the recharge presenter drives: listing recharge types, showing
 * the selected type's name, ratio and more-grades flag, refreshing accounts, showing a coupon
 * result, navigating with a Bundle, and supplying an Intent.
 */
package app.member.buyrecord.contract;

import android.content.Intent;
import android.os.Bundle;

import app.wallet.view.WechatRechargeView;

import com.galravex.legendbox.main.user.coupon.bean.UniversalCouponRechargeGameBean;
import com.galravex.legendbox.main.wallet.bean.GameRechargeTypeData;

import java.util.List;

public interface RechargeView2 extends WechatRechargeView {
    void showRechargeTypes(List<GameRechargeTypeData> rechargeTypeList);

    void updateSelectedType(String typeName, int ratio, boolean hasMoreGrades);

    void refreshAccounts();

    void showCouponResult(UniversalCouponRechargeGameBean bean);

    void navigateWithBundle(Bundle data);

    Intent getData();
}
