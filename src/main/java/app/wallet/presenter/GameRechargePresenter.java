/*
 * Collects a game recharge order and submits it through GameRechargeModel by the payment route in
 * rechargeType. The order holds the game, server, role, recharge type, grade and amount. onCreate
 * reads the game from the launching intent's extras, and onViewCreated loads gears, balance and
 * accounts. The view then sets the server and role, the amount and grade, and the selected type
 * before calling submitRecharge. rechargeCallback2 receives the results, fills rechargeTypes and
 * grades, stores orderId and hands payment data to the view.
 */
package app.wallet.presenter;

import app.data.entity.AccountItem;
import app.storage.UserInfoPrefs;
import app.util.ToastUtil;
import app.wallet.contract.AccountCallback;
import app.wallet.contract.PayActivityView;
import app.wallet.contract.PayModeView;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GameRechargePresenter extends BaseRechargePresenter<PayActivityView> implements PayModeView {
    public final GameRechargeModel gameRechargeModel;
    /**
     * -1 and "" mean no server or role is set yet; clearAccountCheck restores these values.
     */
    public int serverId;
    public String roleId, serverName;
    public String roleName;
    /**
     * Launch source from the intent extras; 2 and 3 map to a scene value in the order, and any
     * other value sends none.
     */
    public int source;
    public String gradeId;
    public int gameId;
    public String gameName, gameCoverUrl;
    /**
     * Index into rechargeTypes; every method that reads it needs onGearsLoaded to have filled the
     * list first.
     */
    public int selectedTypeIndex;
    public final List<GameRechargeTypeData> rechargeTypes;
    public final List<GameGradeData> grades;
    /**
     * True when the server's isShowMore is not 1; it is passed to the view with each type change.
     */
    public boolean hasMore = true;
    /**
     * Copied from the first entry of the user balance list; getStartTime returns coin and
     * getEndTime returns balance.
     */
    public long balance, coin;

    public GameRechargePresenter(LifecycleOwner owner) {
        super(owner);
        gameRechargeModel = new GameRechargeModel();
        owner.getLifecycle().addObserver(gameRechargeModel);
        // rechargeCallback2 is non-null here because field initializers run after super(owner) and
        // before the rest of the constructor body.
        gameRechargeModel.setListener(rechargeCallback2);
        rechargeTypes = new ArrayList<>();
        grades = new ArrayList<>();
        selectedTypeIndex = 0;
        serverId = -1;
        roleId = "";
    }
    @Override
    public int getRechargeMode() {
        // Returns the selected server id, -1 when none is set.
        return serverId;
    }
    @Override
    public String getOrderInfo() {
        return roleId;
    }
    @Override
    public String getTitle() {
        // Example: gameName "Hero", type "Gold", amount 10 and ratio 10 give "HeroGold X 100".
        return gameName + getSelectedTypeName() + " X " + getPayAmount();
    }
    public int getPayAmount() {
        // Amount scaled by the selected type's ratio, so 10 with ratio 10 gives 100.
        return amount * rechargeTypes.get(selectedTypeIndex).getRatio();
    }
    @Override
    public void submitRecharge() {
        Map<String, Object> map = new HashMap<>();
        // uid is included only after an account check has stored its data.
        if (accountCheckData != null) {
            map.put("uid", accountCheckData.getUid());
        }
        map.put("box_game_id", gameId);
        map.put("serverid", serverId);
        map.put("server_name", serverName);
        map.put("roleid", roleId);
        map.put("role_name", roleName);
        // Multiplied by 100, so an amount of 6 is sent as 600.
        map.put("pay_amount", amount * 100);
        // Spaces are removed from the title, so "HeroGold X 100" becomes "HeroGoldX100".
        map.put("props_name", getTitle().replace(" ", ""));
        map.put("balance_id", rechargeTypes.get(selectedTypeIndex).getId());
        map.put("grade_id", gradeId);
        if(source == 2){
            map.put("scene", 3);
        } else if(source == 3){
            map.put("scene", 4);
        }

        // rechargeType picks the route: 1 is a web order, 2 a WeChat order, and 3 and 4 the
        // balance route with pay_way 2 or 3; any other value sends nothing.
        if (rechargeType == 2) {
            gameRechargeModel.submitWechatRecharge(map);
        } else if (rechargeType == 1) {
            gameRechargeModel.submitRecharge(map);
        } else if (rechargeType == 3) {
            map.put("pay_way", 2);
            gameRechargeModel.submitBalanceRecharge(map);
        } else if (rechargeType == 4) {
            map.put("pay_way", 3);
            gameRechargeModel.submitBalanceRecharge(map);
        }
    }
    @Override
    public void onCreate() {
        // A missing key falls back to -1 or an empty string; with no extras the fields keep their
        // defaults.
        Bundle bundle = getView().buildPayIntent().getExtras();
        if (bundle != null) {
            gameId = bundle.getInt("game_id", -1);
            gameName = bundle.getString("game_name", "");
            gameCoverUrl = bundle.getString("game_cover_url", "");
            source = bundle.getInt("source", -1);
        }
        // channelName is set from the stored account and channelId from the stored nickname.
        channelName = UserInfoPrefs.getAccount();
        channelId = UserInfoPrefs.getNickname();
    }
    @Override
    public void clearAccountCheck() {
        super.clearAccountCheck();
        serverId = -1;
        roleId = "";
    }
    @Override
    public void onAccountChecked(AccountCheckData data) {
        Bundle bundle = new Bundle();
        bundle.putInt("game_id", gameId);
        // The uid string must parse as a long, or Long.parseLong throws NumberFormatException.
        bundle.putLong("uid", Long.parseLong(data.getUid()));
        bundle.putString("recharge_account", data.getAccount());
        getView().restoreState(bundle);
    }
    public String getSelectedTypeName() {
        return rechargeTypes.get(selectedTypeIndex).getType();
    }
    @Override
    public void onViewCreated() {
        // Three independent loads; their results reach rechargeCallback2 in any order.
        gameRechargeModel.loadGameGears(gameId);
        gameRechargeModel.loadBalanceAndCoin();
        gameRechargeModel.loadAccounts();
    }
    @Override
    public void setSelection(int amount, String gradeId) {
        this.amount = amount;
        this.gradeId = gradeId;
    }
    @Override
    public void setStatus(int pos) {
        // Selecting the current index again does nothing; a new index updates the view with that
        // type's name and ratio.
        if (pos != selectedTypeIndex) {
            selectedTypeIndex = pos;
            getView().startPay(rechargeTypes.get(pos).getType(), rechargeTypes.get(pos).getRatio(), hasMore);
        }
    }
    @Override
    public void setOrderDetails(int serverId, String serverName, String roleId, String roleName) {
        this.serverId = serverId;
        this.serverName = serverName;
        this.roleId = roleId;
        this.roleName = roleName;
    }
    @Override
    public String getOrderNo() {
        // Returns the game cover URL; getOrderTime below returns the game name.
        return gameCoverUrl;
    }
    @Override
    public String getOrderTime() {
        return gameName;
    }
    @Override
    public long getStartTime() {
        return coin;
    }
    @Override
    public long getEndTime() {
        return balance;
    }
    @Override
    public List<GameGradeData> getGradeList3() {
        return grades;
    }
    public final AccountCallback rechargeCallback2 = new AccountCallback() {
        @Override
        public void onGearsLoaded(ResponseBean<GameGearsResponseBean> bean) {
            // Appends without clearing, then adds one blank GameGradeData entry when hasMore is
            // true, so grades ends with an extra item. The first type is shown at once, so the
            // response must hold at least one type or get(0) throws.
            rechargeTypes.addAll(bean.getData().getRechargeTypeList());
            grades.addAll(bean.getData().getGradeList());
            hasMore = bean.getData().getIsShowMore() != 1;
            if (hasMore) {
                GameGradeData bk = new GameGradeData();
                grades.add(bk);
            }
            getView().showRechargeTypes(rechargeTypes);
            getView().startPay(rechargeTypes.get(0).getType(), rechargeTypes.get(0).getRatio(), hasMore);
        }
        @Override
        public void onWechatOrderLoaded(ResponseBean<WechatRechargeResponsBean> bean) {
            orderId = bean.getData().getOrderId();
            getView().showWechatPay(bean.getData());
        }
        @Override
        public void onBalanceLoaded(ResponseBean<BalanceAndCoinResponseBean> bean) {
            // Reads only the first element of the user balance list; an empty list throws.
            balance = bean.getData().getUserBalance().get(0).getBalance();
            coin = bean.getData().getUserBalance().get(0).getCoin();
        }
        @Override
        public void onAccountError(ResponseBean bean) {
            ToastUtil.showToast(bean.getMsg());
        }
        @Override
        public void onAccountLoadError(ResponseBean bean) {
            ToastUtil.showToast(bean.getMsg());
        }
        @Override
        public void showAccounts(List<AccountCenterBean> accounts) {
            // Walks backwards and inserts each item at index 1, so the accounts keep their order
            // after the first entry of gearList. For accounts [A, B, C], C, B and then A are
            // inserted, giving gearList [first, A, B, C, ...]. gearList must already hold at least
            // one entry or add(1, ...) throws.
            for (int k = accounts.size() - 1; k >= 0; k--) {
                AccountItem item = new AccountItem();
                item.setUserName(accounts.get(k).getUserName());
                item.setUid(accounts.get(k).getUid());
                item.setUserCover(accounts.get(k).getUserCover());
                item.setUserAccount(accounts.get(k).getUserAccount());
                gearList.add(1, item);
            }
            getView().onPayStart();
        }
        @Override
        public void onOrderError(ResponseBean bean) {
            ToastUtil.showToast(bean.getMsg());
        }
        @Override
        public void onRechargeLoaded(ResponseBean<RechargeResponsBean> bean) {
            orderId = bean.getData().getOrderId();
            // orderId is stored before the web payment page opens.
            openWebPay(bean.getData().getUrl());
        }
        @Override
        public void onBalanceError(ResponseBean bean) {
            ToastUtil.showToast(bean.getMsg());
        }
        @Override
        public void onCoinRechargeError(ResponseBean bean) {
            ToastUtil.showToast(bean.getMsg());
        }
        @Override
        public void onCoinRechargeLoaded(ResponseBean<BalanceAndCoinRechargeResponseBean> bean) {
            if (bean.getData() != null) {
                // With no data, orderId becomes an empty string and the view is still told to open
                // it.
                orderId = bean.getData().getOrderId();
            } else {
                orderId = "";
            }
            getView().openUrl(orderId);
        }
    };
    @Override
    public String findGoodsName(String goodsId) {
        // Returns the photo of the first gearList entry whose account equals goodsId, or null when
        // none matches; an entry with a null account throws on equals.
        String name = null;
        for (int i = 0; i < gearList.size(); i++) {
            if (gearList.get(i).getAccount().equals(goodsId)) {
                name = gearList.get(i).getPhoto();
                break;
            }
        }
        return name;
    }
}
