package app.sdk.bridge

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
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
import app.prefs.LoginUserPrefs
import app.stat.EventReporter
import app.ids.StringRes
import app.util.ToastUtils

/**
 * One callback is kept per kind, and each setter replaces the last. A notify call with none set is
 * silently dropped.
 */
object GameSdkCallbacks {

    private var loginCallback: ILoginCallback? = null
    private var logoutCallback: ILogoutCallback? = null
    private var startGameCallback: IStartGameCallback? = null
    private var exitAppCallback: IExitAppCallback? = null
    private var deleteGameCallback: IDeleteGameCallback? = null

    fun setLoginCallback(callback: ILoginCallback) {
        this.loginCallback = callback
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

    fun notifyLoginSuccess(data: LoginBean) {
        loginCallback?.loginSuccess(data)
    }

    fun notifyLogout() {
        logoutCallback?.logout()
    }

    fun notifyStartGame(gamePkgName: String?, cacheName: String?, gameId: Int, activityName: String?) {
        // Audience is disabled before the start callback, even when no callback is set;
        // enableCdnAudience is the only re-enable here.
        CdnAudienceService.overlayAllowed = false
        startGameCallback?.startGame(gamePkgName, cacheName, gameId, activityName)
    }

    fun enableCdnAudience() {
        CdnAudienceService.overlayAllowed = true
    }

    fun exitApp() {
        exitAppCallback?.exitApp()
    }

    fun deleteGame(cacheName: String) {
        deleteGameCallback?.deleteGame(cacheName)
    }

    fun startPay(context: Activity, payBean: PayBean) {
        // null or "" in any of the five fields shows a toast and opens no pay screen.
        if (TextUtils.isEmpty(payBean.price) || TextUtils.isEmpty(payBean.role_id) || TextUtils.isEmpty(
                payBean.role_name
            ) || TextUtils.isEmpty(payBean.server_id) || TextUtils.isEmpty(payBean.server_name)
        ) {
            ToastUtils.showCenterMessage(context.getString(StringRes.payInfoIncomplete))
        } else {
            val intent = Intent(context, BoxGamePayActivity::class.java)
            // Intent.putExtra takes PayBean only as Parcelable or Serializable.
            intent.putExtra("payBean", payBean)
            context.startActivity(intent)
        }
    }

    /**
     * Read straight from LoginUserPrefs on each call; nothing is cached here.
     */
    fun getToken2(): String {
        return LoginUserPrefs.getToken()
    }

    fun getAccountId(): Int {
        return LoginUserPrefs.getUid()
    }

    fun uploadRoleInfo(roleBean: GameRoleBean) {
        EventReporter.reportRole(roleBean)
    }
}
