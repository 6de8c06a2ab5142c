/*
 * Drives a game recharge screen on top of BaseRechargePresenter. onCreate reads the game from the
 * launching intent, and onViewReady asks the model for recharge gears, balance and coin, and
 * accounts. Results arrive through rechargeCallback, which fills the type and grade lists, balance
 * fields and payChannels. The view then sets the type, amount, server and role, and hideLoading
 * builds the order parameters and submits them through the model route picked by rechargeType.
 * Gears must be loaded before any selectedIndex lookups, because those index rechargeTypes
 * directly.
 */
package wallet.presenter;

import android.os.Bundle;

import com.galravex.legendbox.main.user.accountmanager.bean.AccountCenterBean;
import com.galravex.legendbox.main.wallet.bean.AccountCheckData;
import com.galravex.legendbox.main.wallet.bean.BalanceAndCoinRechargeResponseBean;
import com.galravex.legendbox.main.wallet.bean.BalanceAndCoinResponseBean;
import com.galravex.legendbox.main.wallet.bean.GameGearsResponseBean;
import com.galravex.legendbox.main.wallet.bean.GameGradeData;
import com.galravex.legendbox.main.wallet.bean.GameRechargeTypeData;
import com.galravex.legendbox.main.wallet.bean.RechargeResponsBean;
import com.galravex.legendbox.main.wallet.bean.WechatRechargeResponsBean;
import com.galravex.legendbox.main.wallet.model.GameRechargeModel;
import com.galravex.legendbox.network.bean.ResponseBean;

import androidx.lifecycle.LifecycleOwner;

