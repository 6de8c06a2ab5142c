/*
 * Loads the selectable gears through BalanceRechargeModel, then creates a recharge order for the
 * chosen amount and channel. With rechargeType 2 the order data goes to the view; with
 * rechargeType 1 the order's URL is opened through openPayUrl. Both paths store orderId so that
 * the inherited status polling can follow. An account check must have filled the inherited
 * accountData before hideLoading places an order.
 */
package wallet.presenter;

import android.content.res.Resources;

import com.galravex.legendbox.main.wallet.bean.AccountCheckData;
import com.galravex.legendbox.main.wallet.bean.GameGearsResponseBean;
import com.galravex.legendbox.main.wallet.bean.GameGradeData;
import com.galravex.legendbox.main.wallet.bean.RechargeResponsBean;
import com.galravex.legendbox.main.wallet.bean.WechatRechargeResponsBean;
import com.galravex.legendbox.main.wallet.model.BalanceRechargeModel;
import com.galravex.legendbox.network.bean.ResponseBean;

import androidx.lifecycle.LifecycleOwner;

import app.AppContext;
import app.ids.StringRes;
import app.cache.model.AppRecord;
import app.prefs.LoginUserPrefs;
import app.util.ToastUtils;
import app.wallet.contract.RechargeCallback;
import app.wallet.view.GameGradeView;
import app.wallet.view.RechargeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RechargePresenter extends BaseRechargePresenter<RechargeView> implements GameGradeView {
    public final List<GameGradeData> gradeList;
    public final BalanceRechargeModel balanceRechargeModel = new BalanceRechargeModel();
    public final RechargeCallback rechargeCallback = new RechargeCallback() {
        @Override
        public void onSetupError(ResponseBean bean) {
            ToastUtils.showCenterMessage(bean.getMsg());
        }

        @Override
        public void onWechatOrderLoaded(ResponseBean<WechatRechargeResponsBean> bean) {
            // Stored before the view gets the order, so a later status check can use it.
            orderId = bean.getData().getOrderId();
            getView().onWechatOrderReady(bean.getData());
        }

        @Override
        public void onGearsLoaded(ResponseBean<GameGearsResponseBean> bean) {
            // Server gears are appended, followed by one empty GameGradeData entry. The view is
            // then given a fixed label and the value 100.
            gradeList.addAll(bean.getData().getGradeList());
            GameGradeData gameGradeData = new GameGradeData();
            gradeList.add(gameGradeData);
            getView().showRechargeAmount("盒币", 100);

        }

        @Override
        public void onLoadError(ResponseBean bean) {
            ToastUtils.showCenterMessage(bean.getMsg());
        }

        @Override
        public void onRechargeOrderLoaded(ResponseBean<RechargeResponsBean> bean) {
            orderId = bean.getData().getOrderId();
            openPayUrl(bean.getData().getUrl());
        }

        @Override
        public void onPayError(ResponseBean bean) {
            ToastUtils.showCenterMessage(bean.getMsg());
        }
    };

    public RechargePresenter(LifecycleOwner lifecycle) {
        super(lifecycle);
        // This model handles gears and orders. The base constructor has already wired the
        // account-check model.
        balanceRechargeModel.setListener(rechargeCallback);
        lifecycle.getLifecycle().addObserver(balanceRechargeModel);
        this.gradeList = new ArrayList<>();
    }

    @Override
    public void onAccountChecked(AccountCheckData accountCheckData) {
        // A fresh or cached account check only hides the amount display on the view.
        getView().hideRechargeAmount();
    }

    @Override
    public List<GameGradeData> getGameGrades() {
        return gradeList;
    }

    @Override
    public String getGameGradeName(String gradeName) {
        // Linear search of the locally stored records by exact name. Returns the first match's
        // icon URL, or null when nothing matches.
        for (int i = 0; i < payChannels.size(); i++) {
            AppRecord appRecord = payChannels.get(i);
            if (appRecord.getName().equals(gradeName)) {

                return appRecord.getIconUrl();
            }
        }
        return null;
    }

    @Override
    public void onCreate() {
        // Fills the inherited appId and appKey from the saved login; getCurrentUserId and
        // getSelectedServerId return them.
        appId = LoginUserPrefs.getAccount();
        appKey = LoginUserPrefs.getNickname();
    }

    @Override
    public void onViewReady() {
        balanceRechargeModel.loadGameGears();
    }

    @Override
    public String getUserName() {
        Resources resources = AppContext.getInstance().getResources();
        // Builds the label, a space, then the amount and a unit suffix, e.g. amount 6 ends in
        // "6元".
        return resources.getString(StringRes.balance_label) + " " + amount + "元";
    }

    @Override
    public void hideLoading() {

        Map<String, Object> params = new HashMap<>();
        // accountData must be non-null here, so an account check has to finish first.
        params.put("uid", accountData.getUid());
        // The amount is scaled by 100 before sending, e.g. 6 becomes 600.
        params.put("pay_amount", amount * 100);
        // The display text from getUserName, with its spaces removed, is sent as the item name.
        params.put("props_name", getUserName().replace(" ", ""));
        // Any rechargeType other than 1 or 2 sends nothing.
        if (rechargeType == 2) {
            balanceRechargeModel.rechargeWechat(params);
        } else if (rechargeType == 1) {
            balanceRechargeModel.recharge(params);
        }

    }
}
