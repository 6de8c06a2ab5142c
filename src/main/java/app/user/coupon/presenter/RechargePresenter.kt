/*
 * Holds the state of a game recharge screen and coordinates two models. The coupon model loads
 * recharge tiers and usable coupons and submits the order; the base model checks an account. Game,
 * server and role are read from the screen's intent in onCreate. The model callbacks registered in
 * init copy results into fields and push them to the RechargeView. Each onResume reloads tiers and
 * coupons for the current game and server. submitRecharge builds the order body from the collected
 * fields, falling back to the logged-in user's account and uid.
 */
package app.user.coupon.presenter

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import app.base.mvp.BasePresenter
import app.base.mvp.Presenter
import app.cache.model.AppRecord
import app.core.AppDatabaseProvider
import app.coupon.contract.CouponChildCallback
import app.member.buyrecord.contract.RechargeView
import app.prefs.LoginUserPrefs
import app.util.ToastUtils
import com.galravex.legendbox.main.user.coupon.bean.CouponChildBean
import com.galravex.legendbox.main.user.coupon.model.CouponRechargeModel
import com.galravex.legendbox.main.wallet.bean.AccountCheckData
import com.galravex.legendbox.main.wallet.bean.AccountCheckRequestBean
import com.galravex.legendbox.main.wallet.bean.AccountCheckResponseBean
import com.galravex.legendbox.main.wallet.bean.GameGearsResponseBean
import com.galravex.legendbox.main.wallet.bean.GameRechargeTypeData
import com.galravex.legendbox.main.wallet.model.BaseRechargeModel
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 充值页面Presenter层
 */
