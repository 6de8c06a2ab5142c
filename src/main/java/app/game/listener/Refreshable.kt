/*
 * Adds a refresh() hook to the game selection dialog view contract.
 */
package app.game.listener

import app.wallet.view.GameSelectDialogView

interface Refreshable : GameSelectDialogView {

    /**
     * 刷新数据
     */
    fun refresh()
}
