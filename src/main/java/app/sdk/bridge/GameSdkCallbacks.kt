/*
 * A single facade for game-side callers. Listener setters and notifications forward to
 * SdkCallbackManager. startPay checks a PayBean before opening BoxGamePayActivity. Account getters
 * read LoginUserPrefs, and role uploads go to EventReporter.
 */
package app.sdk.bridge

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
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
import app.sdk.SdkCallbackManager
import app.stat.EventReporter
import app.ids.StringRes
import app.util.ToastUtils

/**
 * The host's listeners under the names these callers use. BoxSdkManager registers them in
 * app.sdk.SdkCallbackManager, so every call here goes to that one holder: a notify call with no
 * listener set is dropped.
 */
object GameSdkCallbacks {

    fun setLoginCallback(callback: ILoginCallback) {
        SdkCallbackManager.setLoginCallback(callback)
    }

    fun setLogoutCallback(callback: ILogoutCallback) {
        SdkCallbackManager.setLogoutCallback(callback)
    }

    fun setStartGameCallback(callback: IStartGameCallback) {
        SdkCallbackManager.setStartGameCallback(callback)
    }

    fun setExitAppCallback(callback: IExitAppCallback) {
        SdkCallbackManager.setExitAppCallback(callback)
    }

    fun setDeleteGameCallback(callback: IDeleteGameCallback) {
        SdkCallbackManager.setDeleteGameCallback(callback)
    }

    fun notifyLoginSuccess(data: LoginBean) {
        SdkCallbackManager.notifyLoginSuccess(data)
    }

    /**
     * Forwards to SdkCallbackManager.logout, which has a different name from this method.
     */
    fun notifyLogout() {
        SdkCallbackManager.logout()
    }

    fun notifyStartGame(gamePkgName: String?, cacheName: String?, gameId: Int, activityName: String?) {
        SdkCallbackManager.notifyStartGame(gamePkgName, cacheName, gameId, activityName)
    }

    /**
     * Takes no arguments and forwards directly, with no state kept here.
     */
    fun enableCdnAudience() {
        SdkCallbackManager.enableCdnAudience()
    }

    fun exitApp() {
        SdkCallbackManager.exitApp()
    }

    /**
     * Maps to notifyDeleteGame. The cache name identifies which game's data the listener should
     * remove.
     */
    fun deleteGame(cacheName: String) {
        SdkCallbackManager.notifyDeleteGame(cacheName)
    }

    fun startPay(context: Activity, payBean: PayBean) {
        // All five fields must be non-empty, and TextUtils.isEmpty treats null and "" alike. For
        // example, price "6" with an empty server_name shows the toast and opens nothing.
        if (TextUtils.isEmpty(payBean.price) || TextUtils.isEmpty(payBean.role_id) || TextUtils.isEmpty(
                payBean.role_name
            ) || TextUtils.isEmpty(payBean.server_id) || TextUtils.isEmpty(payBean.server_name)
        ) {
            ToastUtils.showCenterMessage(context.getString(StringRes.payInfoIncomplete))
        } else {
            val intent = Intent(context, BoxGamePayActivity::class.java)
            // BoxGamePayActivity must read the bean back under the same "payBean" key.
            intent.putExtra("payBean", payBean)
            context.startActivity(intent)
        }
    }

    /**
     * Returns the token currently stored in LoginUserPrefs. Nothing is cached here.
     */
    fun getToken2(): String {
        return LoginUserPrefs.getToken()
    }

    /**
     * Returns the stored uid as an Int.
     */
    fun getAccountId(): Int {
        return LoginUserPrefs.getUid()
    }

    /**
     * Sends the role data on to EventReporter.reportRole.
     */
    fun uploadRoleInfo(roleBean: GameRoleBean) {
        EventReporter.reportRole(roleBean)
    }
}
