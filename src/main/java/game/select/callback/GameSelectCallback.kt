/*
 * Callback for game list requests, adding refresh to LoadingView.
 */
package game.select.callback

import app.wallet.contract.LoadingView

/**
 * 游戏列表请求回调
 */
interface GameSelectCallback : LoadingView {
    fun refresh()
}
