/*
 * Presenter for a game recharge screen that can apply coupons: onCreate reads game, server and
 * role from the launching Intent, and every onResume reloads recharge gears and the coupons for
 * that game and server and calls checkRechargeOther. Replies arrive in the two model listeners set
 * up in init, which fill couponChildList and rechargeTypes and push them to the view. checkAccount
 * caches its result until resetState clears it, and submitRecharge sends the current selection
 * with that account, falling back to the stored user.
 */
package app.coupon.presenter

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import app.coupon.contract.CouponChildCallback
import app.coupon.contract.RechargeView
import app.core.AppDatabaseProvider
import app.data.dao.LoginAccountDaoImpl
import app.data.entity.AccountItem
import app.storage.UserInfoPrefs
import app.util.ToastUtil
import com.galravex.legendbox.main.user.coupon.bean.CouponChildBean
import com.galravex.legendbox.main.user.coupon.model.CouponRechargeModel
import com.galravex.legendbox.main.wallet.bean.AccountCheckData
import com.galravex.legendbox.main.wallet.bean.AccountCheckRequestBean
import com.galravex.legendbox.main.wallet.bean.AccountCheckResponseBean
import com.galravex.legendbox.main.wallet.bean.GameGearsResponseBean
import com.galravex.legendbox.main.wallet.bean.GameRechargeTypeData
import com.galravex.legendbox.main.wallet.model.BaseRechargeModel
import com.galravex.legendbox.network.bean.ResponseBean
import core.base.BasePresenter
import core.base.Presenter

class CouponRechargePresenter(lifecycleOwner: LifecycleOwner) : BasePresenter<RechargeView>(), Presenter<RechargeView> {

    /**
     * Runs on each resume, so returning to the screen refetches gears and coupons with whatever
     * boxGameId and serverId hold at that point.
     */
    override fun onResume() {
        super.onResume()

        Log.i("mvpResume", "onMvpResume: ")
        couponModel.loadGameGears(boxGameId)
        couponModel.loadCoupons(boxGameId,serverId)
        couponModel.checkRechargeOther()
    }

    /**
     * Filled from Intent extras in onCreate and set to -1 when an extra is missing; it stays 0 if
     * there is no launch Intent.
     */
    var boxGameId = 0
    var serverId = 0
    /**
     * Mirrors the coupon model's loading state, which is also forwarded to the view as setPaying.
     */
    var loadingFlag = false
    var balanceId = 0
    /**
     * Cached account check result; while it is set, checkAccount skips the network and
     * submitRecharge takes account and uid from it.
     */
    var accountCheckResponse :AccountCheckResponseBean? = null
    var gameCoverUrl = ""
    var gameName = ""
    var serverName = ""
    var roleName = ""
    var roleId = ""

    val couponChildList = mutableListOf<CouponChildBean>()
    /**
     * Read from the database once, when the presenter is constructed.
     */
    val accountList: List<AccountItem> = LoginAccountDaoImpl(AppDatabaseProvider.getInstance()).getAll()
    private val rechargeTypes = mutableListOf<GameRechargeTypeData>()

    private val baseModel by lazy { BaseRechargeModel() }
    private val couponModel by lazy { CouponRechargeModel() }

    override fun onCreate() {
        super.onCreate()
        // With no launch Intent the fields keep their defaults.
        val intent = view.getLaunchIntent() ?: return
        boxGameId = intent.getIntExtra("game_id", -1)
        gameName = intent.getStringExtra("game_name") ?: ""
        gameCoverUrl = intent.getStringExtra("game_cover_url") ?: ""
        serverId = intent.getIntExtra("area_service_id", -1)
        serverName = intent.getStringExtra("area_service") ?: ""
        roleName = intent.getStringExtra("area_service_role") ?: ""
        roleId = intent.getStringExtra("area_service_role_id") ?: ""

    }
    fun checkAccount(account:String){

        // A later call with a different account still shows the cached data until resetState
        // clears the cache; otherwise the reply comes back through onAccountChecked.
        if (accountCheckResponse==null){
            val bean= AccountCheckRequestBean()
            bean.account=account
            baseModel.checkAccount(bean)
        }else{
            showAccountData(accountCheckResponse!!.accountCheckData)
        }
    }

    /**
     * Clears the role and server choice and the cached account check; serverId goes to -1, while
     * game fields and balanceId are kept.
     */
    fun resetState() {
        roleId = ""
        serverId = -1
        accountCheckResponse = null
        roleName = ""
        serverName = ""
    }

    fun submitRecharge(couponIds:String,price:String) {
        couponModel.submitRecharge(mutableMapOf<String,Any>().run{
            // Without an account check, the stored user's account and uid are sent.
            this[ "account" ] = accountCheckResponse?.accountCheckData?.account ?: UserInfoPrefs.getAccount()
            this[ "uid" ] = accountCheckResponse?.accountCheckData?.uid ?: UserInfoPrefs.getUid()
            this[ "box_game_id" ] = boxGameId
            this[ "roleid" ] = roleId
            this[ "serverid" ] = serverId
            this[ "role_name" ] = roleName
            this[ "server_name" ] = serverName
            // props_name and grade_id are always sent as empty and 0.
            this[ "props_name" ] = ""
            this[ "balance_id" ] = balanceId
            this[ "grade_id" ] = 0
            this[ "coupon_ids" ] = couponIds
            this[ "price" ] = price
            this
        })
    }

    fun showAccountData(data:AccountCheckData){
        view.showAccount(data)
    }

    init {

        // Both models observe this lifecycle owner, and their first access here creates the lazy
        // instances.
        lifecycleOwner.lifecycle.addObserver(couponModel)
        lifecycleOwner.lifecycle.addObserver(baseModel)
        couponModel.setListener(object :CouponChildCallback{
            override fun onLoadingChanged(isLoading: Boolean) {
                loadingFlag= isLoading
                view?.setPaying(isLoading)
            }

            override fun onChildListLoaded(listdata: List<CouponChildBean>) {
                couponChildList.clear()
                couponChildList.addAll(listdata)
                view?.notifyDataChanged()
            }

            override fun onGearsLoaded(data: ResponseBean<GameGearsResponseBean>) {
                rechargeTypes.clear()
                // The view gets this presenter's own list instance, so it changes when the next
                // gears response arrives.
                rechargeTypes.addAll(data.data.rechargeTypeList)
                view.showRechargeTypes(rechargeTypes)
            }

            override fun onRequestError(data: ResponseBean<*>) {
                ToastUtil.showToast(data.msg)
            }

            override fun onNetworkError() {
                view?.showError()
            }
        })

        baseModel.listener = object : BaseRechargeModel.Listener {
            override fun onPaySucceeded() {
            }

            override fun onPayFailed() {
            }

            override fun onRequestFailed(data: ResponseBean<*>) {
                ToastUtil.showToast(data.msg)
            }

            override fun onAccountChecked(data: ResponseBean<AccountCheckResponseBean>) {
                accountCheckResponse=data.data
                // Caches the reply so later checkAccount calls reuse it, then shows the account.
                showAccountData(accountCheckResponse!!.accountCheckData)
            }
        }
    }
}
