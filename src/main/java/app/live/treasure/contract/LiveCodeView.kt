package app.live.treasure.contract

/**
 * Room view that shows a code string, or a separate error message.
 */
interface LiveCodeView : LiveRoomView {
    fun showCode(content: String)
    fun showCodeMessage(errorMsg: String)
}
