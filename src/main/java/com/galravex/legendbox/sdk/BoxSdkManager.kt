/*
 * A static entry point that Java callers reach through @JvmStatic. It forwards game-side events,
 * listener registrations and payment requests to SdkCallbackManager, and opens the box's own
 * screens. The listener methods only hand their callback on, so what happens to an earlier
 * listener is decided by SdkCallbackManager. The token and uid getters read SdkCallbackManager on
 * every access, and uid comes from its loginState value. start and gotoHome only launch an
 * activity from the Activity they are given.
 */
package com.galravex.legendbox.sdk

import android.app.Activity
import android.content.Intent
import app.sdk.SdkCallbackManager
import com.galravex.legendbox.SplashActivity
import com.galravex.legendbox.main.BoxMainActivity
import com.galravex.legendbox.sdk.bean.GameRoleBean
import com.galravex.legendbox.sdk.callback.IDeleteGameCallback
import com.galravex.legendbox.sdk.callback.IExitAppCallback
import com.galravex.legendbox.sdk.callback.ILoginCallback
import com.galravex.legendbox.sdk.callback.ILogoutCallback
import com.galravex.legendbox.sdk.callback.IStartGameCallback
import com.galravex.legendbox.sdk.pay.bean.PayBean

object BoxSdkManager {

    /**
     * 退出盒子
     */
    @JvmStatic
    fun backBox() {
        // Leaving the box is only this call; no activity is finished or started here.
        SdkCallbackManager.enableCdnAudience()
    }

    /**
     * 创建角色
     *
     * @param roleBean
     */
    @JvmStatic
    fun createRole(roleBean: GameRoleBean) {
        SdkCallbackManager.reportGameRole(roleBean)
    }

    /**
     * 删除游戏
     *
     * @param callback
     */
    @JvmStatic
    fun deleteGameListener(callback: IDeleteGameCallback) {
        SdkCallbackManager.setDeleteGameCallback(callback)
    }

    /**
     * 退出App
     *
     * @param callback
     */
    @JvmStatic
    fun exitAppListener(callback: IExitAppCallback) {
        SdkCallbackManager.setExitAppCallback(callback)
    }

    /**
     * 游戏内支付
     *
     * @param context 上下文
     * @param payBean  支付信息
     */
    @JvmStatic
    fun gamePay(context: Activity, payBean: PayBean) {
        SdkCallbackManager.startPay(context, payBean)
    }

    /**
     * 获取token
     */
    @JvmStatic
    val token: String
        get() = SdkCallbackManager.token

    /**
     * 获取uid
     */
    @JvmStatic
    val uid: Int
        get() = SdkCallbackManager.loginState

    /**
     * 进入盒子主页
     *
     * @param activity 上下文
     */
    @JvmStatic
    fun gotoHome(activity: Activity) {
        // The Intent has no flags or extras, so BoxMainActivity is pushed on top of the caller's
        // task.
        activity.startActivity(Intent(activity, BoxMainActivity::class.java))
    }

    /**
     * 登录回调
     *
     * @param callback
     */
    @JvmStatic
    fun loginListener(callback: ILoginCallback) {
        SdkCallbackManager.setLoginCallback(callback)
    }

    /**
     * 注销回调
     *
     * @param callback
     */
    @JvmStatic
    fun logoutListener(callback: ILogoutCallback) {
        SdkCallbackManager.setLogoutCallback(callback)
    }

    /**
     * 盒子sdk启动入口方法
     *
     * @param activity 上下文
     */
    @JvmStatic
    fun start(activity: Activity) {
        // The entry point opens SplashActivity rather than the main page; gotoHome is the way to
        // go straight to BoxMainActivity.
        activity.startActivity(Intent(activity, SplashActivity::class.java))
    }

    /**
     * 开始游戏回调
     *
     * @param callback
     */
    @JvmStatic
    fun startGameListener(callback: IStartGameCallback) {
        SdkCallbackManager.setStartGameCallback(callback)
    }
}
