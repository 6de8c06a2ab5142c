/*
 * Start-game listener set through BoxSdkManager.startGameListener; only uid lacks a default.
 */
package com.galravex.legendbox.sdk.callback

interface IStartGameCallback {

    fun startGame(env: String? = null, cacheName: String? = null, uid: Int, token: String?)
}
