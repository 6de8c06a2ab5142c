package app.live.treasure.contract

/**
 * Comment view; success passes a type string, and failure passes a message.
 */
interface LiveRoomCommentView : LiveRoomView{
    fun showComment(type: String)
    fun showCommentError(errorMsg: String)
}
