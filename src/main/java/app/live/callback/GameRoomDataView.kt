/*
 * Presenter bound to a LiveRoomFragmentView; getListData may return null instead of a list, so
 * callers must check.
 */
package app.live.callback

import app.base.mvp.Presenter

interface GameRoomDataView : Presenter<LiveRoomFragmentView> {
    fun getListData(): List<Any>?
    fun gotoTimeTask()
    fun webInfo()
    fun webHide()
}
