/*
 * Presenter for recharging the balance of a stored account, built on BaseRechargePresenter. When
 * the view is created it loads the recharge gears through its own BalanceRechargeModel, whose
 * results arrive in gearCallback. submitRecharge sends an order for the checked account, as a
 * WeChat order or a web recharge order depending on the recharge type. The order id from either
 * path is kept in orderId so the base class can poll the order status after payment.
 */
package app.wallet.presenter;

import app.AppGlobal;
import app.storage.UserInfoPrefs;
import app.util.ToastUtil;
import app.wallet.contract.CoinRechargeView;
import app.wallet.contract.GradeRechargeView;
import app.wallet.contract.RechargeCallback;

import androidx.lifecycle.LifecycleOwner;

import com.galravex.legendbox.R;
import com.galravex.legendbox.main.wallet.bean.AccountCheckData;
import com.galravex.legendbox.main.wallet.bean.GameGearsResponseBean;
import com.galravex.legendbox.main.wallet.bean.GameGradeData;
import com.galravex.legendbox.main.wallet.bean.RechargeResponsBean;
import com.galravex.legendbox.main.wallet.bean.WechatRechargeResponsBean;
import com.galravex.legendbox.main.wallet.model.BalanceRechargeModel;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BalanceRechargePresenter extends BaseRechargePresenter<CoinRechargeView> implements GradeRechargeView {

    /**
     * Filled only by onGearsLoaded and returned as-is by getGradeList2.
     */
    public final List<GameGradeData> gradeList;
    /**
     * A second model next to the base class's rechargeModel. It handles the gears and orders,
     * while rechargeModel handles the account check and the status checks.
     */
    public final BalanceRechargeModel balanceModel;

    public final RechargeCallback gearCallback = new RechargeCallback() {
        @Override
        public void onSetupError(ResponseBean responseBean) {
            ToastUtil.showToast(responseBean.getMsg());
        }

        @Override
        public void onLoadError(ResponseBean responseBean) {
            ToastUtil.showToast(responseBean.getMsg());
        }

        @Override
        public void onGearsLoaded(ResponseBean<GameGearsResponseBean> response) {
            gradeList.addAll(response.getData().getGradeList());
            // A blank GameGradeData is appended after the server's grades, so three loaded grades
            // give four entries.
            gradeList.add(new GameGradeData());
            getView().showCoinPrice("盒币", 100);
        }

        @Override
        public void onWechatOrderLoaded(ResponseBean<WechatRechargeResponsBean> response) {
            // Stored so that checkRechargeStatus has an order to query once the payment returns.
            orderId = response.getData().getOrderId();
            getView().showWechatPay(response.getData());
        }

        @Override
        public void onRechargeOrderLoaded(ResponseBean<RechargeResponsBean> response) {
            orderId = response.getData().getOrderId();
            // Web pay runs through PayHelper; its success callback in the base class starts
            // polling the status.
            openWebPay(response.getData().getUrl());
        }

        @Override
        public void onPayError(ResponseBean responseBean) {
            ToastUtil.showToast(responseBean.getMsg());
        }
    };

    public BalanceRechargePresenter(LifecycleOwner owner) {
        // Field initializers run after super(), so gearCallback already exists when it is passed
        // to setListener below.
        super(owner);
        balanceModel = new BalanceRechargeModel();
        balanceModel.setListener(gearCallback);
        owner.getLifecycle().addObserver(balanceModel);
        gradeList = new ArrayList<>();
    }

    @Override
    public String getTitle() {
        // For an amount of 50 this gives the account_recharge text, a space, then "50元".
        // submitRecharge removes the spaces for props_name.
        return AppGlobal.getContext().getResources().getString(R.string.account_recharge) + " " + getAmount() + "元";
    }

    @Override
    public void onCreate() {
        // Both values come from the stored user info: the account becomes the channel name and the
        // nickname becomes the channel id.
        channelName = UserInfoPrefs.getAccount();
        channelId = UserInfoPrefs.getNickname();
    }

    @Override
    public void onViewCreated() {
        balanceModel.loadGameGears();
    }

    @Override
    public void submitRecharge() {
        // Needs an earlier successful checkAccount, because the uid is read from accountCheckData.
        // pay_amount is the amount times 100, so 50 gives 5000. Type 2 sends a WeChat order and
        // type 1 a web recharge. Any other type sends nothing.
        Map<String, Object> map = new HashMap<>();
        map.put("uid", accountCheckData.getUid());
        map.put("pay_amount", getAmount() * 100);
        map.put("props_name", getTitle().replace(" ", ""));
        if (getRechargeType() == 2) {
            balanceModel.rechargeWechat(map);
        } else if (getRechargeType() == 1) {
            balanceModel.recharge(map);
        }
    }

    @Override
    public void onAccountChecked(AccountCheckData data) {
        // Every checked account, whether it came from the network or the cache, leads straight to
        // onRechargeSuccess. Nothing in data is inspected.
        getView().onRechargeSuccess();
    }

    @Override
    public List<GameGradeData> getGradeList2() {
        return gradeList;
    }

    @Override
    public String findGoodsName(String value) {
        // The gears are the stored login accounts (account, photo, nickname): returns the photo of
        // the first whose account equals value, as GameRechargePresenter does, or null when none
        // matches.
        for (int i = 0; i < getGearList().size(); i++) {
            if (getGearList().get(i).getAccount().equals(value)) {
                return getGearList().get(i).getPhoto();
            }
        }
        return null;
    }

}
