/*
 * LiveRoomActionView plus setters for the chat title and the room title.
 */
package app.live.callback

interface LiveRoomInfoView : LiveRoomActionView {
    fun setTitleChats(anchorNickname: String?)
    fun setRoomTitle(title: String?)
}
