package app.live.treasure.contract

import core.base.MvpView

/**
 * Settings view; setSize always takes width and height together.
 */
interface LiveSettingsView : MvpView {
    fun onSettingsSaved()
    fun onSettingsReset()
    fun setMode(mode: Int)
    fun setNotify(enabled: Boolean)
    fun setVolume(volume: Int)
    fun setQuality(quality: Int)
    fun setSize(width: Int, height: Int)
}
