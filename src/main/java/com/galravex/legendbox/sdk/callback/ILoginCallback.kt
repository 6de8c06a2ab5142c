/*
 * Login listener set through BoxSdkManager.loginListener; its data argument may be null.
 */
package com.galravex.legendbox.sdk.callback

import com.galravex.legendbox.sdk.bean.LoginBean

interface ILoginCallback {
    /**
     * 登录成功
     *
     * @param data
     */
    fun loginSuccess(data: LoginBean?)
}
