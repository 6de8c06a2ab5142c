package app.live.treasure.contract

import core.base.MvpView
import com.galravex.legendbox.main.live.bean.LiveRoomInfoData

/**
 * Room screen view; setPanelVisible also takes a soft-keyboard flag, and showToast accepts null.
 */
interface LiveRoomView : MvpView {
    fun showWallet()
    fun updateRoomInfo(data: LiveRoomInfoData)
    fun onRoomEnter()
    fun showMenu()
    fun showChat()
    fun showGift()
    fun showTreasure()
    fun onRoomExit()
    fun showToast(msg: String?)
    fun onBackPressed()
    fun setPanelVisible(visible: Boolean, softKeyboard: Boolean)
    fun showRoomInfo(data: LiveRoomInfoData)
    fun hideMenu()
    fun setFollowed(followed: Boolean)
    fun setInputEnabled(enabled: Boolean)
}
