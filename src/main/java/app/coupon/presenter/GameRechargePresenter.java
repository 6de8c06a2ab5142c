/*
 * Drives the coupon game recharge screen. onCreate reads the game id, name and cover from the
 * launch Intent, and onViewCreated asks the model to load gears, balance and accounts. The model
 * reports back through callback, which fills rechargeTypes, gradeList, balance, coin and the
 * inherited gearList before telling the view. The view feeds choices back through
 * selectRechargeType, setPayAmount and setServerInfo, and submitRecharge posts them as a
 * UniversalCouponRechargeRequest whose data goes to showCouponGame. selectedIndex indexes
 * rechargeTypes in getTitle, in submit and in the type display, so those calls need the gears to
 * have loaded first.
 */
package app.coupon.presenter;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import app.coupon.api.UniversalCouponRechargeRequest;
import app.coupon.contract.CouponRechargeView;
import app.coupon.contract.GameRechargeView;
import app.coupon.contract.RechargeDataCallback;
import app.data.entity.AccountItem;
import app.network.base.BaseRequest;
import app.storage.UserInfoPrefs;
import app.util.ToastUtil;
import app.wallet.presenter.BaseRechargePresenter;
import com.galravex.legendbox.main.user.accountmanager.bean.AccountCenterBean;
import com.galravex.legendbox.main.user.coupon.bean.UniversalCouponRechargeGameBean;
import com.galravex.legendbox.main.user.coupon.model.UniversalCouponGameRechargeModel;
import com.galravex.legendbox.main.wallet.bean.AccountCheckData;
import com.galravex.legendbox.main.wallet.bean.BalanceAndCoinResponseBean;
import com.galravex.legendbox.main.wallet.bean.GameGearsResponseBean;
import com.galravex.legendbox.main.wallet.bean.GameGradeData;
import com.galravex.legendbox.main.wallet.bean.GameRechargeTypeData;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GameRechargePresenter extends BaseRechargePresenter<CouponRechargeView> implements GameRechargeView{

    /**
     * Set to -1 when the launch extras lack game_id, and left at 0 when there are no extras at
     * all.
     */
    public int gameId;
    public String gameName;
    public final List<GameRechargeTypeData> rechargeTypes;
    public final List<GameGradeData> gradeList;
    /**
     * Position in rechargeTypes of the chosen recharge type. It starts at 0, which matches the
     * type shown first after the gears load.
     */
    public int selectedIndex;
    /**
     * True when the server did not send isShowMore as 1. It also decides whether a blank grade is
     * appended at the end of gradeList.
     */
    public boolean showMore=true;
    public String gameCoverUrl;
    /**
     * A serverId of -1 together with an empty roleId means no server or role has been chosen; the
     * constructor and clearAccountCheck both restore this pair.
     */
    public int serverId;
    public String serverName;
    public String roleId;
    public String roleName;
    public long coin;
    public long balance;

    /**
     * Registered with the model in the constructor, so each load started in onViewCreated reports
     * back here; its methods write presenter fields and call the view.
     */
    public final RechargeDataCallback callback=new RechargeDataCallback() {
        @Override
        public void onBalanceLoaded(ResponseBean<BalanceAndCoinResponseBean> bean) {
            // Balance and coin come only from the first entry of the user balance list.
            balance=bean.getData().getUserBalance().get(0).getBalance();
            coin=bean.getData().getUserBalance().get(0).getCoin();
        }

        @Override
        public void onGameGearsLoaded(ResponseBean<GameGearsResponseBean> bean) {
            // Results are appended to the existing lists rather than replacing them.
            rechargeTypes.addAll(bean.getData().getRechargeTypeList());
            gradeList.addAll(bean.getData().getGradeList());
            // An isShowMore of 1 hides the extra option; any other value, for example 0, keeps it.
            showMore=bean.getData().getIsShowMore()!=1;
            if(showMore){
                // A blank GameGradeData is appended as the last grade to stand for the extra
                // option, so gradeList is one longer than the server's grade list when showMore is
                // true.
                GameGradeData moreGradeData=new GameGradeData();
                gradeList.add(moreGradeData);
            }
            getView().showRechargeTypes(rechargeTypes);
            // The first recharge type is shown as the selection, which agrees with selectedIndex
            // starting at 0. This step needs at least one recharge type in the response.
            getView().showRechargeType(rechargeTypes.get(0).getType(),rechargeTypes.get(0).getRatio(),showMore);
        }

        @Override
        public void onAccountListLoaded(List<AccountCenterBean> accounts) {
            // Walking backwards and inserting each item at index 1 keeps the accounts in their
            // received order right after gearList's first entry.
            for(int i=accounts.size()-1;i>=0;i--){
                AccountItem accountItem=new AccountItem();
                accountItem.setName(accounts.get(i).getUserName());
                accountItem.setUid(accounts.get(i).getUid());
                accountItem.setPhoto(accounts.get(i).getUserCover());
                accountItem.setAccount(accounts.get(i).getUserAccount());
                gearList.add(1,accountItem);
            }
            getView().onAccountsLoaded();
        }

        @Override
        public void onError(ResponseBean bean) {
            // The server message is shown to the user as a toast.
            ToastUtil.showToast(bean.getMsg());
        }

        @Override
        public void onSilentError(ResponseBean bean) {
            //leave it empty
        }
    };


    /**
     * Observes the owner's lifecycle, which the constructor sets up, and delivers its results to
     * callback.
     */
    public UniversalCouponGameRechargeModel model =new UniversalCouponGameRechargeModel();

    public GameRechargePresenter(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        // The field initializers for callback and model run before this body, so both objects
        // already exist when they are wired together here.
        lifecycleOwner.getLifecycle().addObserver(model);
        model.setPresenter(callback);
        rechargeTypes=new ArrayList<>();
        gradeList = new ArrayList<>();
        selectedIndex=0;
        serverId=-1;
        roleId="";
    }

    @Override
    public int getServerId() {
        return serverId;
    }

    @Override
    public String getRoleId() {
        return roleId;
    }

    /**
     * Posts the current selection: the amount, coins equal to amount times the chosen type's
     * ratio, the game, server and role, the checked account if there is one, and the type's id and
     * name. For example, an amount of 30 with a ratio of 10 sends coin_amount 300. On success the
     * data goes to the view's showCouponGame; on error the message is shown as a toast.
     */
    public void submitCouponRecharge(){
        BaseRequest<ResponseBean<UniversalCouponRechargeGameBean>> request=new UniversalCouponRechargeRequest();
        request.setCallback(new BaseRequest.Callback<ResponseBean<UniversalCouponRechargeGameBean>>() {
            @Override
            public void onError(ResponseBean responseBean) {
                ToastUtil.showToast(responseBean.getMsg());
            }

            @Override
            public void onSuccess(ResponseBean<UniversalCouponRechargeGameBean> responseBean) {
                onGameRechargeLoaded(responseBean);
            }

            void onGameRechargeLoaded(ResponseBean<UniversalCouponRechargeGameBean> bean){
                getView().showCouponGame(bean.getData());
            }
        });
        HashMap<String, Object> map = new HashMap<>();
        map.put("pay_amount", amount);
        // The amount is boxed as a Long before the multiply, so the product is computed in long
        // arithmetic.
        map.put("coin_amount", Long.valueOf(amount) * rechargeTypes.get(selectedIndex).getRatio());
        map.put("box_game_id", gameId);
        map.put("server_id", serverId);
        map.put("server_name", serverName);
        map.put("role_id", roleId);
        map.put("role_name", roleName);
        // The account entry is sent only after an account check has stored accountCheckData.
        if (accountCheckData != null) {
            map.put("account", accountCheckData.getAccount());
        }
        map.put("balance_id", rechargeTypes.get(selectedIndex).getId());
        map.put("balance_name", rechargeTypes.get(selectedIndex).getType());
        request.postWithParams(map);
    }

    @Override
    public void submitRecharge() {
        submitCouponRecharge();
    }

    @Override
    public String getTitle() {
        // For game name G, type T, amount 30 and ratio 10, this gives "GT X 300".
        return gameName + rechargeTypes.get(selectedIndex).getType() + " X " + amount * rechargeTypes.get(selectedIndex).getRatio();
    }

    @Override
    public List<GameGradeData> getGradeList() {
        return gradeList;
    }

    @Override
    public void onCreate() {
        Bundle bundle=getView().getRechargeIntent().getExtras();
        if (bundle != null) {
            gameId = bundle.getInt("game_id", -1);
            gameName = bundle.getString("game_name", "");
            gameCoverUrl = bundle.getString("game_cover_url", "");
            bundle.getInt("source",-1);

        }
            channelName = UserInfoPrefs.getAccount();
            channelId = UserInfoPrefs.getNickname();
    }

    @Override
    public void clearAccountCheck() {
        // After the base class clears its check state, the server and role return to their
        // no-selection values.
        super.clearAccountCheck();
        serverId=-1;
        roleId="";
    }

    @Override
    public void onViewCreated() {
        model.loadGameGears(gameId);
        model.loadBalance();
        model.loadAccounts();
    }

    @Override
    public String getGameCoverUrl() {
        return gameCoverUrl;
    }

    @Override
    public String getGameName() {
        return gameName;
    }

    @Override
    public void selectRechargeType(int position) {
        if(position!=selectedIndex){
            selectedIndex =position;
            getView().showRechargeType(rechargeTypes.get(position).getType(),rechargeTypes.get(position).getRatio(),showMore);
        }
    }

    @Override
    public String getGradeValueByName(String amount) {
        // Scans gearList from the start and returns null when no entry matches.
        for(int i=0;i<gearList.size();i++){
            if(gearList.get(i).getAccount().equals(amount)){
                return gearList.get(i).getPhoto();
            }
        }
        return null;
    }

    @Override
    public void setPayAmount(int payAmount, String payChannel) {
        this.amount=payAmount;

    }

    @Override
    public void setServerInfo(int serverId, String serverName, String roleId, String roleName) {
        this.serverId=serverId;
        this.serverName=serverName;
        this.roleId=roleId;
        this.roleName=roleName;
    }

    @Override
    public void onAccountChecked(AccountCheckData data) {
        Bundle bundle=new Bundle();
        bundle.putInt("game_id", gameId);
        bundle.putLong("uid", Long.parseLong(data.getUid()));
        bundle.putString("recharge_account",data.getAccount());
        getView().openAccountRecharge(bundle);
    }

}
