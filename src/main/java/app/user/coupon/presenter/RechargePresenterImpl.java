/*
 * Drives a game recharge screen. onCreate reads game id, name and cover from the view's Intent
 * extras; onViewReady asks UniversalCouponGameRechargeModel for gears, balance and accounts, and
 * the results come back through rechargeCallback to fill rechargeTypes, gradeList, payChannels,
 * balance and coin. The user's choices arrive through selectRechargeType, setPayAmount and
 * setServerAndRole, and hideLoading sends them as a UniversalCouponRechargeRequest whose result
 * goes to showCouponResult. selectRechargeType, getUserName and requestCouponRecharge all index
 * rechargeTypes, so they need the gears loaded first.
 */
package app.user.coupon.presenter;

import android.os.Bundle;

import app.cache.model.AppRecord;
import app.net.base.ApiRequest;
import app.prefs.LoginUserPrefs;
import app.coupon.contract.RechargeDataCallback;
import app.member.buyrecord.contract.RechargePresenter;
import app.member.buyrecord.contract.RechargeView2;
import app.user.coupon.request.UniversalCouponRechargeRequest;
import wallet.presenter.BaseRechargePresenter;
import app.util.ToastUtils;

import com.galravex.legendbox.main.user.accountmanager.bean.AccountCenterBean;
import com.galravex.legendbox.main.user.coupon.bean.UniversalCouponRechargeGameBean;
import com.galravex.legendbox.main.user.coupon.model.UniversalCouponGameRechargeModel;
import com.galravex.legendbox.main.wallet.bean.AccountCheckData;
import com.galravex.legendbox.main.wallet.bean.BalanceAndCoinResponseBean;
import com.galravex.legendbox.main.wallet.bean.GameGearsResponseBean;
import com.galravex.legendbox.main.wallet.bean.GameGradeData;
import com.galravex.legendbox.main.wallet.bean.GameRechargeTypeData;
import com.galravex.legendbox.network.bean.ResponseBean;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RechargePresenterImpl extends BaseRechargePresenter<RechargeView2>
    implements RechargePresenter {
    /**
     * Grade options from the gears response, plus one blank trailing entry when hasMoreGrades is
     * true; the list is final and only appended to.
     */
    public final List<GameGradeData> gradeList;
    public final List<GameRechargeTypeData> rechargeTypes;
    /**
     * Set by each gears response: true unless its show-more flag equals 1; it is also passed on to
     * updateSelectedType.
     */
    public boolean hasMoreGrades = true;
    /**
     * coin and balance come from the first userBalance entry of the balance response and stay 0
     * until it arrives.
     */
    public long coin;
    public long balance;
    /**
     * Index into rechargeTypes of the chosen type; it starts at 0, the type onGameGearsLoaded
     * shows as selected.
     */
    public int selectedIndex = 0;
    // 游戏 id
    public int gameId;
    // 游戏名称
    public String gameName;
    // 游戏封面
    public String gameCover;
    // 服务器 id
    public int serverId = -1;
    // 服务器名称
    public String serverName;
    // 游戏角色 id
    public String roleId = "";
    // 游戏角色名称
    public String roleName;

    public UniversalCouponGameRechargeModel couponModel;

    /**
     * Receives the model's load results; the constructor hands this instance to couponModel.
     */
    public final RechargeDataCallback rechargeCallback = new RechargeDataCallback() {
        @Override
        public void onGameGearsLoaded(ResponseBean<GameGearsResponseBean> gearsRes) {
            // addAll appends, so each gears response adds to whatever the lists already hold.
            rechargeTypes.addAll(gearsRes.getData().getRechargeTypeList());
            gradeList.addAll(gearsRes.getData().getGradeList());
            hasMoreGrades = gearsRes.getData().getIsShowMore() != 1;

            if (hasMoreGrades) {
                // 增加一列 更多
                GameGradeData gameGradeData = new GameGradeData();
                gradeList.add(gameGradeData);
            }

            getView().showRechargeTypes(rechargeTypes);
            // Shows the first type as selected, matching the initial selectedIndex of 0; an empty
            // type list makes get(0) throw IndexOutOfBoundsException.
            getView().updateSelectedType(rechargeTypes.get(0).getType(),
                rechargeTypes.get(0)
                    .getRatio(), hasMoreGrades);
        }

        @Override
        public void onError(ResponseBean responseBean) {
            ToastUtils.showCenterMessage(responseBean.getMsg());
        }

        @Override
        public void onSilentError(ResponseBean responseBean) {

        }

        @Override
        public void onAccountListLoaded(List<AccountCenterBean> infos) {
            // Each entry is inserted at index 1, so for [A,B,C] the result
            // is ch0,A,B,C. payChannels must already hold one item, or add(1, ...) throws.
            for (int i = infos.size() - 1; i >= 0; i--) {
                AppRecord appRecord = new AppRecord();
                // Account fields go into AppRecord slots named for other data: user name in
                // iconUrl, uid in versionCode, cover in packageName, account in name;
                // findAccountByName relies on this mapping.
                appRecord.setIconUrl(infos.get(i).getUserName());
                appRecord.setVersionCode(infos.get(i).getUid());
                appRecord.setPackageName(infos.get(i).getUserCover());
                appRecord.setName(infos.get(i).getUserAccount());
                payChannels.add(1, appRecord);
            }
            getView().refreshAccounts();
        }

        @Override
        public void onBalanceLoaded(ResponseBean<BalanceAndCoinResponseBean> balanceList) {
            // Reads only the first userBalance entry; an empty list throws
            // IndexOutOfBoundsException.
            balance = balanceList.getData().getUserBalance().get(0).getBalance();
            coin = balanceList.getData().getUserBalance().get(0).getCoin();
        }
    };

    /**
     * Registers couponModel as an observer of the owner's lifecycle and points its results at
     * rechargeCallback before onViewReady starts any load.
     */
    public RechargePresenterImpl(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        couponModel = new UniversalCouponGameRechargeModel();
        lifecycleOwner.getLifecycle().addObserver(couponModel);
        couponModel.setPresenter(rechargeCallback);
        rechargeTypes = new ArrayList<>();
        gradeList = new ArrayList<>();
    }

    @Override
    public List<GameGradeData> getGradeList2() {
        return gradeList;
    }

    @Override
    public void onCreate() {
        // Extras come from the view's Intent; with none, gameId stays 0 and gameName and gameCover
        // stay null, since the -1 and "" defaults apply only when a bundle exists.
        Bundle bundle =
            getView().getData().getExtras();
        if (bundle != null) {
            gameId = bundle.getInt("game_id", -1);
            gameName = bundle.getString("game_name", "");
            gameCover = bundle.getString("game_cover_url", "");
            bundle.getInt("source", -1);
        }
        // Fills the inherited appId and appKey from the stored login account and nickname.
        appId = LoginUserPrefs.getAccount();
        appKey = LoginUserPrefs.getNickname();
    }

    @Override
    public void onViewReady() {
        // Each of these three loads reports back through rechargeCallback.
        couponModel.loadGameGears(gameId);
        couponModel.loadBalance();
        couponModel.loadAccounts();
    }

    @Override
    public void hideLoading() {
        // Calling hideLoading submits the recharge request built from the current selections.
        requestCouponRecharge();
    }

    /**
     * 请求游戏平台余额支付
     */
    public void requestCouponRecharge() {
        ApiRequest<ResponseBean<UniversalCouponRechargeGameBean>> request =
            new UniversalCouponRechargeRequest();
        // Success hands the response data to showCouponResult; failure shows the server message as
        // a centered toast.
        request.setCallback(new ApiRequest.RequestCallback2<ResponseBean<UniversalCouponRechargeGameBean>>() {
            @Override
            public void onSuccess(ResponseBean<UniversalCouponRechargeGameBean> responseBean) {
                getView().showCouponResult(responseBean.getData());
            }

            @Override
            public void onError(ResponseBean responseBean) {
                ToastUtils.showCenterMessage(responseBean.getMsg());
            }
        });
        HashMap<String, Object> map = new HashMap<>();
        map.put("pay_amount", amount);
        // The cast widens amount before the multiply, so the coin total is computed in long:
        // amount 6 at ratio 10 sends 60.
        map.put("coin_amount", (long) amount * rechargeTypes.get(selectedIndex).getRatio());
        map.put("box_game_id", gameId);
        map.put("server_id", serverId);
        map.put("server_name", serverName);
        map.put("role_id", roleId);
        map.put("role_name", roleName);
        // The account key is left out of the request when accountData is null.
        if (accountData != null) {
            map.put("account", accountData.getAccount());
        }
        map.put("balance_id", rechargeTypes.get(selectedIndex).getId());
        map.put("balance_name", rechargeTypes.get(selectedIndex).getType());
        request.postWithParams(map);
    }

    @Override
    public void onAccountChecked(AccountCheckData data) {
        Bundle bundle = new Bundle();
        bundle.putInt("game_id", gameId);
        // Long.parseLong throws NumberFormatException if the uid is not a decimal number.
        bundle.putLong("uid", Long.parseLong(data.getUid()));
        bundle.putString("recharge_account", data.getAccount());
        getView().navigateWithBundle(bundle);
    }

    @Override
    public void setPayAmount(int amount, String account) {
        this.amount = amount;
    }

    @Override
    public void setServerAndRole(int serverId, String serverName, String roleId, String roleName) {
        this.serverId = serverId;
        this.serverName = serverName;
        this.roleId = roleId;
        this.roleName = roleName;
    }

    @Override
    public void selectRechargeType(int position) {
        // Re-selecting the current index does nothing; position is not bounds-checked, so it must
        // be a valid index into rechargeTypes.
        if (position != selectedIndex) {
            selectedIndex = position;
            getView().updateSelectedType(rechargeTypes.get(position).getType(),
                rechargeTypes.get(position).getRatio(), hasMoreGrades);
        }
    }

    @Override
    public String getGameName() {
        return gameName;
    }

    /**
     * Product name of the selected recharge, e.g. game "Foo", type "Gold", amount 6 at ratio 10
     * gives "FooGold X 60".
     */
    @Override
    public String getUserName() {
        GameRechargeTypeData type = rechargeTypes.get(selectedIndex);
        return gameName + type.getType() + " X " + amount * type.getRatio();
    }

    @Override
    public String getGameCover() {
        return gameCover;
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
    public void refreshData() {
        // After the base refresh, server and role go back to their field defaults.
        super.refreshData();
        serverId = -1;
        roleId = "";
    }

    @Override
    public String findAccountByName(String accountName) {
        // Matches on name, which onAccountListLoaded fills with the account, and returns iconUrl,
        // which holds that account's user name; returns null when no entry matches.
        for (int i = 0; i < payChannels.size(); i++) {
            if (payChannels.get(i).getName()
                .equals(accountName)) {
                return payChannels.get(i).getIconUrl();
            }
        }
        return null;
    }
}
