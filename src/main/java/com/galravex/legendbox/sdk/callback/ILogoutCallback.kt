/*
 * Callback with one method, logout(), that signals a logout from the account.
 */
package com.galravex.legendbox.sdk.callback

/**
 * @Goal:退出账号--回调
 */
interface ILogoutCallback {
    fun logout()
}
