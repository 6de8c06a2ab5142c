/*
 * Holds one callback of each kind, set through the setters, and forwards box events to them:
 * exitApp, logout and the notify methods call the registered callback and do nothing when none is
 * set. Each setter replaces the earlier callback, so only the last registration gets events. It
 * also reads the stored token and uid from LoginUserInfoSP, opens the payment screen after
 * checking its input, and switches CdnAudienceService.overlayAllowed: notifyStartGame turns it off
 * and enableCdnAudience turns it back on.
 */
package app.sdk

import android.app.Activity
import android.content.Intent
import app.report.StatsReporter
import app.storage.LoginUserInfoSP
import app.util.ToastUtil
import com.galravex.legendbox.R
import com.galravex.legendbox.main.live.service.CdnAudienceService
import com.galravex.legendbox.sdk.bean.GameRoleBean
import com.galravex.legendbox.sdk.bean.LoginBean
import com.galravex.legendbox.sdk.callback.IDeleteGameCallback
import com.galravex.legendbox.sdk.callback.IExitAppCallback
import com.galravex.legendbox.sdk.callback.ILoginCallback
import com.galravex.legendbox.sdk.callback.ILogoutCallback
import com.galravex.legendbox.sdk.callback.IStartGameCallback
import com.galravex.legendbox.sdk.pay.BoxGamePayActivity
import com.galravex.legendbox.sdk.pay.bean.PayBean

object SdkCallbackManager {
    private var loginCallback: ILoginCallback? = null
    private var logoutCallback: ILogoutCallback? = null
    private var startGameCallback: IStartGameCallback? = null
    private var exitAppCallback: IExitAppCallback? = null
    private var deleteGameCallback: IDeleteGameCallback? = null

    /**
     * 退出盒子应用
     */
    @JvmStatic
    fun exitApp() {
        exitAppCallback?.exitApp()
    }

    /**
     * 注销盒子登录
     */
    @JvmStatic
    fun logout() {
        logoutCallback?.logout()
    }

    fun setLoginCallback(callback: ILoginCallback) {
        this.loginCallback = callback
    }

    val token: String
        get() {
            return LoginUserInfoSP.getToken()
        }
    /**
     * Both values are read from storage on every access, so they follow later logins and logouts
     * without being reset here.
     */
    val loginState: Int
        get() {
            return LoginUserInfoSP.getUid()
        }

    fun setLogoutCallback(callback: ILogoutCallback) {
        this.logoutCallback = callback
    }

    fun setStartGameCallback(callback: IStartGameCallback) {
        this.startGameCallback = callback
    }

    fun setExitAppCallback(callback: IExitAppCallback) {
        this.exitAppCallback = callback
    }

    fun setDeleteGameCallback(callback: IDeleteGameCallback) {
        this.deleteGameCallback = callback
    }

    fun startPay(context: Activity, payBean: PayBean) {
        // All five fields must be non-null and non-empty; for example, a bean with price "6" but
        // an empty role_name shows the toast and no pay screen opens.
        if (payBean.price.isNullOrEmpty() || payBean.role_id.isNullOrEmpty() || payBean.role_name.isNullOrEmpty() || payBean.server_id.isNullOrEmpty() || payBean.server_name.isNullOrEmpty()) {
            ToastUtil.showToast(context.getString(R.string.params_empty))
            return
        }
        val intent = Intent(context, BoxGamePayActivity::class.java)
        // The activity has to read the bean under this same key, payBean.
        intent.putExtra("payBean", payBean)
        context.startActivity(intent)

    }

    fun reportGameRole(roleBean: GameRoleBean) {
        StatsReporter.reportRole(roleBean)
    }

    @JvmStatic
    fun notifyLoginSuccess(data: LoginBean) {
        if (loginCallback != null) {
            loginCallback?.loginSuccess(data)
        }
    }

    @JvmStatic
    fun notifyStartGame(gameId: String?, roleId: String?, serverId: Int, token: String?) {
        // Cleared before the callback check, so starting a game turns the overlay off even with no
        // start-game callback registered.
        CdnAudienceService.overlayAllowed = false
        if (startGameCallback != null) {
            startGameCallback?.startGame(gameId, roleId, serverId, token)
        }

    }

    fun enableCdnAudience() {
        CdnAudienceService.overlayAllowed = true
    }

    @JvmStatic
    fun notifyDeleteGame(cacheName: String) {
        if (deleteGameCallback != null) {
            deleteGameCallback?.deleteGame(cacheName)
        }
    }
}
