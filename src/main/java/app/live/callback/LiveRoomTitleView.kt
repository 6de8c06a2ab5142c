/*
 * LiveRoomView plus setters for the chat title and the room title.
 */
package app.live.callback

interface LiveRoomTitleView : LiveRoomView {
    fun setTitleChats(anchorNickname: String?)
    fun setRoomTitle(title: String?)
}
