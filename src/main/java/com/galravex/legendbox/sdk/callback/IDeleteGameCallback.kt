package com.galravex.legendbox.sdk.callback

/**
 * cacheName may be null, so implementations must handle that case.
 */
interface IDeleteGameCallback {
    /**
     * 删除游戏
     *
     * @param cacheName 缓存名字
     */
    fun deleteGame(cacheName: String?)
}
