/*
 * Screen contract for the coupon recharge page, extending WechatPayView. GameRechargePresenter
 * reads the launch Intent from it, pushes recharge types and the chosen type's details, signals
 * when accounts have loaded, opens account recharge with a Bundle and shows the coupon result.
 */
package app.coupon.contract;

import android.content.Intent;
import android.os.Bundle;

import app.wallet.contract.WechatPayView;
import com.galravex.legendbox.main.user.coupon.bean.UniversalCouponRechargeGameBean;
import com.galravex.legendbox.main.wallet.bean.GameRechargeTypeData;

import java.util.List;

public interface CouponRechargeView extends WechatPayView {
    Intent getRechargeIntent();

    /**
     * 打开账号直充页面
     *
     * @param bundle 携带给账号直充页面的参数
     */
    void openAccountRecharge(Bundle bundle);

    void showRechargeTypes(List<GameRechargeTypeData> rechargeTypes);

    void showRechargeType(String type, int ratio, boolean showMore);

    /** 账号加载完成 */
    void onAccountsLoaded();
    void showCouponGame(UniversalCouponRechargeGameBean bean);
}
