/*
 * Callback with one method, exitApp(), that signals the app should exit.
 */
package com.galravex.legendbox.sdk.callback

/**
 * @Goal：退出APP通知
 */
interface IExitAppCallback {
    fun exitApp()
}