class RechargePresenter(lifecycleOwner: LifecycleOwner) :
    BasePresenter<RechargeView>(), Presenter<RechargeView> {

    //当前游戏id
    private var gameId = 0

    //当前区服id
    private var serverId = 0

    //当前余额id
    private var balanceId = 0

    //当前角色id
    private var roleId = ""

    //当前账号信息
    private var currentAccount: AccountCheckResponseBean? = null

    //当前游戏icon连接
    private var gameCoverUrl = ""

    //当前游戏名称
    private var gameName = ""

    //当前区服名称
    private var serverName = ""

    //当前角色名称
    private var roleName = ""

    //当前充值按钮是否可用
    private var rechargeEnabled = false

    /**
     * 获取基础模块
     */
    val baseModel by lazy {
        // Created on first access, which happens in init when it is registered as a lifecycle
        // observer.
        BaseRechargeModel()
    }

    /**
     * 当前优惠券模块
     */
    val couponModel by lazy {
        CouponRechargeModel()
    }

    //玩家可用优惠券列表
    val coupons: MutableList<CouponChildBean> =
        ArrayList<CouponChildBean>()
    //当前的登录账号
    private var accounts: List<AppRecord> =
        AppDatabaseProvider
            .getInstance()
            .appRecordDao()
            .getAll()
    //游戏充值档位数据
    private var gearsList = mutableListOf<GameRechargeTypeData>()

    /**
     * The listeners are attached during construction, before any lifecycle callback such as
     * onResume starts a load.
     */
    init {
        lifecycleOwner.lifecycle.addObserver(couponModel)
        lifecycleOwner.lifecycle.addObserver(baseModel)
        couponModel.setListener(object : CouponChildCallback {
            override fun onNetworkError() {
                view?.onNetworkError()
            }

            override fun onGearsLoaded(data: ResponseBean<GameGearsResponseBean>) {
                // Cleared before adding, so the reload on each resume replaces the tiers instead
                // of stacking duplicates.
                gearsList.clear()
                val rechargeTypeBeans = data.data.rechargeTypeList
                gearsList.addAll(rechargeTypeBeans)
                view.showRechargeTypes(gearsList)
            }

            override fun onRequestError(data: ResponseBean<*>) {

            }

            override fun onChildListLoaded(listdata: List<CouponChildBean>) {
                // Replaced wholesale for the same reason; the view is then told to re-read the
                // coupons field.
                coupons.clear()
                coupons.addAll(listdata)
                view?.onCouponsUpdated()
            }


            override fun onLoadingChanged(isLoading: Boolean) {
                // Mirrors the flag into both the local rechargeEnabled field and the view's button
                // state.
                setRechargeEnabled(isLoading)
                view?.setRechargeEnabled(isLoading)
            }

        })
        baseModel.setListener(object : BaseRechargeModel.Listener {

            override fun onRequestFailed(data: ResponseBean<*>) {
                ToastUtils.showCenterMessage(data.msg)
            }

            override fun onAccountChecked(data: ResponseBean<AccountCheckResponseBean>) {
                // Caches the checked account; checkAccount then reuses it instead of querying
                // again until clearAccountInfo resets it.
                setCurrentAccount(data.data)
                showAccountCheck(data = currentAccount!!.accountCheckData)
            }

            override fun onPaySucceeded() {

            }

            override fun onPayFailed() {

            }
        })
    }

    fun checkAccount(account: String) {
        // Only the first call reaches the network; later calls redisplay the cached result
        // regardless of the account argument.
        if (currentAccount == null) {
            val bean = AccountCheckRequestBean()
            bean.account = account
            baseModel.checkAccount(bean)
        } else {
            showAccountCheck(data = currentAccount!!.accountCheckData)
        }
    }

    /**
     * 获取当前的登录账号
     */
    fun getAccounts(): List<AppRecord> {
        return accounts
    }

    override fun onCreate() {
        super.onCreate()
        // The intent may be null, in which case game, server and role keep their defaults.
        val intent = view.getData()
        if (intent != null) {
            // Missing int extras become -1 and missing strings become empty.
            gameId = intent.getIntExtra("game_id", -1)
            gameName = intent.getStringExtra("game_name") ?: ""
            gameCoverUrl = intent.getStringExtra("game_cover_url") ?: ""

            serverId = intent.getIntExtra("area_service_id", -1)
            serverName = intent.getStringExtra("area_service") ?: ""

            roleName = intent.getStringExtra("area_service_role") ?: ""
            roleId = intent.getStringExtra("area_service_role_id") ?: ""
        }
    }

    fun getCurrentAccount(): AccountCheckResponseBean? {
        return currentAccount
    }

    fun setCurrentAccount(currentAccount: AccountCheckResponseBean?) {
        this.currentAccount = currentAccount
    }

    fun getGameCoverUrl(): String {
        return gameCoverUrl
    }

    fun getGameId(): Int {
        return gameId
    }

    fun getGameName(): String {
        return gameName
    }

    fun isRechargeEnabled(): Boolean {
        return rechargeEnabled
    }

    fun setRoleId(roleId: String) {
        this.roleId = roleId
    }

    fun setRoleName(roleName: String) {
        this.roleName = roleName
    }

    fun setServerId(serverId: Int) {
        this.serverId = serverId
    }


    fun setServerName(serverName: String) {
        this.serverName = serverName
    }

    fun setRechargeEnabled(enabled: Boolean) {
        rechargeEnabled = enabled
    }

    /**
     * 提交充值数据
     */
    fun submitRecharge(couponIds: String, price: String) {
        // These keys and values form the order request passed to the coupon model.
        val requestBody: MutableMap<String, Any>
        requestBody = HashMap()
        // Uses the checked account when one exists, otherwise the logged-in user's account; uid
        // follows the same rule.
        requestBody["account"] = currentAccount?.accountCheckData?.account
            ?: LoginUserPrefs.getAccount()
        requestBody["uid"] = currentAccount?.accountCheckData?.uid
            ?: LoginUserPrefs.getUid()
        requestBody["box_game_id"] = gameId // 携带当前box游戏id
        requestBody["roleid"] = roleId // 区服角色id
        requestBody["serverid"] = serverId // 区服id
        requestBody["role_name"] = roleName // 角色名称
        requestBody["server_name"] = serverName // 区服名称
        requestBody["props_name"] = "" // 道具名称
        // Stays 0 unless setBalanceId was called.
        requestBody["balance_id"] = balanceId
        requestBody["grade_id"] = 0
        requestBody["coupon_ids"] = couponIds
        requestBody["price"] = price
        couponModel.submitRecharge(requestBody)
    }

    override fun onResume() {
        super.onResume()
        Log.i("mvpResume", "onMvpResume: ")
        // Runs on every resume, not just once, so tiers and coupons refresh when the user returns
        // to the screen. Both loads use the gameId and serverId read in onCreate or set later.
        couponModel.loadGameGears(gameId)
        couponModel.loadCoupons(gameId, serverId)
        couponModel.checkRechargeOther()
    }

    //清空当前的账号和角色信息
    fun clearAccountInfo() {
        roleId = ""
        // serverId goes back to -1, the same value onCreate uses for a missing extra, while roleId
        // and the names go back to empty.
        serverId = -1
        currentAccount = null
        roleName = ""
        serverName = ""
    }

    fun setBalanceId(balanceId: Int) {
        this.balanceId = balanceId
    }

    fun getRoleId(): String {
        return roleId
    }

    fun getRoleName(): String {
        return roleName
    }

    fun getServerName(): String {
        return serverName
    }

    //账号唯一信息
    fun showAccountCheck(data: AccountCheckData) {
        // Forwards the account data to the view, both after a fresh check and when the cached one
        // is reused.
        view.showAccountInfo(data)
    }

}