import app.prefs.LoginUserPrefs;
import app.util.ToastUtils;
import app.wallet.contract.AccountCallback;
import app.wallet.view.GameRechargeView;
import app.member.buyrecord.contract.RechargeView2;
import app.cache.model.AppRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RechargePresenter2 extends BaseRechargePresenter<RechargeView2> implements app.member.buyrecord.contract.RechargePresenter {
    private final GameRechargeModel gameRechargeModel = new GameRechargeModel();

    private final List<GameRechargeTypeData> rechargeTypes;
    private final List<GameGradeData> grades;

    private int gameId;
    private String gameName;
    private int selectedIndex = 0;
    /**
     * Set from the gears response; when true, an extra placeholder grade is added at the end of
     * grades.
     */
    private boolean showMore = true;
    private long balance;
    private long coin;
    private String gameCoverUrl;
    private int serverId = -1;
    private String serverName;
    private String roleId = "";
    private String roleName;
    private String gradeId;
    private int source;

    /**
     * Bridges model results to presenter state and the view. The order callbacks store orderId,
     * which the base class declares.
     */
    private final AccountCallback rechargeCallback = new AccountCallback() {
        @Override
        public void onBalanceError(ResponseBean response) {
            ToastUtils.showCenterMessage(response.getMsg());
        }
        @Override
        public void onRechargeLoaded(ResponseBean<RechargeResponsBean> response) {
            orderId = response.getData().getOrderId();
            openPayUrl(response.getData().getUrl());
        }
        @Override
        public void onWechatOrderLoaded(ResponseBean<WechatRechargeResponsBean> response) {
            orderId = response.getData().getOrderId();
            getView().onWechatOrderReady(response.getData());
        }
        @Override
        public void onAccountError(ResponseBean response) {
        }
        // Lists are appended, not replaced. showMore is true unless isShowMore is 1. The view
        // starts on type 0, which matches the initial selectedIndex, so this requires at least one
        // recharge type.
        @Override
        public void onGearsLoaded(ResponseBean<GameGearsResponseBean> response) {
            rechargeTypes.addAll(response.getData().getRechargeTypeList());
            grades.addAll(response.getData().getGradeList());
            showMore = response.getData().getIsShowMore() != 1;
            if (showMore) {
                GameGradeData showMoreGrade = new GameGradeData();
                grades.add(showMoreGrade);
            }
            getView().showRechargeTypes(rechargeTypes);
            getView().updateSelectedType(rechargeTypes.get(0).getType(), rechargeTypes.get(0).getRatio(), showMore);
        }
        @Override
        public void onAccountLoadError(ResponseBean response) {
            ToastUtils.showCenterMessage(response.getMsg());
        }
        // Only the first entry of the user balance list is read.
        @Override
        public void onBalanceLoaded(ResponseBean<BalanceAndCoinResponseBean> response) {
            balance = response.getData().getUserBalance().get(0).getBalance();
            coin = response.getData().getUserBalance().get(0).getCoin();
        }
        @Override
        public void onOrderError(ResponseBean response) {
            ToastUtils.showCenterMessage(response.getMsg());
        }
        @Override
        public void showAccounts(List<AccountCenterBean> response) {
            // Walks from the end down to index 0 and inserts each item at position 1, so the items
            // keep their response order right after channel 0. For example, [a, b, c] becomes [p0,
            // a, b, c, ...].
            for (int i = response.size() - 1; i >= 0; i--) {
                // The fields are stored crosswise: the user name goes into iconUrl, the uid into
                // versionCode, the cover into packageName, and the account into name.
                // findAccountByName relies on this layout.
                AppRecord record = new AppRecord();
                record.setIconUrl(response.get(i).getUserName());
                record.setVersionCode(response.get(i).getUid());
                record.setPackageName(response.get(i).getUserCover());
                record.setName(response.get(i).getUserAccount());
                payChannels.add(1 , record);
            }
            getView().refreshAccounts();
        }
        @Override
        public void onCoinRechargeLoaded(ResponseBean<BalanceAndCoinRechargeResponseBean> response) {
            // A null data block leaves an empty orderId, and the view's onRechargeError is called
            // in both cases.
            if (response.getData() != null) {
                orderId = response.getData().getOrderId();
            } else {
                orderId = "";
            }
            getView().onRechargeError(orderId);
        }
        @Override
        public void onCoinRechargeError(ResponseBean response) {
            ToastUtils.showCenterMessage(response.getMsg());
        }
    };

    /**
     * The model observes the owner's lifecycle and reports to rechargeCallback.
     */
    public RechargePresenter2(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        lifecycleOwner.getLifecycle().addObserver(gameRechargeModel);
        gameRechargeModel.setListener(rechargeCallback);
        rechargeTypes = new ArrayList<>();
        grades = new ArrayList<>();
    }

    @Override
    public void onCreate() {
        // Missing keys fall back to -1 or "". If there are no extras at all, the fields keep their
        // Java defaults: gameId 0 and the strings null.
        Bundle bundle = getView().getData().getExtras();
        if (bundle != null) {
            gameId = bundle.getInt("game_id", -1);
            gameName = bundle.getString("game_name", "");
            gameCoverUrl = bundle.getString("game_cover_url", "");
            source = bundle.getInt("source", -1);
        }
        appId = LoginUserPrefs.getAccount();
        appKey = LoginUserPrefs.getNickname();
    }

    @Override
    public void selectRechargeType(int selectedIndex) {
        // Re-selecting the current index does nothing, so the view is not refreshed again.
        if (selectedIndex != this.selectedIndex) {
            this.selectedIndex = selectedIndex;
            getView().updateSelectedType(rechargeTypes.get(selectedIndex).getType(), rechargeTypes.get(selectedIndex).getRatio(), showMore);
        }
    }

    public int getPayAmount() {
        // Multiplies the entered amount by the selected type's ratio; for example, amount 6 with
        // ratio 10 gives 60.
        return amount * rechargeTypes.get(selectedIndex).getRatio();
    }

    public String getSelectedType() {
        return rechargeTypes.get(selectedIndex).getType();
    }

    @Override
    public List<GameGradeData> getGradeList2() {
        return grades;
    }

    @Override
    public int getServerId() {
        return serverId;
    }

    @Override
    public String getRoleId() {
        return roleId;
    }

    @Override
    public void setServerAndRole(int serverId, String serverName, String roleId, String roleName) {
        this.serverId = serverId;
        this.serverName = serverName;
        this.roleId = roleId;
        this.roleName = roleName;
    }

    @Override
    public void hideLoading() {
        Map<String, Object> params = new HashMap<>();
        if (accountData != null) {
            params.put("uid", accountData.getUid());
        }
        params.put("box_game_id", gameId);
        params.put("serverid", serverId);
        params.put("server_name", serverName);
        params.put("roleid", roleId);
        params.put("role_name", roleName);
        params.put("pay_amount", amount * 100);
        params.put("props_name", getUserName().replace(" ", ""));
        params.put("balance_id", rechargeTypes.get(selectedIndex).getId());
        params.put("grade_id", gradeId);
        if (source == 2) {
            params.put("scene", 3);
        } else if (source == 3 || source == 7) {
            params.put("scene", 4);
        }

        // rechargeType 2 and 1 use separate submit calls. Types 3 and 4 share
        // submitBalanceRecharge and differ only in pay_way, 2 or 3. Any other value submits
        // nothing.
        if (rechargeType == 2) {
            gameRechargeModel.submitWechatRecharge(params);
        } else if (rechargeType == 1) {
            gameRechargeModel.submitRecharge(params);
        } else if (rechargeType == 3) {
            params.put("pay_way", 2);
            gameRechargeModel.submitBalanceRecharge(params);
        } else if (rechargeType == 4) {
            params.put("pay_way", 3);
            gameRechargeModel.submitBalanceRecharge(params);
        }
    }

    @Override
    public void setPayAmount(int amount, String gradeId) {
        this.amount = amount;
        this.gradeId = gradeId;
    }

    public long getBalance() {
        return balance;
    }

    public long getCoin() {
        return coin;
    }

    @Override
    public String getGameCover() {
        return gameCoverUrl;
    }

    @Override
    public String getGameName() {
        return gameName;
    }

    @Override
    public void refreshData() {
        // After the base refresh, the server and role go back to their unset values, so a new
        // selection is needed before the next order.
        super.refreshData();
        serverId = -1;
        roleId = "";
    }

    @Override
    public void onViewReady() {
        gameRechargeModel.loadGameGears(gameId);
        gameRechargeModel.loadBalanceAndCoin();
        gameRechargeModel.loadAccounts();
    }

    @Override
    public String getUserName() {
        // Combines the game name, the selected type and the converted pay amount, for example name
        // + type + " X 60".
        return gameName + getSelectedType() + " X " + getPayAmount();
    }

    @Override
    public String findAccountByName(String name) {
        for (int i = 0; i < payChannels.size(); i++) {
            if (payChannels.get(i).getName().equals(name)) {
                return payChannels.get(i).getIconUrl();
            }
        }
        return null;
    }

    @Override
    public void onAccountChecked(AccountCheckData data) {
        Bundle bundle = new Bundle();
        bundle.putInt("game_id", gameId);
        // Long.parseLong throws NumberFormatException if the uid is not a decimal number, and then
        // no navigation happens.
        bundle.putLong("uid", Long.parseLong(data.getUid()));
        bundle.putString("recharge_account", data.getAccount());
        getView().navigateWithBundle(bundle);
    }
}
